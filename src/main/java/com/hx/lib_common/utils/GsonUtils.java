package com.hx.lib_common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

/**
 * JSON to bean through Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * @throws MalformedJsonException when json is not a document of the class's shape, or is
     *                                null or empty (so callers never get a null bean)
     */
    public static <T> T fromJson(String json, Class<T> cls) throws MalformedJsonException {
        T bean;
        try {
            bean = GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            if (e.getCause() instanceof MalformedJsonException) {
                throw (MalformedJsonException) e.getCause();
            }
            MalformedJsonException malformed = new MalformedJsonException(e.getMessage());
            malformed.initCause(e);
            throw malformed;
        }
        if (bean == null) {
            throw new MalformedJsonException("empty JSON document");
        }
        return bean;
    }
}

package com.xm.study_english.advertising;

/**
 * Answer of one CSJAdvHelper load, always delivered on the main thread.
 */
public interface OnSuccessListener {
    /**
     * The ad was shown.
     *
     * @param type  the int the caller passed to the load
     * @param code  0 (no further detail)
     * @param shown true once the ad view is on screen
     */
    void onComplete(int type, int code, boolean shown);

    /**
     * No ad was shown: the stored switch is off (CSJAdvHelper.CODE_AD_OFF), the page went away,
     * or the SDK's error code (20001 "no ad").
     */
    void onFail(int code);
}

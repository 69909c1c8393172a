/*
 * Holds one page of words read only through getters: code and maxpage describe the page, list
 * carries the words, and each ListBean pairs a word with its phonetic text, meaning, example
 * sentence and its translation, plus two audio fields.
 */
package com.xm.study_english.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of words. ListBean is Serializable because a word is handed to WordDetailsActivity in
 * an Intent.
 */
public class WordsListBean {

    private int code;
    private int maxpage;
    /**
     * Stays null unless the answer supplies a list, so check it before iterating.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public int getMaxpage() {
        return maxpage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * Fixed at 1 so a serialized ListBean still reads back into this class; change it only
         * when the fields change in an incompatible way.
         */
        private static final long serialVersionUID = 1L;

        private int id;
        private String word;
        /** 音标 */
        private String symbols;
        /** 释义 */
        private String notes;
        /** 英文例句 */
        private String ljend;
        /** 例句译文 */
        private String ljzhon;
        private String symbolsmp3;
        private String ljmp3;

        public int getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getSymbols() {
            return symbols;
        }

        public String getNotes() {
            return notes;
        }

        public String getLjend() {
            return ljend;
        }

        public String getLjzhon() {
            return ljzhon;
        }

        public String getSymbolsmp3() {
            return symbolsmp3;
        }

        public String getLjmp3() {
            return ljmp3;
        }
    }
}

/*
 * Carries a status code and message together with one int per advertising placement kind, each
 * exposed through a plain getter and setter pair. The class holds no logic and checks nothing:
 * setters store any value, and a field that is never set reads as 0, or null for the message.
 */
package com.xm.study_english.bean;

public class AdvertisingBean {
    /**
     * Zero is both the default and a possible value, so a missing code reads the same as a code of
     * 0.
     */
    private int code;
    /**
     * Null until set, so callers reading it should expect null.
     */
    private String message;
    /**
     * editiongg and editionff are kept as raw ints with no range check, and any value the setter
     * receives is stored as is.
     */
    private int editiongg;
    private int editionff;
    /**
     * The placement fields from here down share one pattern: an int per placement, stored without
     * interpretation by this class.
     */
    private int informationFlow;
    private int banner;
    private int openScreen;


    private int plugInScreen;

    private int motivationalvideo;
    private int fullScreenVideo;
    private int drawInformationFlow;
    private int newPlugInAds;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getEditiongg() {
        return editiongg;
    }

    public void setEditiongg(int editiongg) {
        this.editiongg = editiongg;
    }

    public int getEditionff() {
        return editionff;
    }

    public void setEditionff(int editionff) {
        this.editionff = editionff;
    }

    public int getInformationFlow() {
        return informationFlow;
    }

    public void setInformationFlow(int informationFlow) {
        this.informationFlow = informationFlow;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getOpenScreen() {
        return openScreen;
    }

    public void setOpenScreen(int openScreen) {
        this.openScreen = openScreen;
    }

    public int getPlugInScreen() {
        return plugInScreen;
    }

    public void setPlugInScreen(int plugInScreen) {
        this.plugInScreen = plugInScreen;
    }


    public int getMotivationalvideo() {
        return motivationalvideo;
    }

    public void setMotivationalvideo(int motivationalvideo) {
        this.motivationalvideo = motivationalvideo;
    }

    public int getFullScreenVideo() {
        return fullScreenVideo;
    }

    public void setFullScreenVideo(int fullScreenVideo) {
        this.fullScreenVideo = fullScreenVideo;
    }

    public int getDrawInformationFlow() {
        return drawInformationFlow;
    }

    public void setDrawInformationFlow(int drawInformationFlow) {
        this.drawInformationFlow = drawInformationFlow;
    }

    public int getNewPlugInAds() {
        return newPlugInAds;
    }

    public void setNewPlugInAds(int newPlugInAds) {
        this.newPlugInAds = newPlugInAds;
    }
}

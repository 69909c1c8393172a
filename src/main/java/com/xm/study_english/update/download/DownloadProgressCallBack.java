package com.xm.study_english.update.download;

/**
 * What DownloadInstaller reports, always on the main thread.
 */
public interface DownloadProgressCallBack {
    /** Percentage downloaded, 0..100, reported each time it changes. */
    void downloadProgress(int progress);

    /** The file is complete and the system installer has been asked to open it. */
    void onInstallStart();

    /** The download or the hand-over to the installer failed. */
    void downloadException(Exception e);
}

/*
 * Holds one piece of text content with its delayTime, a download flag and a file name, all passed
 * to the constructor and replaceable through setters.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ContentModel {

    private String fileText;
    /**
     * delayTime is an int with no unit or range checked here.
     */
    private int delayTime;
    /**
     * Changes only through the constructor or setDownload; nothing in this class ties it to
     * whether fileName names an existing file.
     */
    private boolean isDownload;
    private String fileName;

    public ContentModel(String fileText, int delayTime, boolean isDownload, String fileName) {
        this.fileText = fileText;
        this.delayTime = delayTime;
        this.isDownload = isDownload;
        this.fileName = fileName;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileText() {
        return fileText;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }
}

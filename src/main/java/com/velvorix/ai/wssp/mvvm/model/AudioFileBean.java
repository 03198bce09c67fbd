/*
 * Describes one audio file. The constructor fixes its name, path, duration, length and date.
 * playStatus and the selection flag are mutable per-item state, changed through setters after
 * construction.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AudioFileBean {

    private String fileName;
    private String filePath;
    /**
     * Duration is an int while length and date are long, so sizes above 2^31-1 fit but a duration
     * cannot exceed Integer.MAX_VALUE.
     */
    private int fileDuration;
    private long fileLength;
    private long fileDate;

    /**
     * The constructor does not set this, so it starts at 0 until setPlayStatus is called.
     */
    private int playStatus;

    /**
     * Starts false on every new instance and changes only through setSelected.
     */
    private boolean isSelected = false;

    public AudioFileBean(String fileName, String filePath, int fileDuration, long fileLength, long fileDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileDuration = fileDuration;
        this.fileLength = fileLength;
        this.fileDate = fileDate;
    }

    public long getFileDate() {
        return fileDate;
    }

    public int getFileDuration() {
        return fileDuration;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFileDate(long fileDate) {
        this.fileDate = fileDate;
    }

    public void setFileDuration(int fileDuration) {
        this.fileDuration = fileDuration;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

/*
 * Describes one text file by name, path, length and date, all set through the single four-argument
 * constructor.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class TxtFileBean {
    //文件名
    private String fileName;
    //路径
    private String filePath;
    //长度
    private long fileLength;
    //日期
    private Long fileDate;

    /**
     * fileDate is a boxed Long, but the constructor and setFileDate both take a primitive long.
     * getFileDate therefore never returns null for an instance built here.
     */
    public TxtFileBean(String fileName, String filePath, long fileLength, long fileDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileLength = fileLength;
        this.fileDate = fileDate;
    }

    public Long getFileDate() {
        return fileDate;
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

    public void setFileDate(long fileDate) {
        this.fileDate = fileDate;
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
}

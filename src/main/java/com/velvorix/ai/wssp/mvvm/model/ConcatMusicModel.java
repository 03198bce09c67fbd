/*
 * Pairs an audio file path with an integer delayTime. The constructor sets both, and setters can
 * replace them.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ConcatMusicModel {

    private String filePath;
    /**
     * An int with no unit or range enforced here, so negative values are accepted as given.
     */
    private int delayTime;

    public ConcatMusicModel(String filePath, int delayTime) {
        this.filePath = filePath;
        this.delayTime = delayTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

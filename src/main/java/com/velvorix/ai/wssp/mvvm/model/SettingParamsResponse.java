/*
 * Holds eleven playback settings named for a speaker track and a background track: speed, pitch,
 * volumes, loop count, delays and three switches. The constructor sets every field at once, and
 * setters can then change them one at a time; no value is range-checked.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SettingParamsResponse {
    private boolean hasBgMusic;
    private int speakerSpeed;
    private int speakerPitch;
    /**
     * Volumes are double while speed, pitch, loop count and delays are int, so only the volumes
     * keep fractions.
     */
    private double speakerVolume;
    private double bgVolume;
    private int speakerLoopTime;
    private int speakerDelayTime;
    private int bgDelayTime;
    private boolean isLoop;
    private boolean isDiminution;
    private boolean isAddBlank;

    /**
     * Copies the eleven arguments into the fields unchanged. Neighbouring parameters share types,
     * so a swap such as speakerVolume with bgVolume, speakerDelayTime with bgDelayTime, or isLoop
     * with isDiminution still compiles and silently stores the wrong setting.
     */
    public SettingParamsResponse(boolean hasBgMusic, int speakerSpeed, int speakerPitch,
                                 double speakerVolume, double bgVolume, int speakerLoopTime,
                                 int speakerDelayTime, int bgDelayTime, boolean isLoop,
                                 boolean isDiminution, boolean isAddBlank) {
        this.hasBgMusic = hasBgMusic;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerVolume = speakerVolume;
        this.bgVolume = bgVolume;
        this.speakerLoopTime = speakerLoopTime;
        this.speakerDelayTime = speakerDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.isLoop = isLoop;
        this.isDiminution = isDiminution;
        this.isAddBlank = isAddBlank;
    }

    public int getBgDelayTime() {
        return bgDelayTime;
    }

    public double getBgVolume() {
        return bgVolume;
    }

    public int getSpeakerDelayTime() {
        return speakerDelayTime;
    }

    public int getSpeakerLoopTime() {
        return speakerLoopTime;
    }

    public int getSpeakerPitch() {
        return speakerPitch;
    }

    public int getSpeakerSpeed() {
        return speakerSpeed;
    }

    public double getSpeakerVolume() {
        return speakerVolume;
    }

    public boolean isAddBlank() {
        return isAddBlank;
    }

    public boolean isDiminution() {
        return isDiminution;
    }

    /**
     * Setters drop the is prefix: isLoop pairs with setLoop, isDiminution with setDiminution and
     * isAddBlank with setAddBlank, while hasBgMusic is read through isHasBgMusic.
     */
    public boolean isHasBgMusic() {
        return hasBgMusic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setAddBlank(boolean addBlank) {
        isAddBlank = addBlank;
    }

    public void setBgDelayTime(int bgDelayTime) {
        this.bgDelayTime = bgDelayTime;
    }

    public void setBgVolume(double bgVolume) {
        this.bgVolume = bgVolume;
    }

    public void setDiminution(boolean diminution) {
        isDiminution = diminution;
    }

    public void setHasBgMusic(boolean hasBgMusic) {
        this.hasBgMusic = hasBgMusic;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setSpeakerDelayTime(int speakerDelayTime) {
        this.speakerDelayTime = speakerDelayTime;
    }

    public void setSpeakerLoopTime(int speakerLoopTime) {
        this.speakerLoopTime = speakerLoopTime;
    }

    public void setSpeakerPitch(int speakerPitch) {
        this.speakerPitch = speakerPitch;
    }

    public void setSpeakerSpeed(int speakerSpeed) {
        this.speakerSpeed = speakerSpeed;
    }

    public void setSpeakerVolume(double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }
}

/*
 * Stand-in for the Baidu map SDK: base of the marker animations. Holds duration, repeat mode and
 * repeat count as given; the stand-in map draws nothing, so nothing plays them.
 */
package com.baidu.mapapi.animation;

public abstract class Animation {

    public enum RepeatMode {
        RESTART,
        REVERSE
    }

    long duration;
    RepeatMode repeatMode = RepeatMode.RESTART;
    int repeatCount;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}

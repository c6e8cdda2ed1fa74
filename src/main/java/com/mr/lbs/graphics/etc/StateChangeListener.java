/*
 * Declares integer state codes and a callback that receives a state together with the state that
 * follows it.
 */
package com.mr.lbs.graphics.etc;

public interface StateChangeListener {
    public static final int START = 1;
    public static final int STOP = 2;
    public static final int PLAYING = 3;
    public static final int INIT = 4;
    public static final int PAUSE = 5;
    public static final int RESUME = 6;

    void onStateChanged(int state, int nextState);
}

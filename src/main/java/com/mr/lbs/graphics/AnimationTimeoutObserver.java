/*
 * Adapts Observer so subclasses receive timeout(animation) with the SequenceAnimation that
 * notified, cast from the Observable argument.
 */
package com.mr.lbs.graphics;

import java.util.Observable;
import java.util.Observer;

/**
 * 序列动画超时事件观察者。<br>
 */
public abstract class AnimationTimeoutObserver implements Observer {

    @Override
    public void update(Observable observable, Object data) {
        timeout((SequenceAnimation) observable);
    }

    public abstract void timeout(SequenceAnimation animation);

}

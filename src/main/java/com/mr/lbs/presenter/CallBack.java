package com.mr.lbs.presenter;

/**
 * Callback that delivers two values of independently chosen types at once.
 */
public interface CallBack<T, D> {
    void callback(T t, D d);
}

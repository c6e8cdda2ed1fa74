package com.mr.lbs.presenter;

/**
 * Callback that delivers three values of independently chosen types at once.
 */
public interface TipsCallBack2< T,D,S> {
    void callback(T data1, D data2,S data3);

}

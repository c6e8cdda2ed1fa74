package com.mr.lbs.presenter;

/**
 * Callback that delivers four values of independently chosen types at once.
 */
public interface TipsCallBack< T,D,S,Q> {
    void callback(T data1, D data2,S data3,Q data4);

}

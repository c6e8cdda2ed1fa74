package com.mr.lbs.utils.network;

/**
 * One blocking server request, run by ReqClient off the main thread.
 */
public interface ReqCall<T> {
    T toRequest();
}

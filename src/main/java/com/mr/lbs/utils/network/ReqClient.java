package com.mr.lbs.utils.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Wraps a blocking request in an Observable: the request runs on the io scheduler and the reply
 * (or the error, unchanged) is delivered on the main thread.
 */
public class ReqClient<T> {

    //主线程调度器
    private static final Scheduler MAIN = Schedulers.from(new java.util.concurrent.Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    });

    public Observable<T> httpRequest(final ReqCall<T> call) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                return call.toRequest();
            }
        }).subscribeOn(Schedulers.io()).observeOn(MAIN);
    }
}

package com.mr.lbs.utils.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for one server reply: onNext hands the reply to onReqSucess, onError hands the error to onReqFail.
 */
public abstract class SimpleOberver<T> implements Observer<T> {

    public SimpleOberver() {
    }

    public abstract void onReqSucess(T t);

    public abstract void onReqFail(Throwable t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onReqSucess(t);
    }

    @Override
    public void onError(Throwable e) {
        onReqFail(e);
    }

    @Override
    public void onComplete() {
    }
}

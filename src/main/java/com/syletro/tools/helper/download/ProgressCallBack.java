package com.syletro.tools.helper.download;

/**
 * Download progress callbacks; only onSuccess must be implemented.
 */
public abstract class ProgressCallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public void onError(Throwable e) {
    }
}

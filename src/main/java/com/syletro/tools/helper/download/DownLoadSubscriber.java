/*
 * Adapts an RxJava observer to a ProgressCallBack, forwarding subscription start, each item,
 * completion and errors. Each forward is skipped when the callback is null.
 */
package com.syletro.tools.helper.download;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

public class DownLoadSubscriber<T> extends DisposableObserver<T> {

    private ProgressCallBack fileCallBack;

    public DownLoadSubscriber(ProgressCallBack fileCallBack) {
        this.fileCallBack = fileCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fileCallBack != null) {
            fileCallBack.onStart();
        }
    }

    @Override
    public void onComplete() {
        if (fileCallBack != null) {
            fileCallBack.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (fileCallBack != null) {
            fileCallBack.onError(e);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        if (fileCallBack != null) {
            fileCallBack.onSuccess(t);
        }
    }
}

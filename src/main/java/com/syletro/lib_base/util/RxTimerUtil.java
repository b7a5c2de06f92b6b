/*
 * Schedules callbacks on the Android main thread with RxJava: timer runs an IRxNext once after a
 * delay, and interval runs it repeatedly. Both record their subscription in the shared
 * mDisposable, so cancel() stops whichever was subscribed last. interval also stores its
 * subscription under a tag in maps for cancel(tag).
 */
package com.syletro.lib_base.util;

import com.syletro.tools.helper.util.KLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

	/**
	 * Maps a tag to its running interval subscription; cancel(tag) disposes and removes the entry.
	 */
	private static Map<String, Disposable> maps = new HashMap<>();

	private static Disposable mDisposable;

	/**
	 * milliseconds毫秒后执行next操作
	 */
	public static void timer(long milliseconds, final IRxNext next) {

		Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {
					private Disposable own;

					@Override
					public void onSubscribe(Disposable d) {
						own = d;
						mDisposable = d;
					}

					@Override
					public void onNext(Long number) {
						if (next != null) {
							next.doNext(number);
						}
					}

					@Override
					public void onError(Throwable e) {
						cancel();
					}

					@Override
					public void onComplete() {
						// Cancels only if no newer timer or interval replaced mDisposable. If
						// timer A finishes after timer B started, B keeps running.
						if (mDisposable == own) {
							cancel();
						}
					}
				});
	}

	/**
	 * 每隔milliseconds毫秒后执行next操作
	 */
	public static void interval(String tag, long milliseconds, final IRxNext next) {

		// Emits 0, 1, 2 and so on, with the first value after one full period; it never completes,
		// so it runs until disposed.
		Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {
					@Override
					public void onSubscribe(Disposable d) {
						mDisposable = d;
						// Reusing a tag disposes the earlier Disposable stored under it.
						Disposable old = maps.put(tag, mDisposable);
						if (old != null && old != d) {
							old.dispose();
						}
					}

					@Override
					public void onNext(Long number) {
						if (next != null) {
							next.doNext(number);
						}
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});

	}


	public static void cancel() {
		if (mDisposable != null && !mDisposable.isDisposed()) {
			mDisposable.dispose();
			KLog.INSTANCE.e("====定时器取消======");
		}
	}

	public static void cancel(String tag) {
        Disposable disposable = maps.get(tag);
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			maps.remove(tag);
			KLog.INSTANCE.e("====定时器取消======");
		}
	}

    public interface IRxNext {
        /**
         * number is the emitted value: 0 for timer, and the tick count from 0 for interval.
         */
        void doNext(long number);
    }


}

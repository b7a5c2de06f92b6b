/*
 * Watches an activity's touches for a rightward drag that starts near the left screen edge, and
 * calls the callback when the drag is released far enough right. The builder methods set the
 * options. register then swaps the window's callback for a dynamic proxy that hands each
 * dispatched touch to track, then forwards the call to the callback it replaced. The static
 * unregister puts that saved callback back. Between events, track keeps the down position in
 * downX, where -1 means no drag is under way.
 */
package com.syletro.tools.widget.slideback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Swiping right from the left edge of the screen calls the callback. The touches are watched
 * through the window's callback, which register wraps and unregister restores.
 */
public class SlideBack {

    public interface SlideCallBack {
        void onSlideBack();
    }

    /**
     * Keyed weakly by activity, this holds the callback each register replaced. That reference is
     * weak as well, so once the callback has been collected, unregister leaves the proxy in place.
     */
    private static final Map<Activity, WeakReference<Window.Callback>> ORIGINALS = new WeakHashMap<>();

    private final Activity activity;
    private int edgeMode;
    private boolean haveScroll;
    private SlideCallBack callBack;
    private float downX = -1;

    private SlideBack(Activity activity) {
        this.activity = activity;
    }

    public static SlideBack with(Activity activity) {
        return new SlideBack(activity);
    }

    public SlideBack edgeMode(int edgeMode) {
        this.edgeMode = edgeMode;
        return this;
    }

    public SlideBack haveScroll(boolean haveScroll) {
        this.haveScroll = haveScroll;
        return this;
    }

    public SlideBack callBack(SlideCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void register() {
        final Window window = activity.getWindow();
        final Window.Callback original = window.getCallback();
        ORIGINALS.put(activity, new WeakReference<>(original));
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName()) && track((MotionEvent) args[0])) {
                        return true;
                    }
                    return method.invoke(original, args);
                }));
    }

    public static void unregister(Activity activity) {
        WeakReference<Window.Callback> ref = ORIGINALS.remove(activity);
        Window.Callback original = ref != null ? ref.get() : null;
        if (original != null) {
            activity.getWindow().setCallback(original);
        }
    }

    /**
     * Every branch returns false, so the proxy forwards each touch to the original callback;
     * tracking only observes and moves the content.
     */
    private boolean track(MotionEvent event) {
        View content = activity.findViewById(android.R.id.content);
        // The edge zone is 24 dp wide: at density 3, a down below x = 72 px starts a drag.
        float edge = 24 * activity.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only edge mode 0 starts a drag; any other value keeps downX at -1, and the rest
                // of the gesture is ignored.
                downX = edgeMode == 0 && event.getX() < edge ? event.getX() : -1;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downX >= 0 && haveScroll && content != null) {
                    // With haveScroll on, the content follows the finger, clamped at 0 so that
                    // dragging back left never moves it past its resting place.
                    content.setTranslationX(Math.max(0, event.getX() - downX));
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A back swipe needs a release, not a cancel, more than a third of the content
                // width right of the down point. On content 1080 px wide, that is over 360 px.
                boolean slid = downX >= 0 && event.getActionMasked() == MotionEvent.ACTION_UP
                        && content != null && event.getX() - downX > content.getWidth() / 3f;
                if (downX >= 0 && content != null) {
                    content.setTranslationX(0);
                }
                downX = -1;
                if (slid && callBack != null) {
                    callBack.onSlideBack();
                    // The release is rewritten as a cancel before it is forwarded, so views under
                    // the finger end their gesture instead of taking it as a tap.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
                return false;
            default:
                return false;
        }
    }
}

/*
 * Requests Android runtime permissions as an Observable<Boolean> that emits once and then
 * completes. request first checks the grant state with lacksPermissions and answers at once if
 * nothing is missing or the activity cannot host fragments. Otherwise it attaches a UI-less
 * PermissionsFragment under TAG, hands it the emitter and asks the system. The fragment's
 * onRequestPermissionsResult then computes the answer, completes the stream and clears the
 * emitter.
 */
package com.syletro.tools.helper.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks for runtime permissions through a headless fragment and emits true once when every
 * permission is granted, false otherwise.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true as soon as one permission is not granted; an empty list returns false.
     */
    public static boolean lacksPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            // An activity that is not a FragmentActivity cannot host the fragment, so it gets the
            // current grant state without a prompt.
            if (!lacksPermissions(activity, permissions) || !(activity instanceof FragmentActivity)) {
                emitter.onNext(!lacksPermissions(activity, permissions));
                emitter.onComplete();
                return;
            }
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // Reuses the fragment left from an earlier request; commitNow attaches a new one
            // synchronously so requestPermissions can be called right after.
            PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            // Only the latest emitter is held, so a request made while another is pending takes
            // over the result.
            fragment.emitter = emitter;
            fragment.requestPermissions(permissions, 42);
        });
    }

    public static class PermissionsFragment extends Fragment {
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (emitter == null) {
                return;
            }
            // An empty result counts as denied; otherwise every entry must be granted, so
            // [GRANTED, DENIED] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
            // Cleared so that a later callback without a new request is ignored by the null check.
            emitter = null;
        }
    }
}

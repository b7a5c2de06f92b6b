/*
 * Gives subclasses shared plumbing: onAttach keeps the context, onCreate fills args, and one
 * MyProgressDialog per fragment is built on the first showProgress call and reused for later ones.
 * onDestroyView closes that dialog so it does not stay on screen after the view is gone.
 * lastClickTime and FAST_CLICK_DELAY_TIME are only declared here, for subclasses to compare tap
 * times against.
 */
package com.syletro.huobao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syletro.huobao.ui.dialog.MyProgressDialog;

/**
 * Base of the older Java fragments: mContext from onAttach, the arguments in args, a loading box
 * a shortcut for starting activities and the last-click time for debouncing taps.
 */
public class BaseFragment extends Fragment {
    protected Context mContext;
    protected Bundle args;
    public long lastClickTime = 0;
    public int FAST_CLICK_DELAY_TIME = 1500;
    private MyProgressDialog progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty Bundle stands in when no arguments were set, so args is never null after
        // onCreate.
        args = getArguments() != null ? getArguments() : new Bundle();
    }

    public void showProgress() {
        showProgress("数据加载中");
    }

    public void showProgress(String message) {
        // Without an attached activity there is no window to host the dialog, so the call is
        // skipped.
        if (getActivity() == null) {
            return;
        }
        // The flags are set only when the dialog is first built; later calls change only the
        // message.
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMyTouchOutside(false);
        }
        progressDialog.setMyMessage(message);
        progressDialog.myShow();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.mydismiss();
        }
    }

    public void toActivity(Class<?> cls) {
        toActivity(cls, null);
    }

    public void toActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        dismissProgress();
        super.onDestroyView();
    }
}

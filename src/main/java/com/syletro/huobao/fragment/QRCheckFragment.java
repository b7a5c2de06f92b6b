/*
 * Displays the static fragment_qrcheck layout and adds no behaviour of its own.
 */
package com.syletro.huobao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syletro.huobao.R;

public class QRCheckFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_qrcheck, container, false);

    }
}

package com.syletro.huobao.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down the wait before a verification code may be requested again, on the button itself.
 */
public class CodeCountdown extends CountDownTimer {

    private final TextView view;

    public CodeCountdown(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        cancel();
        view.setEnabled(true);
        view.setText("获取验证码");
    }
}

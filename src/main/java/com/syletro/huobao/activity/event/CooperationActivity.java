/*
 * Shows a business cooperation screen with a title bar and a tappable email line. Tapping the
 * email passes a fixed address to Utils.copy and confirms with a short toast. The back view closes
 * the activity.
 */
package com.syletro.huobao.activity.event;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Utils;

/**
 * 商务合作
 */
public class CooperationActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_email;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation);
        initView();
    }

    private void initView() {
        // Fits the layout to the system windows, uses dark status bar icons over white, and turns
        // off keyboard handling for this screen.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f) .barColor(R.color.white).init();
        tv_email = this.findViewById(R.id.tv_email);
        tvTitle=findViewById(R.id.title_text);
        findViewById(R.id.title_back).setOnClickListener(this);
        tvTitle.setText("商务合作");
        tv_email.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back view and the email view share this listener, so the view id picks the action.
        // Any other id does nothing.
        int id = v.getId();
        if (id == R.id.title_back) {
            this.finish();
        } else if (id == R.id.tv_email) {
            // If the copy throws, control skips the success toast, so no confirmation appears.
            try {
                Utils.copy(mContext, "partner@vendor.example");
                ToastUtils.showShort("复制成功");
            }catch (Exception e){}
        }
    }
}

/*
 * Recharge screen where the user picks a top-up amount and a payment method. Tapping one of six
 * amount radio buttons unchecks all six, checks the tapped one, shows the amount with a ￥ prefix
 * and records it in the amount field. Tapping the WeChat or Alipay label marks that label selected
 * and the other unselected. Every click is routed through the single onClick, which dispatches on
 * the view id.
 */
package com.syletro.huobao.activity.entry;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;

/**
 * Description: 充值
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener{


    private ImageButton mIv_back;
    private RadioButton mRb_100;
    private RadioButton mRb_200;
    private RadioButton mRb_300;
    private RadioButton mRb_400;
    private RadioButton mRb_500;
    private RadioButton mRb_1000;
    private TextView mTv_wechat;
    private TextView mTv_alipay;
    private TextView mTv_pay_amount;
    private Button mBt_pay;
    /**
     * Last chosen amount as a plain digit string, without the ￥ prefix shown on screen; it stays
     * "0" until an amount button is tapped.
     */
    private String amount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Must run after setContentView, because findViewById only searches the inflated
        // activity_recharge layout and would return null before it.
        bindViews();

    }

    private void bindViews() {
        mIv_back = (ImageButton) findViewById(R.id.iv_back);
        mRb_100 = (RadioButton) findViewById(R.id.rb_100);
        mRb_200 = (RadioButton) findViewById(R.id.rb_200);
        mRb_300 = (RadioButton) findViewById(R.id.rb_300);
        mRb_400 = (RadioButton) findViewById(R.id.rb_400);
        mRb_500 = (RadioButton) findViewById(R.id.rb_500);
        mRb_1000 = (RadioButton) findViewById(R.id.rb_1000);
        mTv_wechat = (TextView) findViewById(R.id.tv_wechat);
        mTv_alipay = (TextView) findViewById(R.id.tv_alipay);
        mTv_pay_amount = (TextView) findViewById(R.id.tv_pay_amount);
        mBt_pay = (Button) findViewById(R.id.bt_pay);
        // The activity is the one listener for every control, so a new control needs both a
        // registration here and a case in onClick.
        mIv_back.setOnClickListener(this);
        mRb_100.setOnClickListener(this);
        mRb_200.setOnClickListener(this);
        mRb_300.setOnClickListener(this);
        mRb_400.setOnClickListener(this);
        mRb_500.setOnClickListener(this);
        mRb_1000.setOnClickListener(this);
        mTv_wechat.setOnClickListener(this);
        mTv_alipay.setOnClickListener(this);
        mBt_pay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each amount case runs the same three steps. For example, tapping rb_300 after rb_100
        // unchecks all six, checks only rb_300, shows "￥ 300" and sets amount to "300".
        switch (v.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rb_100:
                clearRb();
                mRb_100.setChecked(true);
                mTv_pay_amount.setText("￥ 100");
                amount = "100";
                break;
            case R.id.rb_200:
                clearRb();
                mRb_200.setChecked(true);
                mTv_pay_amount.setText("￥ 200");
                amount = "200";
                break;
            case R.id.rb_300:
                clearRb();
                mRb_300.setChecked(true);
                mTv_pay_amount.setText("￥ 300");
                amount = "300";
                break;
            case R.id.rb_400:
                clearRb();
                mRb_400.setChecked(true);
                mTv_pay_amount.setText("￥ 400");
                amount = "400";
                break;
            case R.id.rb_500:
                clearRb();
                mRb_500.setChecked(true);
                mTv_pay_amount.setText("￥ 500");
                amount = "500";
                break;
            case R.id.rb_1000:
                clearRb();
                mRb_1000.setChecked(true);
                mTv_pay_amount.setText("￥ 1000");
                amount = "1000";
                break;
            // The chosen payment method is kept only as the selected state of these two labels.
            // After either tap exactly one is selected, and before any tap this code has selected
            // neither.
            case R.id.tv_wechat:
                mTv_alipay.setSelected(false);
                mTv_wechat.setSelected(true);
                break;
            case R.id.tv_alipay:
                mTv_alipay.setSelected(true);
                mTv_wechat.setSelected(false);
                break;
        }


    }

    /**
     * Unchecks all six amount buttons, so the caller can then check exactly one of them.
     */
    private void clearRb(){
        mRb_100.setChecked(false);
        mRb_200.setChecked(false);
        mRb_300.setChecked(false);
        mRb_400.setChecked(false);
        mRb_500.setChecked(false);
        mRb_1000.setChecked(false);
    }



}

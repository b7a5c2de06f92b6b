/*
 * Shows whether the cached user has identity verification, which grants priority review, and when
 * it expires. onCreate reads the user cached under HDX_USER and draws it. Pull-to-refresh fetches
 * a fresh user, writes it back under the same key and redraws. Nothing refreshes on its own here,
 * so a screen with no cached user keeps its layout defaults until a pull succeeds. The verify view
 * opens the verification web page, and the underlined link opens a document page.
 */
package com.syletro.huobao.activity.event;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.inter.HdxUserInfoListener;
import com.syletro.huobao.model.HdxUserBean;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.lib_base.util.TimeUtil;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 优先审核
 */
public class PriorityReviewActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTv_auth;
    private TextView mTv_time;
    private TextView mTv_web;
    private TextView tvTitle;
    private SmartRefreshLayout rl_layout;

    /**
     * Null until the cache or a refresh supplies a user, so showUserInfo runs only after one of
     * them sets it.
     */
    private HdxUserBean userBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f).barColor(R.color.white).init();
        setContentView(R.layout.activity_priority_review);
        // initView must come first because showUserInfo writes to views that initView looks up.
        initView();
        initData();
    }

    private void initData() {
        String readString = AccupassApplication.sharedUtils.readString("HDX_USER");
        if (GeneralUtils.isNotNullOrZeroLenght(readString)) {
            userBean = JSON.parseObject(readString, HdxUserBean.class);
            showUserInfo();
        }
    }

    /**
     * A verified user gets a disabled verify view and the expiry as a date only. Otherwise the
     * view stays tappable and the expiry line reads "暂未认证".
     */
    private void showUserInfo() {
        if (userBean.isIsidentity()) {
            mTv_auth.setEnabled(false);
            mTv_auth.setText("已认证，享有优先审核权");
            mTv_time.setText("认证到期日：" + TimeUtil.dateFormat.format(TimeUtil.TryParserDateStr(userBean.getIdentitytime())));
        } else {
            mTv_auth.setEnabled(true);
            mTv_auth.setText("立即认证");
            mTv_time.setText("认证到期日：暂未认证");
        }
    }

    public void initView() {
        mTv_auth = findViewById(R.id.tv_auth);
        mTv_time = findViewById(R.id.tv_time);
        mTv_web = findViewById(R.id.tv_web);
        tvTitle = findViewById(R.id.title_text);
        rl_layout = findViewById(R.id.rl_layout);

        tvTitle.setText("优先审核");
        findViewById(R.id.title_back).setOnClickListener(this);
        mTv_auth.setOnClickListener(this);
        mTv_web.setOnClickListener(this);

        // setFlags replaces every paint flag, so anti-aliasing is turned back on on the next line.
        mTv_web.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTv_web.getPaint().setAntiAlias(true);

        rl_layout.setRefreshHeader(new MaterialHeader(mContext));
        rl_layout.setEnableLoadMore(false);
        rl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadUserInfo();
            }
        });
    }

    /**
     * On success the new user is kept in memory and persisted under HDX_USER, where
     * EventTopActivity also reads it, and the view is redrawn. An error only stops the spinner and
     * keeps the old data.
     */
    private void loadUserInfo() {
        LoadDataNetUtil.getInstance().loadEventManagementUserInfo(new HdxUserInfoListener() {
            @Override
            public void success(HdxUserBean userBean) {
                rl_layout.finishRefresh();
                // Qualified with the outer class because the callback parameter shadows the field.
                PriorityReviewActivity.this.userBean = userBean;
                AccupassApplication.sharedUtils.writeString("HDX_USER", JsonUtil.objectToString(userBean));
                showUserInfo();
            }

            @Override
            public void error(String errorMessage) {
                rl_layout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            this.finish();
        } else if (id == R.id.tv_auth) {
            // A verified user cannot reach this branch, since showUserInfo disables the view and
            // disabled views do not deliver clicks.
            Intent intent = new Intent(mContext, WebHdxActivity.class);
            intent.putExtra("URL", "https://www.vendor.example/console/authenticationinfo");
            intent.putExtra("TITLE", "账号实名认证");
            startActivity(intent);
        } else if (id == R.id.tv_web) {
            // Opens the document page without a TITLE extra, unlike the other web links.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("URL", "https://shimo.im/docs/GkpH8hrt6vpWHdKr ");
            startActivity(intent);
        }
    }
}

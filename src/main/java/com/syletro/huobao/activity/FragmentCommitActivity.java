/*
 * Hosts one fragment in R.id.fl, chosen by the int extra "T": 1 and 4 show FindingVenueFragment,
 * while 2 and 3 show NoticeSettingFragment with argument 1 or 2 and hide the head bar. newInstant
 * builds the launch intent and adds FLAG_ACTIVITY_NEW_TASK, so it can start the screen from a
 * context that is not an activity.
 */
package com.syletro.huobao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syletro.huobao.R;
import com.syletro.huobao.fragment.BackBaseFragment;
import com.syletro.huobao.fragment.FindingVenueFragment;
import com.syletro.huobao.fragment.NoticeSettingFragment;
import com.syletro.huobao.inter.BackHandledInterface;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;

/**
 * 承载Fragment的容器
 */
public class FragmentCommitActivity extends BaseActivity implements BackHandledInterface {
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private TextView tv_title;
    /**
     * getIntExtra falls back to 1 when "T" is absent; any value outside 1 to 4 adds no fragment
     * and leaves the container empty.
     */
    private int type=1;

    /**
     * @param type 要显示的页面类型
     */
    public static void newInstant(Context context,int type) {
        Intent intent=new Intent();
        intent.setClass(context,FragmentCommitActivity.class);
        intent.putExtra("T",type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_commit);
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.white).init();
        initView();
    }
    private void initView() {
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        // After recreation the fragment manager restores the earlier fragment into R.id.fl, so
        // adding again would stack a second copy. The transaction is begun in every case but only
        // committed when nothing was restored.
        boolean restored = supportFragmentManager.findFragmentById(R.id.fl) != null;
        tv_title= (TextView) findViewById(R.id.tv_title);
        type=getIntent().getIntExtra("T",1);
        switch (type){
            case 1:
                if (!restored) fragmentTransaction.add(R.id.fl,new FindingVenueFragment()).commit();
                break;
            case 2:
                // Hiding the head runs on every create, including restores, because the layout is
                // inflated fresh each time.
                findViewById(R.id.ll_head).setVisibility(View.GONE);
                if (!restored) fragmentTransaction.add(R.id.fl,NoticeSettingFragment.Companion.newInstantiate(1)).commit();
                break;
            case 3:
                findViewById(R.id.ll_head).setVisibility(View.GONE);
                if (!restored) fragmentTransaction.add(R.id.fl,NoticeSettingFragment.Companion.newInstantiate(2)).commit();
                break;
            case 4:
                findViewById(R.id.ll_head).setVisibility(View.GONE);
                if (!restored) fragmentTransaction.add(R.id.fl, new FindingVenueFragment()).commit();
                break;
        }
    }

    /**
     * Does nothing with the reported fragment, so this activity keeps no record of which one is
     * current.
     */
    @Override
    public void setSelectedFragment(BackBaseFragment currentFragment) {

    }
}

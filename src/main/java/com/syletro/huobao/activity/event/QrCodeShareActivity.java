/*
 * Shows three sharing pages for one event (QR code, mini-program code, short URL) in a ViewPager
 * with a tab indicator, starting on the page given by the "TAB" extra. The "TYPE" extra sets the
 * title. When it is 1, it also shows a promotion state view. In that case a page listener maps
 * pages 0 and 1 to feature types 47 and 48 and re-reads the promotion state, and page 2 hides the
 * view. Commands from EventBus, received on the main thread while the activity is registered,
 * update that view or start promotion for whichever feature type is current.
 */
package com.syletro.huobao.activity.event;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.FragmentAdapter;
import com.syletro.huobao.fragment.EventQrCodeFragment;
import com.syletro.huobao.fragment.EventQrWxCodeFragment;
import com.syletro.huobao.fragment.ShortUrlFragment;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.EventTopEntity;
import com.syletro.huobao.ui.widget.indicator.DynamicPagerIndicator;
import com.syletro.huobao.util.EventPromotionUtil;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.lib_base.widget.PromoteProgressbarStateView;
import com.syletro.tools.bean.EventCmdEntity;
import com.syletro.tools.helper.util.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrCodeShareActivity extends BaseActivity {

    private List<Fragment> fragments;
    private List<String> titles;
    private FragmentAdapter adapter;
    private ViewPager vp;
    private DynamicPagerIndicator indicator;
    private TextView tvTitle;
    private EventTopEntity contentBean;
    private PromoteProgressbarStateView ep_state_view;
    private int tab;
    /**
     * Defaults to 1, so the promotion state view and page listener are on unless the intent passes
     * another value.
     */
    private int type=1;
    /**
     * Shared by the page listener and the EventBus handler, and read by initViewPromState. It
     * starts at 47 to match page 0.
     */
    private int featureType = 47;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_share);
        // Registered before initView. Because initView may call finish(), onDestroy still runs and
        // unregisters.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        ep_state_view = findViewById(R.id.ep_state_view);
        tvTitle = findViewById(R.id.title_text);
        findViewById(R.id.title_back).setOnClickListener(v->finish());
        tvTitle.setText("基础设置");
        contentBean = (EventTopEntity) getIntent().getSerializableExtra("ENTITY");
        tab=getIntent().getIntExtra("TAB",0);
        type=getIntent().getIntExtra("TYPE",1);
        // The state view is set up before the null check below, so it is configured even when the
        // activity then closes.
        if (type==1){
            tvTitle.setText("活动推广");
            initViewPromState();
        }else{
            tvTitle.setText("活动号");
        }

        // Without an entity the activity closes before the pager is built, so vp, indicator and
        // fragments stay null.
        if(!GeneralUtils.isNotNull(contentBean)){
            finish();
            return;
        }

        indicator = findViewById(R.id.indicator);
        vp = findViewById(R.id.vp);
        // A limit of 3 keeps all three pages alive on either side of the current one, so the
        // fragments are not recreated while swiping.
        vp.setOffscreenPageLimit(3);

        // Must come after vp is assigned, since it attaches a listener to vp.
        initEventPromotionView();

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The add order fixes the page indices 0, 1 and 2 that TAB and onPageSelected rely on.
        // Titles are added in the same order.
        fragments.add(EventQrCodeFragment.newInstance(contentBean,type));
        titles.add("二维码");
        fragments.add(EventQrWxCodeFragment.newInstance(contentBean,type));
        titles.add("小程序码");
        fragments.add(ShortUrlFragment.newInstance(contentBean,type));
        titles.add("短网址");

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        indicator.setViewPager(vp);
        vp.setCurrentItem(tab);
    }

    private void initViewPromState(){
        ep_state_view.setVisibility(View.VISIBLE);
        // Chooses state 1 when the current feature type is not yet promoted and 22 when it is. For
        // example, page 1 queries type 48.
        if (!EventPromotionUtil.INSTANCE.INSTANCE.getEventPromoteState(featureType)) {
            ep_state_view.setState(1);
        }else{
            ep_state_view.setState(22);
        }

    }

    private void initEventPromotionView() {
        if (type != 1) {
            return;
        }
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KLog.INSTANCE.e(position);
                // Position 2 (short URL) has no feature type, so the view is hidden and
                // featureType keeps its last value.
                if (position < 2) {
                    ep_state_view.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        featureType = 47;
                    }
                    if (position == 1) {
                        featureType = 48;

                    }
                    initViewPromState();
                } else {
                    ep_state_view.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCmdEntity msg) {
        switch (msg.getType()) {
            case 2000000:
                ep_state_view.setState(2);
                break;
            case 2000047:
            case 2000048:
               // Both codes act on the current featureType, not on the code received. setPromote
               // is skipped if that type is already promoted, and its callbacks ignore the result.
               if (!EventPromotionUtil.INSTANCE.INSTANCE.getEventPromoteState(featureType)) {
                    EventPromotionUtil.INSTANCE.INSTANCE.setPromote(featureType, this, new NetRequestReturnListener() {
                        @Override
                        public void Success(String json) {
                        }

                        @Override
                        public void Error(String str) {

                        }
                    });
                }
                break;
        }
    }
}

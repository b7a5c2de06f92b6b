/*
 * Shows one short URL with a hint text and a copy button, built from an EventTopEntity and an int
 * type passed through the argument bundle. newInstance packs both arguments; onCreateView inflates
 * the layout, registers with EventBus, looks up the views and then fills them from the arguments,
 * so the view lookup must come before initData. A CmdEntity event posted later can replace the
 * displayed URL. A click on the copy button logs an analytics event and copies whatever text the
 * URL view currently shows.
 */
package com.syletro.huobao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.model.EventTopEntity;
import com.syletro.huobao.model.event.CmdEntity;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.tools.helper.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortUrlFragment extends BaseFragment implements View.OnClickListener {
    private static final String VALUE_TYPE = "VALUE_TYPE";
    private static final String VALUE_ENTITY = "VALUE_ENTITY";

    TextView tv_hint;

    public ShortUrlFragment() {
    }

    /**
     * Values stored in the argument Bundle survive re-creation of the fragment by the system,
     * which constructor parameters would not.
     */
    public static ShortUrlFragment newInstance(EventTopEntity topEntity, int type) {
        ShortUrlFragment fragment = new ShortUrlFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(VALUE_TYPE, type);
        bundle.putSerializable(VALUE_ENTITY, topEntity);
        fragment.setArguments(bundle);

        return fragment;
    }

    EventTopEntity contentBean;
    EventTopEntity topEntity;
    private TextView tvUrl;
    private TextView tvCopy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.short_url_fragment, container, false);


        // Registration happens each time the view is created; onDestroy is the only place that
        // unregisters.
        EventBus.getDefault().register(this);
        initView(view);
        initData();
        return view;
    }

    private int type;

    private void initData() {
        Bundle bundle = getArguments();

        if (GeneralUtils.isNotNull(bundle)) {
            contentBean = (EventTopEntity) bundle.getSerializable(VALUE_ENTITY);
            // The type falls back to 1 when it is absent, so a missing value gets the resource
            // hint; any other value, such as 2, gets the fixed inline text.
            type = bundle.getInt(VALUE_TYPE, 1);
            if (type == 1) {
                tv_hint.setText(R.string.short_url_hint);
            } else {
                tv_hint.setText("该短网址为活动号页面的网址，可使用在短信&邮件营销， 合作媒体宣传跳转链接等场景");
            }
            if (GeneralUtils.isNotNull(contentBean)) {
                String url = contentBean.getShorturl();

                // The short URL itself is the key looked up in SPUtils, and a non-empty value
                // stored under it is shown instead; for example, a shorturl of "abc" with "xyz"
                // stored under "abc" displays "xyz".
                if (GeneralUtils.isNotNullOrZeroLenght(SPUtils.Companion.getInstance().getString(url))) {
                    url = SPUtils.Companion.getInstance().getString(url);
                } else {
                    // With nothing stored and no short URL, the displayed link is a fixed base
                    // followed by the current event id from EventUtils.
                    if (GeneralUtils.isNullOrZeroLenght(url)) {
                        url = "http://www.events.example/event/" + EventUtils.getEventId();
                    }
                    this.url = url;
                }
                tvUrl.setText(url);
            }
        }
    }

    private String url;

    private void initView(View view) {
        tvUrl = view.findViewById(R.id.tv_url);
        tvCopy = view.findViewById(R.id.tv_copy);
        tv_hint = view.findViewById(R.id.tv_hint);
        tvCopy.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CmdEntity entity) {
        // Only CmdEntity events with this code change the view, and their value replaces the
        // displayed URL; ThreadMode.MAIN delivers them on the main thread, so the TextView can be
        // touched directly.
        if (entity.getCode() == 2000001) {
            if (GeneralUtils.isNotNull(tv_hint)) {
                tvUrl.setText(entity.getValue());
            }
        }
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(mContext, "copy_shoryurl");
        copyUrl();
    }

    private void copyUrl() {
        // Empty text copies nothing and shows no toast; the text is read from the view, so a URL
        // set by an event is what gets copied.
        if (GeneralUtils.isNotNullOrZeroLenght(tvUrl.getText().toString())) {
            try {
                Utils.copy(mContext, tvUrl.getText().toString());
                ToastUtils.showShort("复制成功，可以发给朋友们了...");
            } catch (Exception e) {

            }
        }
    }
}

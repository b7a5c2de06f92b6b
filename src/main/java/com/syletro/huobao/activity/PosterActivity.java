/*
 * Lets the user pick one poster image from grouped templates and hands its URL back over EventBus.
 * The template config JSON is read from the cache key LOGO_EVENT_BANNER; if it is missing,
 * loadPoster fetches it from the CDN and caches it. Either way the JSON is parsed into map, and
 * loadData turns it into groups. Index 0 is a combined "全部" group holding every logo. The activity
 * passes itself to both adapters as their listener, so returnPosterItem swaps the visible group
 * and selectLogo records the choice. The right-hand button posts the recorded URL and closes the
 * screen.
 */
package com.syletro.huobao.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.adapter.PosterAdapter;
import com.syletro.huobao.adapter.PosterTitleAdapter;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.PosterTemplatesBean;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.lib_base.entity.PosterConfigBean;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.tools.bind.NormalBindKt;
import com.syletro.tools.helper.util.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PosterActivity extends BaseActivity implements View.OnClickListener, PosterTitleAdapter.ReturnPosterItemListener, PosterAdapter.SelectLogoListener {

    private ImageView tvBack;
    private Button tvRight;

    private PosterTitleAdapter posterTitleAdapter;
    private PosterAdapter adapter;

    private RecyclerView lvTitle;
    private TextView tvTitle;

    private RecyclerView xListView;

    private String posterStr;
    /**
     * Parsed config entries. This is set by initData or by loadPoster's success callback, and
     * loadData reads it, so it must be set before loadData runs.
     */
    private List<PosterConfigBean> map;

    /**
     * Group list shown by the title adapter; once loadData finishes, entry 0 is the combined
     * group.
     */
    private List<PosterTemplatesBean> list = new ArrayList<>();
    /**
     * The single list instance given to the content adapter. returnPosterItem refills this same
     * instance in place, so notifyDataSetChanged is enough to show the new group.
     */
    private List<PosterTemplatesBean.PosterBean> posterBeanList = new ArrayList<>();

    /**
     * URL of the chosen poster; it stays null until selectLogo runs, and while null the confirm
     * button refuses to continue.
     */
    private String poster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        initView();
        initData();
    }

    private void initData() {
        tvTitle.setText("请选择海报");
        posterStr = AccupassApplication.cacheUtils.getAsString("LOGO_EVENT_BANNER");
        // Both null and empty cache values fall through to the network request.
        if(GeneralUtils.isNullOrZeroLenght(posterStr)){
            loadPoster();
        }else{
            KLog.INSTANCE.e(posterStr);
            map = AppUtil.INSTANCE.parseArray(posterStr,PosterConfigBean.class);
            loadData();
        }
    }

    /**
     * Builds one group per config entry, each with a PosterBean per logo, plus the combined group.
     * For example, entries A with 2 logos and B with 3 give [全部(5), A(2), B(3)]. The combined
     * group holds the same PosterBean objects as the per-entry groups, so a select flag changed
     * through one group shows in the other.
     */
    private void loadData() {
        PosterTemplatesBean posterTemplatesBean = new PosterTemplatesBean();
        posterTemplatesBean.setTitle("全部");

        List<PosterTemplatesBean.PosterBean> posterBeanList1 = new ArrayList<>();
        for (PosterConfigBean posterConfigBean : map) {
            PosterTemplatesBean posterTemplatesBean1 = new PosterTemplatesBean();
            posterTemplatesBean1.setTitle(posterConfigBean.getTitle());
            List<PosterTemplatesBean.PosterBean> posterBeanList = new ArrayList<>();
            List<String> logoList = posterConfigBean.getLogo();
            for (int i = 0; i < logoList.size(); i++) {
                PosterTemplatesBean.PosterBean posterBean = new PosterTemplatesBean.PosterBean();
                posterBean.setLogo(logoList.get(i));
                posterBeanList.add(posterBean);
            }
            posterBeanList1.addAll(posterBeanList);
            posterTemplatesBean1.setList(posterBeanList);
            list.add(posterTemplatesBean1);
        }

        posterTemplatesBean.setList(posterBeanList1);
        // Inserted at index 0 after the loop so the combined group comes first and is the one
        // preselected below.
        list.add(0,posterTemplatesBean);

        if(GeneralUtils.isNotNullOrZeroSize(list)){
            list.get(0).setSelect(true);
            posterTitleAdapter = new PosterTitleAdapter(this);
            posterTitleAdapter.setNewInstance(list);
            lvTitle.setAdapter(posterTitleAdapter);

            // Cleared before the adapter is given the list, so a repeated call does not append a
            // second copy.
            posterBeanList.clear();
            adapter = new PosterAdapter(this);
            xListView.setAdapter(adapter);
            posterBeanList.addAll(list.get(0).getList());
            adapter.setNewInstance(posterBeanList);
        }
    }

    /**
     * On success with an empty body it shows a toast and closes the screen. Otherwise it parses
     * the body, caches it, and builds the groups. On error it only hides the progress dialog,
     * which leaves the lists empty.
     */
    private void loadPoster() {
        showProgress();
        LoadDataNetUtil.getInstance().getCdnData("https://appcdn.example/img/default-banner/banner.json", new NetRequestReturnListener() {
            @Override
            public void Success(String s) {
                dismissProgress();
                if(GeneralUtils.isNullOrZeroLenght(s)){
                    ToastUtils.showShort("暂无推荐海报");
                    finish();
                    return;
                }
                map = AppUtil.INSTANCE.parseArray(s, PosterConfigBean.class);
                // 缓存 6 天（秒）
                AccupassApplication.cacheUtils.put("LOGO_EVENT_BANNER",s,518400);
                loadData();
            }

            @Override
            public void Error(String msg) {
                dismissProgress();

            }
        });

    }


    private void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.event_bg)
                .init();

        tvBack = findViewById(R.id.button_fanhui);
        tvBack.setOnClickListener(this);

        tvRight = findViewById(R.id.feedback_rewrite);
        tvRight.setOnClickListener(this);

        tvTitle = findViewById(R.id.tv_title);

        lvTitle = findViewById(R.id.lv_title);
        NormalBindKt.setLayoutManagerHorizontal(lvTitle, true);


        xListView = findViewById(R.id.lv_content);
        NormalBindKt.setRvLayoutManager(xListView,2);
        NormalBindKt.setItemDecoration(xListView,2,30);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_fanhui:
                finish();
                break;
            // Confirm posts a PublishChangeType carrying ADD_POSTER_CODE and the chosen URL, then
            // closes; without a choice it only shows a toast.
            case R.id.feedback_rewrite:
                if(poster==null){
                    ToastUtils.showShort("请选择海报");
                    return;
                }
                PublishChangeType publishChangeType = new PublishChangeType();
                publishChangeType.setLogo(PublishRequestCode.ADD_POSTER_CODE, poster);
                EventBus.getDefault().post(publishChangeType);
                finish();
                break;
        }
    }

    @Override
    public void returnPosterItem(PosterTemplatesBean bean) {

        // Clears the select flag on every item in the tapped group. Because the beans are shared
        // with the combined group, the same items are cleared there too.
        for(int i=0;i<bean.getList().size();i++){
            bean.getList().get(i).setSelect(false);
        }

        posterBeanList.clear();
        posterBeanList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectLogo(String url) {
        Log.e("selectLogo",url);
        poster=url;
    }
}

/*
 * Shows an event's code image, passed in through the fragment arguments, and lets the user save it
 * to the gallery. newInstance packs the entity and a type number into the arguments. onCreateView
 * binds the views, then reads those arguments to choose the hint, possibly reveal a help link, and
 * load the image with Glide. Tapping save fetches the same image as a bitmap and saves it. It then
 * sends the boolean result to the shared handler, which closes the progress indicator, shows a
 * toast dialog and posts an event bus command.
 */
package com.syletro.huobao.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.model.EventTopEntity;
import com.syletro.huobao.ui.dialog.ToastDialog;
import com.syletro.huobao.util.BitmapFileSetting;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.tools.bean.EventCmdEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class EventQrWxCodeFragment extends BaseFragment implements View.OnClickListener {
    private static final String VALUE_TYPE = "VALUE_TYPE";
    private static final String VALUE_ENTITY = "VALUE_ENTITY";
    private TextView tvSave;
    private TextView tv_hint;
    private ImageView iv;
    /**
     * Bitmap written by saveCodeUrl, which returns early while it is null.
     */
    private Bitmap qrCodeBitmap;
    private EventTopEntity topEntity;
    private ToastDialog toastDialog;
    /**
     * Defaults to 1 when the argument is absent. Any other value, such as 3, gets the organization
     * hint and help link, but only 2 gets the WeChat label when saving.
     */
    private int type;//1 小程序 ，2 微信公众号
    private TextView tv_help;

    /**
     * Storing the entity in the arguments requires it to be Serializable and lets it be restored
     * when the fragment is recreated.
     */
    public static EventQrWxCodeFragment newInstance(EventTopEntity entity, int type){
        EventQrWxCodeFragment fragment = new EventQrWxCodeFragment();
        Bundle args = new Bundle();
        args.putInt(VALUE_TYPE,type);
        args.putSerializable(VALUE_ENTITY,entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.event_wx_qrcode_fragment,container,false);
        // initView must run first, because initData writes to tv_hint and tv_help, which stay null
        // until bound.
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        Bundle arguments = this.getArguments();
        // Without arguments, type stays 0 and topEntity stays null, so no image loads and saving
        // does nothing.
        if(GeneralUtils.isNotNull(arguments)) {
            type = arguments.getInt(VALUE_TYPE,1);
            topEntity = (EventTopEntity) arguments.getSerializable(VALUE_ENTITY);
            if(type == 1) {
                tv_hint.setText(R.string.qrcode_event_hint);
            }else{
                // Any type other than 1 also gets a help link, which opens an external document in
                // WebActivity under the "URL" extra.
                tv_hint.setText(R.string.qrcode_org_hint);
                tv_help.setVisibility(View.VISIBLE);
                tv_help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("URL","https://shimo.im/docs/exampleDocId/read");
                        startActivity(intent);
                    }
                });
            }
            if(GeneralUtils.isNotNull(topEntity)){
                // RESOURCE caches the decoded image on disk rather than the raw download.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext)
                        .load(topEntity.getAppletcode())
                        .apply(requestOptions)
                        .into(iv);
            }
        }
    }

    private void initView(View view) {
        iv = view.findViewById(R.id.iv);
        tvSave = view.findViewById(R.id.tv_save);
        tv_hint = view.findViewById(R.id.tv_hint);
        tv_help = view.findViewById(R.id.tv_help);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The analytics event is recorded even when topEntity is null and the save is skipped.
        MobclickAgent.onEvent(mContext,"save_minicode");
        saveEventUrl();
    }


    /**
     * Loads the code image again as a Bitmap instead of reading it from the ImageView. submit
     * starts the request without a view target.
     */
    private void saveEventUrl() {
        if(GeneralUtils.isNull(topEntity)){
            return;
        }
        showProgress();
        Glide.with(mContext).asBitmap()
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // report the failure so the progress gets dismissed
                        Message msg = new Message();
                        msg.obj = false;
                        msg.what = 2;
                        handler.sendMessage(msg);
                        // Returning false lets Glide go on to notify the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Type 2 uses the WeChat label and every other type uses the mini-program
                        // label. The event id from EventUtils is passed along too.
                        boolean result = BitmapFileSetting.saveImageToGallery(mContext, resource, type == 2 ? "微信二维码" : "小程序二维码"
                                ,EventUtils.getEventId());
                        Message msg = new Message();
                        msg.obj = result;
                        msg.what = 2;
                        handler.sendMessage(msg);
                        return false;
                    }
                })
                .load(topEntity.getAppletcode())
                .submit();
    }


    /**
     * Follows the same save-and-report flow as saveEventUrl, but for a bitmap already in memory,
     * and runs on a new thread.
     */
    private void saveCodeUrl() {
        if(GeneralUtils.isNull(qrCodeBitmap)){
            return;
        }
        showProgress();

        new Thread() {
            public void run() {
                boolean result = BitmapFileSetting.saveImageToGallery(mContext,qrCodeBitmap,type == 2 ? "微信二维码" : "小程序二维码",EventUtils.getEventId());
                Message msg = new Message();
                msg.obj = result;
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * The no-argument constructor binds it to the looper of the thread that constructs the
     * fragment. Every save path reports to it with what set to 2.
     */
    private Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 2) {
                    dismissProgress();
                    if(toastDialog == null) {
                        toastDialog = new ToastDialog(mContext);
                    }
                    // Unboxes msg.obj, which each sender sets to a Boolean. The dialog is created
                    // once and reused.
                    toastDialog.showDownloadQrCode((Boolean)msg.obj);
                    EventBus.getDefault().post(new EventCmdEntity(2000048));
                }
            }};
}

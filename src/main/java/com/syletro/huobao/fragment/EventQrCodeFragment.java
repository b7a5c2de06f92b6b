/*
 * Shows a QR code for an event link or an organiser short URL and lets the user save it to the
 * gallery. newInstance puts the type and the EventTopEntity into the arguments; initData reads
 * them, picks the hint and the link, and loadShort turns the link into a shortened URL, from
 * SPUtils when stored there, else from the SHORT_URL request. loadUrl then draws the code into iv
 * and keeps it in qrCodeBitmap, which saveCodeUrl writes out on a worker thread before handler
 * shows the result dialog on the main thread.
 */
package com.syletro.huobao.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.EventTopEntity;
import com.syletro.huobao.model.event.CmdEntity;
import com.syletro.huobao.ui.dialog.ToastDialog;
import com.syletro.huobao.util.BitmapFileSetting;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.lib_base.util.ZxingQrCodeUtil;
import com.syletro.huobao.util.UIUtils;
import com.syletro.tools.bean.EventCmdEntity;
import com.syletro.tools.helper.util.KLog;
import com.syletro.tools.helper.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;

public class EventQrCodeFragment extends BaseFragment implements View.OnClickListener{

    private static final String VALUE_TYPE = "VALUE_TYPE";
    private static final String VALUE_ENTITY = "VALUE_ENTITY";

    /**
     * type 1 selects the event link and hint; any other value uses the entity's short URL and the
     * org hint.
     */
    public static EventQrCodeFragment newInstance(EventTopEntity content,int type){
        EventQrCodeFragment fragment = new EventQrCodeFragment();

        Bundle args = new Bundle();
        args.putInt(VALUE_TYPE,type);
        args.putSerializable(VALUE_ENTITY,content);
        fragment.setArguments(args);
        return fragment;
    }
    private ImageView iv;//二维码
    private TextView tvSave;
    private EventTopEntity contentBean;
    private int type;
    /**
     * Null until loadUrl draws a code; saveCodeUrl does nothing while it is null.
     */
    private Bitmap qrCodeBitmap;
    private ToastDialog toastDialog;
    private TextView tv_hint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化视图
        View view = inflater.inflate(R.layout.event_qrcode_fragment, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if(GeneralUtils.isNotNull(bundle)){
            // Defaults to 1 when the key is missing.
            type = bundle.getInt(VALUE_TYPE, 1);
            contentBean = (EventTopEntity) bundle.getSerializable(VALUE_ENTITY);
            if(type==1){
                tv_hint.setText(R.string.qrcode_event_hint1);
            }else {
                tv_hint.setText(R.string.qrcode_org_hint);
            }

            if(GeneralUtils.isNotNull(contentBean)){
                String shorturl = contentBean.getShorturl();
                // Both links get "?td=" plus the account id from EventUtils; type 1 builds the
                // event URL from the current event id, other types append to the entity's short
                // URL.
                loadShort(type==1?"https://www.events.example/event/"+ EventUtils.getEventId()+"?td="+ EventUtils.getAccountId():shorturl+"?td="+ EventUtils.getAccountId());
            }
        }
    }

    private void loadShort(final String qrCode) {
        KLog.INSTANCE.e(qrCode);
        // SPUtils serves as a cache from the long URL to its shortened form, so a stored value
        // skips the network call and the progress dialog.
        if(GeneralUtils.isNotNullOrZeroLenght(SPUtils.Companion.getInstance().getString(qrCode))){
            loadUrl(SPUtils.Companion.getInstance().getString(qrCode));
        }else{
            List<NameValuePair> pairs = new ArrayList<>();
            NameValuePair pair = new BasicNameValuePair("sourceUrl",qrCode);
            pairs.add(pair);
            showProgress();
            LoadDataNetUtil.getInstance().getData(Url.SHORT_URL, pairs, new NetRequestReturnListener() {
                @Override
                public void Success(String result) {
                    dismissProgress();
                    // Stored under both the long URL and the entity's short URL, so a later lookup
                    // by either key hits the cache.
                    SPUtils.Companion.getInstance().put(qrCode,result);
                    SPUtils.Companion.getInstance().put(contentBean.getShorturl(),result);
                    loadUrl(result);
                }

                @Override
                public void Error(String msg) {
                    dismissProgress();
                    // On failure the unshortened URL is encoded instead, so a code is still shown.
                    loadUrl(qrCode);
                }
            });
        }
    }

    private void loadUrl(String url){
        KLog.INSTANCE.e(url);
        if (GeneralUtils.isNotNullOrZeroLenght(url)) {
            // Posted before the getContext check, so the URL goes out on the bus even when the
            // fragment is detached and nothing is drawn.
            EventBus.getDefault().post(new CmdEntity(2000001,url));
            if (getContext() == null) {
                return;
            }
            Point p = UIUtils.getScreenMetrics(mContext);
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_hdx);
            // The code is a square of half the screen height, e.g. 1920 px tall gives 960x960.
            // ic_hdx is passed to ZxingQrCodeUtil with it.
            qrCodeBitmap = ZxingQrCodeUtil.INSTANCE.createQRCode(url, (int) (p.y * 0.50), (int) (p.y * 0.50), bitmap);
            iv.setImageBitmap(qrCodeBitmap);
        }
    }

    private void initView(View view) {
        iv = (ImageView) view.findViewById(R.id.iv);
        tvSave = (TextView) view.findViewById(R.id.tv_save);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        tvSave.setOnClickListener(this);
    }

    /**
     * Only tvSave registers this listener, so every click here means save.
     */
    @Override
    public void onClick(View view) {
        saveCodeUrl();
    }

    /**
     * Message 2 carries the gallery-save result from saveCodeUrl; the dialog is created once and
     * reused.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==2){
                dismissProgress();
                if(toastDialog==null){
                    toastDialog = new ToastDialog(mContext);
                }
                toastDialog.showDownloadQrCode((Boolean) msg.obj);
                EventBus.getDefault().post(new EventCmdEntity(2000047));

            }
        }
    };

    private void saveCodeUrl() {
        MobclickAgent.onEvent(mContext,"save_scancode");
        if(GeneralUtils.isNull(qrCodeBitmap)){
            return;
        }
        showProgress();
        new Thread(){
            @Override
            public void run() {
                // Type 2 saves under one album name and every other type under the other, with the
                // event id passed along.
                boolean success = BitmapFileSetting.saveImageToGallery(mContext, qrCodeBitmap, type==2?"微信二维码":"小程序二维码", EventUtils.getEventId());
                // The result goes back through handler because the dialog has to be shown on the
                // main thread.
                Message message = new Message();
                message.obj = success;
                message.what = 2;
                handler.sendMessage(message);
            }
        }.start();
    }

}

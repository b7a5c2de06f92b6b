/*
 * Shows the signed-in user's profile (name, masked phone, round avatar, VIP badge and three
 * counters) and links to the message, consultation, comment, QR code, printer and settings
 * screens. When the view is created, a cached profile JSON string is parsed with fastjson into a
 * ProfileInfo and shown first. Then requestProfileTask runs, with the header loading animation
 * visible, and hands its result to showProfileInfo on the main thread. Pulling past the top of the
 * OverScrollView starts the same task again, unless the loading flag shows one is already running.
 * Most entries are refused with a toast when LoginUtil reports an assistant ticket checker.
 */
package com.syletro.huobao.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.mine.CommentActivity;
import com.syletro.huobao.activity.mine.ConsultationActivity;
import com.syletro.huobao.activity.mine.MessageActivity;
import com.syletro.huobao.activity.mine.PrinterActivity;
import com.syletro.huobao.activity.mine.QRCodeActivity;
import com.syletro.huobao.activity.setting.SettingActivityNew;
import com.syletro.huobao.model.ProfileInfo;
import com.syletro.huobao.ui.widget.overscroll.OverScrollView;
import com.syletro.huobao.util.ACache;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.LoginUtil;
import com.syletro.huobao.util.ToastUtils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONException;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "MineFragment";

    private OverScrollView overScrollView;
    private ImageView activity_header_progressbar;
    /**
     * Set true in onPreExecute and false in onPostExecute. Only the pull-to-refresh path checks
     * it, so an overscroll during a running task does not start a second one.
     */
    private boolean loading = false;
    private ImageView mine_headImg;
    private TextView tv_name;
    private TextView tv_phone;
    private LinearLayout llVip;
    private TextView tv_huodongNum;
    private TextView tv_followNum;
    private TextView tv_likeNum;
    private RelativeLayout lyMessage;
    private RelativeLayout lyConsultation;
    private RelativeLayout lyComment;
    private RelativeLayout lyBbx;
    private LinearLayout lyMineQrcode;
    private LinearLayout lyMinePrint;
    private String name;
    /**
     * Filled by showProfileInfo and sent as extras to QRCodeActivity. Until a profile has been
     * shown, all three are null.
     */
    private String LogoURL;
    private String phone;
    private LinearLayout lyMineSetting;
    private LinearLayout llToEvent;

    private boolean isFirstTime = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);

        initView(view);

        return view;
    }

    /**
     * If the text is malformed, fastjson throws a runtime exception. onViewCreated catches it, so
     * a bad cache entry only skips the cached display.
     */
    public static ProfileInfo parserProfileInfo(String result)
            throws JSONException {

        return JSON.parseObject(result,ProfileInfo.class);

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The key is the account name followed by TAG, so each account has its own cached profile.
        // saveCache writes to the same key.
        ACache cache = ACache.get(mContext);
        String content = cache.getAsString(LoginUtil.getAccount()
                + MineFragment.TAG);
        if (content != null) {
            try {
                ProfileInfo profileInfo = parserProfileInfo(content);
                showProfileInfo(profileInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cached profile is drawn before the network task starts, so the screen has content
        // while the request runs. A non-null task result replaces it.
        onMyResume();

        // 请求profile
        new requestProfileTask().execute();

    }
    private void initView(View view) {
        initProgress(view);
        mine_headImg = (ImageView) view.findViewById(R.id.mine_headImg);
        tv_name = (TextView) view.findViewById(R.id.mine_name);
        tv_phone = (TextView) view.findViewById(R.id.mine_phone);
        llVip = (LinearLayout) view.findViewById(R.id.mine_vip);
        tv_huodongNum = (TextView) view.findViewById(R.id.mine_huodongnum);
        tv_followNum = (TextView) view.findViewById(R.id.mine_follownum);
        tv_likeNum = (TextView) view.findViewById(R.id.mine_likenum);

        lyMessage = (RelativeLayout) view.findViewById(R.id.mine_message);
        lyMessage.setOnClickListener(this);

        lyConsultation = (RelativeLayout) view
                .findViewById(R.id.mine_consultation);
        lyConsultation.setOnClickListener(this);

        lyComment = (RelativeLayout) view.findViewById(R.id.mine_comment);
        lyComment.setOnClickListener(this);

        lyBbx = (RelativeLayout) view.findViewById(R.id.mine_bbx);
        lyBbx.setOnClickListener(this);

        lyMineQrcode = (LinearLayout) view.findViewById(R.id.lyMineQrcode);
        lyMineQrcode.setOnClickListener(this);

        lyMinePrint = (LinearLayout) view.findViewById(R.id.lyMinePrint);
        lyMinePrint.setOnClickListener(this);

        lyMineSetting = (LinearLayout) view.findViewById(R.id.lyMineSetting);
        lyMineSetting.setOnClickListener(this);


        overScrollView = (OverScrollView) view
                .findViewById(R.id.minefragment_overscroll);
        // headerScroll fires when the user drags past the top of the scroll view, which makes the
        // header act as pull-to-refresh.
        overScrollView.setOverScrollListener(new OverScrollView.OverScrollListener() {

            @Override
            public void headerScroll() {
                if (!loading) {
                    new requestProfileTask().execute();
                }
            }

            @Override
            public void footerScroll() {

            }
        });

    }

    private void initProgress(View view) {
        activity_header_progressbar = (ImageView) view
                .findViewById(R.id.activity_header_progressbar);
        // startProgress casts this background to AnimationDrawable, so the loading resource must
        // be an animation list.
        activity_header_progressbar.setBackgroundResource(R.drawable.loading);
    }

    private AnimationDrawable animationDrawable;

    private void startProgress() {
        activity_header_progressbar.setVisibility(View.VISIBLE);
        animationDrawable = (AnimationDrawable) activity_header_progressbar
                .getBackground();
        // Posting defers start() until the view has gone through the message queue, because an
        // AnimationDrawable may not animate if it is started before it is attached to a window.
        activity_header_progressbar.post(new Runnable() {

            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    /**
     * Uses the drawable captured by startProgress. The task's callbacks keep this order, because
     * onPreExecute always runs before onPostExecute.
     */
    private void stopProgress() {
        activity_header_progressbar.setVisibility(View.GONE);
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mine_message:
                // 过滤协助验票者
                if (!LoginUtil.isAssisten()) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }

                break;
            case R.id.mine_consultation:
                // 过滤协助验票者
                if (!LoginUtil.isAssisten()) {
                    startActivity(new Intent(mContext, ConsultationActivity.class));
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }
                break;
            case R.id.mine_comment:
                // 过滤协助验票者
                if (!LoginUtil.isAssisten()) {
                    startActivity(new Intent(mContext, CommentActivity.class));
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }
                break;
            case R.id.mine_bbx:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://guide.events.example/bbx/"));
                startActivity(intent);
                break;
            // Same assistant check as the entries above. The extras carry the name, logo URL and
            // phone from the last shown profile, and the phone is the masked form when it had 11
            // characters.
            case R.id.lyMineQrcode:
                if (!LoginUtil.isAssisten()) {
                    Intent in = new Intent(mContext, QRCodeActivity.class);
                    in.putExtra("QRCodeActivity_HEAD", LogoURL);
                    in.putExtra("QRCodeActivity_NAME", name);
                    in.putExtra("QRCodeActivity_PHONE", phone);
                    mContext.startActivity(in);
                } else {
                    ToastUtils.showShort("协助验票者不能使用该功能");
                }
                break;
            case R.id.lyMinePrint:
                // A static field stays set after this call, so PrinterActivity instances started
                // later from elsewhere also see 1 unless someone resets it.
                PrinterActivity.testType = 1;
                startActivity(new Intent(mContext, PrinterActivity.class));
                break;
            case R.id.lyMineSetting:
                toActivity(SettingActivityNew.class);
                break;
            default:
                break;
        }
    }

    /**
     * A null profile leaves every view and field unchanged.
     */
    private void showProfileInfo(final ProfileInfo profileInfo) {
        if (profileInfo != null) {
            this.name = profileInfo.getNick();
            this.LogoURL = profileInfo.getLogoLarge();
            this.phone = profileInfo.getPhone();

            // Only an 11-character number is passed to DataUtils.getPhone. Other lengths are shown
            // as they are. The formatted value replaces the field, so the QR screen receives it
            // too.
            if (phone != null && phone.length() == 11) {
                phone = DataUtils.getPhone(phone);
            }

            tv_name.setText(name);
            tv_phone.setText(phone);

            // Exceptions from Glide are swallowed, so an avatar failure does not stop the VIP
            // badge and counters from being set. Glide.with can throw when the fragment is no
            // longer attached.
            try {
                // centerCrop then circleCrop gives a round avatar. White is shown while loading
                // and on error. DiskCacheStrategy.ALL caches both the source image and the
                // transformed image.
                RequestOptions requestOptions = new RequestOptions()
                .centerCrop().circleCrop()
                .placeholder(R.color.white)
                .error(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(this).load(LogoURL).apply(requestOptions).into(mine_headImg);

            }catch (Exception e){

            }

            if (profileInfo.isVip()) {
                llVip.setVisibility(View.VISIBLE);
            } else {
                llVip.setVisibility(View.GONE);
            }

            // Concatenating with an empty string makes a String. That selects
            // setText(CharSequence), so a numeric count is never taken as a string resource ID.
            tv_followNum.setText(profileInfo.getFollowMePeoples() + "");
            tv_huodongNum.setText(profileInfo.getMyPubEvents() + "");
            tv_likeNum.setText(profileInfo.getZanCount()+"");


        }
    }

    /**
     * A non-static inner class, so it holds the fragment. onPreExecute and onPostExecute run on
     * the main thread and touch views directly, and doInBackground runs on a worker thread.
     */
    class requestProfileTask extends AsyncTask<Void, Void, ProfileInfo> {
        @Override
        protected void onPreExecute() {
            loading = true;
            startProgress();
            super.onPreExecute();
        }

        @Override
        protected ProfileInfo doInBackground(Void... params) {
            return requestProfileBackground();
        }

        @Override
        protected void onPostExecute(ProfileInfo result) {
            super.onPostExecute(result);
            showProfileInfo(result);
            stopProgress();
            loading = false;
        }
    }

    /**
     * Called on the worker thread. It returns null here, so onPostExecute only stops the animation
     * and clears the flag.
     */
    private ProfileInfo requestProfileBackground() {
        return null;
    }

    /**
     * Stores the raw response text under the key onViewCreated reads, for the next time the view
     * is created.
     */
    private void saveCache(String resultData) {
        ACache.get(mContext).put(
                LoginUtil.getAccount() + MineFragment.TAG, resultData);
    }

    /**
     * Called from onViewCreated after the cached profile is shown and before the network task
     * starts. The body is empty.
     */
    public void onMyResume() {
    }
}

/*
 * Lets the user edit an event's description as rich HTML, load a saved draft, insert uploaded
 * images and save the result to the server. onCreate reads the event id, builds the views, and 200
 * ms later loads the stored draft into the RichEditor. The editor's text-change listener keeps the
 * html field current, while FontStyleEvent messages from the event bus and the size buttons
 * restyle text. Picked images go through a permission check, onActivityResult and a multipart
 * upload, and the returned URLs are inserted into the editor. Saving posts html to the server,
 * broadcasts it as a PublishChangeType and finishes; back press compares html with the draft
 * snapshot oldHtml.
 */
package com.syletro.huobao.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.adapter.ColorAdapter;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.fragment.FontEditingFragment;
import com.syletro.huobao.model.PublishRequestCode;
import com.syletro.huobao.model.ResponseBean;
import com.syletro.huobao.model.ResponseBooleanBean;
import com.syletro.huobao.model.event.FontStyleEvent;
import com.syletro.huobao.model.event.PublishChangeType;
import com.syletro.huobao.model.response.ResponseMapBean;
import com.syletro.huobao.ui.dialog.DialogSureCancel;
import com.syletro.huobao.ui.immersionbar.ImmersionBar;
import com.syletro.huobao.ui.widget.RichEditor;
import com.syletro.huobao.util.BitmapFileSetting;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.HttpCilents;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.huobao.util.LogUtils;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.XPermissionUtils;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.tools.widget.popwindow.PopWindow;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for its own buttons and popup entries in one onClick switch, and listens to root
 * layout changes to tell when the soft keyboard opens or closes.
 */
public class AddEventDetailsActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * 图片选中
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * 图片预览
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ColorAdapter colorAdapter;
    private ImageView tvBack;
    private Button tvRight, btNormal, btMedium, btSmall;
    private TextView tvTitle,tv_hint;
    private View emotionView, activityRootView,editView;
    public FrameLayout emotionview_main;
    public FontEditingFragment fontEditingFragment;
    private RichEditor mEditor;
    private RecyclerView rvColor;
    public LinearLayout llTextEdit;
    public LinearLayout ll_select_poster;
    private HorizontalScrollView hsView;
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0;//判断软键盘弹起的高度阈值
    /**
     * Created while the activity is constructed, so its delayed tasks run on the main thread where
     * editor and view calls are allowed.
     */
    private Handler handler = new Handler();
    private String activityId;
    /**
     * isHintEdit must match whether editView is attached to llTextEdit, because adding a view that
     * already has a parent throws; isShowView is set true after content loads or the keyboard
     * closes and cleared when the keyboard opens.
     */
    private boolean isHintEdit = false, isShowView = false;
    /**
     * When true, a keyboard-hide layout change leaves tv_hint and isShowView alone.
     */
    public boolean isShowEdit = false;
    /**
     * html follows the editor's latest content through the text-change listener; oldHtml is the
     * draft as first loaded, and onBackPressed compares the two to decide whether to ask about
     * saving.
     */
    private String html, oldHtml;
    /**
     * The photo and cancel fields first point at views in the activity layout and are rebound to
     * the popup's views the first time showDetailsDialog runs.
     */
    private FrameLayout fl_poster_templates, fl_take_photo, fl_local_photo;
    /**
     * Built lazily on the first showDetailsDialog call and reused afterwards.
     */
    private PopWindow posterPop;
    private TextView tv_cancel;
    private DialogSureCancel dialogSureCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event_details);
        // Registered here and unregistered in onDestroy, so FontStyleEvent messages reach this
        // activity for its whole lifetime.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarDarkFont(true, 0.2f).barColor(R.color.event_bg).init();
        // The event id read here is sent with every upload and save request, so a missing value
        // leaves those requests without a real id.
        activityId = AccupassApplication.sharedUtils.readString("activityId");
        // initView must run before initData, because initData and its delayed task use tvTitle,
        // tv_hint and mEditor.
        initView();
        initData();
    }

    private void initData() {
        // Seeds shared settings with font size code 3 and white text color before any editing
        // starts.
        AccupassApplication.sharedUtils.writeInt("setFontSize", 3);
        AccupassApplication.sharedUtils.writeInt("setTextColor", Color.WHITE);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // Anything more than a third of the screen counts as the keyboard; on a 1920 px tall
        // display keyHeight is 640, so only a root bottom change of over 640 px is treated as the
        // keyboard opening or closing.
        keyHeight = screenHeight / 3;
        tvTitle.setText("活动详情");
        // Posting the load with a 200 ms delay makes it run after onCreate has returned and the
        // layout is attached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                html = AccupassApplication.sharedUtils.readString("HTML_DETAILS");
                // A missing draft becomes the empty string, so the length check works and oldHtml
                // is never null.
                html = html==null?"":html;
                oldHtml = html;
                // With no draft, the keyboard is toggled and a synthetic tap at (1, 1) inside the
                // editor gives it focus; toggleSoftInput hides the keyboard instead if it is
                // already showing.
                if (html.length() == 0) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    simulateClick(mEditor, 1f, 1f);
                } else {
                    // Any exception from setHtml is swallowed; the hint visibility and isShowView
                    // then stay as they were.
                    try {
                        mEditor.setHtml(html);
                        tv_hint.setVisibility(View.GONE);
                        isShowView = true;
                        mEditor.requestFocus();
                    } catch (Exception e) {

                    }

                }
            }
        },200);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FontStyleEvent event) {
        LogUtils.E(event.toString());
        switch (event.getType()) {
            case 1:
                //字体颜色
                mEditor.setTextColor(event.getValue());
                break;
            case 2:
                //字体背景
                mEditor.setTextBackgroundColor(event.getValue());
                break;
            case 3:
                //字体大小
                mEditor.setFontSize(event.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * 设置编辑器内容
     */
    private void loadEventDetails() {
        // Fetches the description with activityId as a query parameter; tag 0 is a response body
        // and tag 1 an error text that is shown as a toast.
        showProgress();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", activityId));
        httpCilents.get(httpCilents.printURL(Url.ACCUPASS_SERVICE_GET_DESCRIPTION_INFO, params), new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int tag, Object result) {
                Log.e("loadActivityInfo", result.toString());
                dismissProgress();
                switch (tag) {
                    case 0:
                        ResponseBean res = (ResponseBean) JsonUtil.stringToObject(result.toString(), ResponseBean.class);
                        // An empty description focuses the editor with a synthetic tap at (30, 30)
                        // and inserts a default image; otherwise the HTML is loaded and isShowView
                        // is set.
                        if (res.getCode()) {
                            html = res.getResult().getDescription()==null?"":res.getResult().getDescription();
                            mEditor.focusEditor();
                            if (html.equals("")) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                simulateClick(mEditor, 30, 30);
                                mEditor.insertImage("http://cdn.example/img/logo.png?auth_key=YOUR_AUTH_KEY", "");
                            } else {
                                mEditor.setHtml(html);
                                isShowView = true;
                            }
                        } else {
                            ToastUtils.showShort(res.getMsg());
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(result.toString());
                        break;
                }
            }
        });
    }

    /**
     * Feeds a DOWN and an UP at the same view-relative point straight into the view's
     * onTouchEvent, skipping parent dispatch; the UP is stamped 1000 ms after the DOWN, and both
     * pooled events are recycled once delivered.
     */
    private void simulateClick(View view, float downX, float downY) {

        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, downX, downY, 0);
        downTime += 1000;

        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, downX, downY, 0);

        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * Sends a DOWN then an UP through the activity's dispatchTouchEvent, so x and y are window
     * coordinates and normal hit-testing picks the target view.
     */
    public void setMouseClick(int x, int y) {
        final MotionEvent tap = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis() + 100, MotionEvent.ACTION_DOWN, x, y, 0);
        dispatchTouchEvent(tap);
        final MotionEvent tap1 = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis() + 100, MotionEvent.ACTION_UP, x, y, 0);
        dispatchTouchEvent(tap1);
        tap.recycle();
        tap1.recycle();
    }

    private void initView() {
        mEditor = (RichEditor) findViewById(R.id.re_edit);
        emotionview_main = (FrameLayout) findViewById(R.id.fl_emotionview_main);
        emotionView = getLayoutInflater().inflate(R.layout.layout_fragment_emotion, null);
        emotionview_main.addView(emotionView);
        tvBack = (ImageView) findViewById(R.id.button_fanhui);
        tvBack.setOnClickListener(this);
        tvRight = (Button) findViewById(R.id.feedback_rewrite);
        tvRight.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        // editView is inflated without a parent; its font-size buttons and color list exist from
        // the start but only appear while addHtmlText has attached it to llTextEdit.
        editView = View.inflate(this, R.layout.layout_edit_details, null);
        activityRootView = findViewById(R.id.root_layout);
        llTextEdit = (LinearLayout) findViewById(R.id.tools);
        btNormal = (Button) editView.findViewById(R.id.bt_normal);
        btMedium = (Button) editView.findViewById(R.id.bt_medium);
        btSmall = (Button) editView.findViewById(R.id.bt_small);
        rvColor = (RecyclerView) editView.findViewById(R.id.rv_color);

        // A horizontal list of color swatches backed by ColorAdapter, which is given the
        // RecyclerView itself.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向布局
        rvColor.setLayoutManager(manager);//给RecyclerView设置布局管理器
        colorAdapter = new ColorAdapter(rvColor);
        rvColor.setAdapter(colorAdapter);
        btNormal.setOnClickListener(this);
        btMedium.setOnClickListener(this);
        btSmall.setOnClickListener(this);
        fl_take_photo = (FrameLayout) findViewById(R.id.fl_take_photo);
        fl_local_photo = (FrameLayout) findViewById(R.id.fl_local_photo);
        tv_cancel = findViewById(R.id.tv_cancel);
        fl_take_photo.setOnClickListener(this);
        fl_local_photo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ll_select_poster = (LinearLayout) findViewById(R.id.ll_select_poster);
        hsView = (HorizontalScrollView) findViewById(R.id.hs_view);
        // The empty listener makes the toolbar clickable, so taps on empty parts of it are
        // consumed instead of reaching views underneath.
        llTextEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Must come after mEditor is bound, since it configures the editor and hands it to the
        // font fragment.
        initEmotionMainFragment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_medium:
                llTextEdit.removeView(editView);
                isHintEdit = false;
                mEditor.setFontSize(3);
                btNormal.setSelected(false);
                btMedium.setSelected(true);
                btSmall.setSelected(false);
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                KeyboardUtils.showSoftInput(this,mEditor);
                break;
            case R.id.bt_normal:
                llTextEdit.removeView(editView);
                isHintEdit = false;
                mEditor.setFontSize(1);
                btNormal.setSelected(true);
                btMedium.setSelected(false);
                btSmall.setSelected(false);
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                KeyboardUtils.showSoftInput(this,mEditor);
                break;
            case R.id.bt_small:
                llTextEdit.removeView(editView);
                isHintEdit = false;
                mEditor.setFontSize(2);
                btNormal.setSelected(false);
                btMedium.setSelected(false);
                btSmall.setSelected(true);
                InputMethodManager imm3 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm3.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                KeyboardUtils.showSoftInput(this,mEditor);
                break;
            case R.id.button_fanhui:
                onBackPressed();
                break;
            case R.id.feedback_rewrite:
                // Saves only when html is non-null and not empty by DataUtils.isEmpty; otherwise a
                // toast asks the user to write the description first.
                KeyboardUtils.hideSoftInput(this);
                if(html==null){
                    ToastUtils.showShort("请先编辑活动详情");
                    return;
                }
                if(!DataUtils.isEmpty(html)){
                    saveEventDescription(activityId,html);
                }else{
                    ToastUtils.showShort("请先编辑活动详情");
                }
                break;
            case R.id.tv_cancel:
                posterPop.dismiss();
                break;
            case R.id.fl_take_photo:
            case R.id.fl_local_photo:
                // Both photo entries share one path: if camera or image permissions are missing,
                // an explanation dialog is shown first and its confirm button calls takePhoto;
                // otherwise takePhoto runs directly.
                if (XPermissionUtils.lacksPermissions(mContext, AppUtil.INSTANCE.getPermissionImageCamera())){
                    new AlertDialog.Builder(mContext).setTitle("温馨提示").setMessage("为了更好的发布体验，我们将访问您的相机及相册权限用来获取你的本地图片来发布活动")
                            .setCancelable(false)
                            .setPositiveButton("确定", (dialog, which) -> takePhoto())
                            .setNegativeButton("稍后再说", null)
                            .create()
                            .show();
                }else {
                    takePhoto();
                }
                break;
        }
    }

    /**
     * Requests the camera and image permissions with request code 1; on grant it opens the picker
     * through toSelectPic(1), and on denial it shows a tips dialog.
     */
    private void takePhoto() {
        XPermissionUtils.requestPermissionsResult(AddEventDetailsActivity.this, 1, AppUtil.INSTANCE.getPermissionImageCamera(), new XPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                toSelectPic(1);
            }

            @Override
            public void onPermissionDenied() {
                XPermissionUtils.showTipsDialog(AddEventDetailsActivity.this);
            }
        });
    }

    public void initEmotionMainFragment() {
        //构建传递参数
        Bundle bundle = new Bundle();
        // Editor defaults: font size 15, black text, 10 px padding on each side, and a
        // placeholder, with input enabled.
        mEditor.setEditorFontSize(15);
        mEditor.setEditorFontColor(Color.BLACK);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("多行输入");
        mEditor.setInputEnabled(true);
        // This listener keeps html in step with every edit, which is what the save and back-press
        // checks read.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                html = text;
                Log.d("HTML", text);
            }
        });
        // Decoration changes are only logged.
        mEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                Log.d("HTML", text);
            }
        });
        mEditor.focusEditor();
        bundle.putBoolean("bind_to_edittext", false);
        fontEditingFragment = new FontEditingFragment();
        // The fragment gets the editor instance directly, plus a bind_to_edittext flag set to
        // false in its arguments.
        fontEditingFragment.setContentView(mEditor);
        fontEditingFragment.setArguments(bundle);

        //用fragment填充表情布局
        FragmentManager fmm = getSupportFragmentManager();
        FragmentTransaction fts = fmm.beginTransaction();
        fts.replace(R.id.fl_emotionview_main1, fontEditingFragment);
        // commit schedules the replace for later, but fontEditingFragment is already set, so
        // onBackPressed can query it.
        fts.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //监听视图变化，主要是监听键盘的弹出隐藏
        activityRootView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are skipped so the first layout pass is not mistaken for the keyboard. For
        // example, with keyHeight 640 a bottom going from 1920 to 1100 (820 px less) means the
        // keyboard opened, 1100 to 1920 means it closed, and a 200 px change is ignored.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            //键盘弹起
            Log.e("A", "A");
            if (isShowView) {
                isShowView = false;
                tv_hint.setVisibility(View.GONE);
            }
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            //键盘隐藏
            Log.e("A", "B");
            if (!isShowEdit) {
                tv_hint.setVisibility(View.GONE);
                isShowView = true;
            }
        }
    }


    /**
     * Hides the keyboard, then takes the same permission path as the photo entries in onClick.
     */
    public void addImage(View view) {
        KeyboardUtils.hideSoftInput(this);

        if (XPermissionUtils.lacksPermissions(mContext, AppUtil.INSTANCE.getPermissionImageCamera())){
            new AlertDialog.Builder(mContext).setTitle("温馨提示").setMessage("为了更好的发布体验，我们将访问您的相机及相册权限用来获取你的本地图片来发布活动")
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> takePhoto())
                    .setNegativeButton("稍后再说", null)
                    .create()
                    .show();
        }else {
            takePhoto();
        }
    }

    public void showDetailsDialog() {
        // The first call inflates the popup, hides the poster-template entry and the view_add_pos
        // view, rebinds the photo and cancel fields to the popup's views and routes their clicks
        // to onClick; later calls just show it again.
        if (posterPop == null) {
            View dialogPopSelectPoster = View.inflate(this, R.layout.dialog_pop_select_poster, null);
            fl_poster_templates = (FrameLayout) dialogPopSelectPoster.findViewById(R.id.fl_poster_templates);
            fl_take_photo = (FrameLayout) dialogPopSelectPoster.findViewById(R.id.fl_take_photo);
            fl_local_photo = (FrameLayout) dialogPopSelectPoster.findViewById(R.id.fl_local_photo);
            tv_cancel = (TextView) dialogPopSelectPoster.findViewById(R.id.tv_cancel);
            dialogPopSelectPoster.findViewById(R.id.view_add_pos).setVisibility(View.GONE);
            fl_poster_templates.setVisibility(View.GONE);
            fl_poster_templates.setOnClickListener(AddEventDetailsActivity.this);
            fl_take_photo.setOnClickListener(AddEventDetailsActivity.this);
            fl_local_photo.setOnClickListener(AddEventDetailsActivity.this);
            tv_cancel.setOnClickListener(AddEventDetailsActivity.this);
            posterPop = new PopWindow(AddEventDetailsActivity.this);
            posterPop.setStyle(PopWindow.PopWindowStyle.PopUp);
            posterPop.setView(dialogPopSelectPoster);
            posterPop.show();
        } else {
            posterPop.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; other results are ignored. Picker results under
        // REQUEST_CODE_SELECT and single-image results under 10001 are both turned into a path
        // list for loadImage, and any exception becomes an image-pick failure toast.
        if (resultCode == -1) {
            try {
                if (requestCode == REQUEST_CODE_SELECT) {
                    List<String> res = Matisse.obtainPathResult(data);
                    if (GeneralUtils.isNotNullOrZeroSize(res)) {
                        //开始上传图片
                        loadImage(res);
                    }
                }else if(requestCode == 10001){
                    String path = AppUtil.INSTANCE.getImagePathIntent(data);
                    if (GeneralUtils.isNotNullOrZeroLenght(path)){
                        List<String> res = new ArrayList<>();
                        res.add(path);
                        loadImage(res);
                    }
                }
            } catch (Exception e) {
                ToastUtils.showShort("图片选取失败");
            }
        }
    }

    /**
     * Uploads the files along with activityId; on success the server returns a map whose keys are
     * 1-based positions into res, each mapped to the uploaded image's URL.
     */
    private void loadImage(List<String> res) {
        showProgress("图片上传中.....");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", activityId));
        httpCilents.postFileList(Url.ACCUPASS_SERVICE_UPLOAD_CONTENT_PIC, params, res, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int tag, Object result) {
                dismissProgress();
                switch (tag) {
                    case 0:
                        ResponseMapBean resMap = (ResponseMapBean) JsonUtil.stringToObject(result.toString(), ResponseMapBean.class);
                        if (resMap.getCode()) {
                            HashMap<String, String> map = resMap.getResult();
                            // HashMap iteration order is not key order, so images may be inserted
                            // in a different order from the one they were picked in.
                            Iterator<String> iter = map.keySet().iterator();
                            Log.e("图片上传中", map.toString()+"\t"+res.toString());
                            while (iter.hasNext()) {
                                String key = iter.next();
                                // The key is converted outside the inner try, so a non-numeric key
                                // is not caught by it. Key "2" maps to res.get(1), the second
                                // picked file.
                                int position = Integer.valueOf(key);
                                try {
                                    Bitmap bitmap = BitmapFileSetting.decodeFile(res.get(position-1));
                                    // Images decoded narrower than 300 px are inserted at their
                                    // own width and height, for example 250 x 180; wider ones are
                                    // inserted without a size. Both use the URL with http: changed
                                    // to https: as the first argument.
                                    if(bitmap.getWidth()<300&&bitmap.getWidth()>0){
                                        mEditor.insertImage(map.get(key).replace("http:", "https:"), map.get(key), bitmap.getWidth(), bitmap.getHeight());
                                        }else {
                                        mEditor.insertImage(map.get(key).replace("http:", "https:"), map.get(key));
                                    }
                                } catch (Exception e) {
                                    // If decoding or indexing throws, the returned URL is inserted
                                    // unchanged as both arguments.
                                    mEditor.insertImage(map.get(key), map.get(key));
                                }
                            }
                        } else {
                            ToastUtils.showShort(resMap.getMsg());
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(result.toString());
                        break;
                }
            }
        });
    }

    /**
     * Hides the keyboard, then after 200 ms attaches or detaches editView according to isHintEdit
     * and flips the flag, so repeated taps toggle the font toolbar.
     */
    public void addHtmlText(View view) {
        KeyboardUtils.hideSoftInput(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isHintEdit) {
                    llTextEdit.addView(editView);
                    isHintEdit = true;
                } else {
                    llTextEdit.removeView(editView);
                    isHintEdit = false;
                }
            }
        },200);
    }

    public void hintKey(View view) {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onBackPressed() {
        // When the font fragment does not consume the back press: empty or null html goes back
        // normally, unchanged html finishes, and changed html opens a dialog whose cancel button
        // discards the changes and finishes.
        if (!fontEditingFragment.isInterceptBackPress()) {
            if (TextUtils.isEmpty(html)) {
                super.onBackPressed();
            } else {
                // The dialog is not built once the activity is destroyed, because its window would
                // no longer be valid.
                if(isDestroyed())return;
                if (html.equals(oldHtml)) {
                    finish();
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("提示")
                            .setMessage("您已经做了修改，是否保存您的修改？")
                            .setCancelable(false)
                            .setNegativeButton("取消", (dialog_, which) -> finish())
                            .setPositiveButton("确定", (dialog_, which) -> {
                                // Confirm applies the same checks as the save button; the activity
                                // finishes only when the save succeeds.
                                if(html==null){
                                    ToastUtils.showShort("请先编辑活动详情");
                                    return;
                                }
                                if(!DataUtils.isEmpty(html)){
                                    saveEventDescription(activityId,html);
                                }else{
                                    ToastUtils.showShort("请先编辑活动详情");
                                }
                            })
                            .create();
                    // The positive button exists only after the dialog is shown, so it is
                    // recoloured from the show listener.
                    dialog.setOnShowListener(arg0 -> {
                        TextView v = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        v.setTextColor(0xFF03B349);
                    });
                    dialog.show();
                }
            }
        } else {
            // When the fragment consumed the press, only the hint is hidden and isShowView is set.
            if(isDestroyed())return;
            tv_hint.setVisibility(View.GONE);
            isShowView = true;
        }
    }

    /**
     * 保存活动详情
     */
    private void saveEventDescription(String activityId,String description) {
        showProgress();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("description", description));
        // The progress indicator is dismissed before the response is handled. On success the html
        // field, not the description parameter, is broadcast with ADD_ENTRY_DERAILS_ITEM before
        // finishing; the two hold the same value at every call site shown.
        httpCilents.postA(Url.ACCUPASS_SERVICE_SAVE_EVENT_DESCRIPTION, params, new HttpCilents.WebServiceCallBack() {
            @Override
            public void callBack(int tag, Object result) {
                dismissProgress();
                switch (tag) {
                    case 0:
                        ResponseBooleanBean res = (ResponseBooleanBean) JsonUtil.stringToObject(result.toString(), ResponseBooleanBean.class);
                        if (res.getCode()) {
                            EventBus.getDefault().post(new PublishChangeType(PublishRequestCode.ADD_ENTRY_DERAILS_ITEM,html));
                            finish();
                        } else {
                            ToastUtils.showShort(res.getMsg());
                        }
                        break;
                    case 1:
                        ToastUtils.showShort(result.toString());
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer delivers events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

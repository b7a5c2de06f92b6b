/*
 * Shows a formatting panel for a RichEditor, with alignment, list, bold, italic, underline, font
 * size, text and background colour, and an add-image action. A click calls the matching editor
 * method directly and then refreshes that button's highlight icon. Colour and size picks go
 * through the FontKeyboard helper, are partly persisted through sharedUtils, and are broadcast on
 * EventBus as FontStyleEvent 100 ms later. CssTypeModel events received on the main thread resync
 * the icons with the style reported for the cursor. The editor must be bound before clicks have
 * any effect, and the FontKeyboard only exists once onResume has run.
 */
package com.syletro.huobao.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.AddEventDetailsActivity;
import com.syletro.huobao.adapter.ColorAdapter;
import com.syletro.huobao.adapter.ColorBgAdapter;
import com.syletro.huobao.model.CssTypeModel;
import com.syletro.huobao.model.event.FontStyleEvent;
import com.syletro.huobao.ui.widget.RichEditor;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.FontKeyboard;
import com.syletro.huobao.util.GeneralUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FontEditingFragment extends BaseFragment implements View.OnClickListener {

    public static final String BIND_TO_EDITTEXT = "bind_to_edittext";
    private ImageView tvFont;
    private TextView tvText;
    private ImageButton ib_add_image;
    private ImageView mIb_bold;
    private ImageView mIb_italic;
    private ImageView mIb_split_line;
    private ImageView mIb_align;
    private View rootView;
    /**
     * Filled from the fragment arguments in onActivityCreated.
     */
    private boolean isBindToBarEditText = true;
    private FontKeyboard fontKeyboard;
    private LinearLayout mLl_style;
    private LinearLayout mLlSize;
    private Button btNormal;
    private Button btMedium;
    private Button btSmall;
    private RichEditor contentView;
    private CssTypeModel cssTypeModel;
    private RecyclerView rvColor;
    private RecyclerView rvBgColor;
    private ColorAdapter colorAdapter;
    private ColorBgAdapter colorBgAdapter;
    private TextView mTv_align_left;
    private TextView mTv_align_center;
    private TextView mTv_align_right;
    private TextView mTv_align_full;
    private TextView mTv_ordered;
    private TextView mTv_disorder;
    private TextView mTv_indentation;
    private TextView mTv_cancel_indentation;
    private TextView actionBold;

    /**
     * Toggle state for the action_bold text button only. It is kept apart from isBold, which
     * drives the ib_bold icon.
     */
    private boolean bold =false;
    /**
     * List state used while no CssTypeModel is held: 0 means none, 1 means ordered (numbers), 2
     * means bullets.
     */
    private int listType = 0;
    private boolean italic =false;
    private boolean isBold =false;
    /**
     * The Handler is bound to the Looper of the thread that constructs the fragment. Every delayed
     * post in this class runs there.
     */
    private Handler handler = new Handler();

    /**
     * The framework re-creates fragments through this constructor, so contentView stays null until
     * setContentView or bindToContentView supplies it.
     */
    public FontEditingFragment(){}

    public FontEditingFragment(RichEditor contentView){
        this.contentView=contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The subscription opened here stays open until onDestroy, so CssTypeModel events only
        // arrive between these two callbacks.
        isBindToBarEditText = args.getBoolean(BIND_TO_EDITTEXT);
        EventBus.getDefault().register(this);
    }

    public void setContentView(RichEditor contentView){
        this.contentView=contentView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_emotion, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper is rebuilt on every resume, so fontKeyboard is null before the first
        // onResume. Colour, size, image, back-press and showInput calls all dereference it.
        fontKeyboard = FontKeyboard.with(getActivity())
                .setEmotionView(rootView.findViewById(R.id.ll_emotion_layout))
                .bindToContent(contentView)
                .bindToEditText(contentView)
                .bindToEmotionButton(tvFont)
                .bindToAlign(mIb_align)
                .bindTvText(tvText)
                .bindTextLine(mLlSize)
                .bindAlignLine(mLl_style).build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CssTypeModel cssTypeModel) {
        // The model is stored even when it is empty, which switches the show* helpers back to
        // their local-flag mode.
        this.cssTypeModel= cssTypeModel;
        if (DataUtils.isEmpty(cssTypeModel)) return;

        showViewAlign(this.cssTypeModel.getTextAlign());
        int listStyle = this.cssTypeModel.getListStyle();
        // The list style is cleared before calling showViewListStyle so the helper's toggle sees 0
        // and highlights the incoming style instead of switching it off. For example, an incoming
        // 1 becomes 0, then showViewListStyle(1) finds 1 != 0, stores 1 again and selects the
        // ordered icon. An incoming 0 matches no case and only resets both list icons.
        this.cssTypeModel.setListStyle(0);
        showViewListStyle(listStyle);
        showViewIndent(true);
        showViewBold();
        showViewItalic();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does the same as setContentView, but it is not read by FontKeyboard until the next onResume
     * rebuilds it.
     */
    public void bindToContentView(RichEditor contentView) {
        this.contentView = contentView;
    }

    private void initView(View view) {
        tvText =  view.findViewById(R.id.tv_text);
        tvFont = view.findViewById(R.id.tv_font);
        actionBold = view.findViewById(R.id.action_bold);
        ib_add_image = view.findViewById(R.id.ib_add_image);
        actionBold.setOnClickListener(this);
        mLl_style = view.findViewById(R.id.ll_style);
        mLlSize = view.findViewById(R.id.ll_text);
        mTv_align_left =view.findViewById(R.id.tv_align_left);
        mTv_align_center =view.findViewById(R.id.tv_align_center);
        mTv_align_right =view.findViewById(R.id.tv_align_right);
        mTv_align_full =view.findViewById(R.id.tv_align_full);
        mTv_ordered =view.findViewById(R.id.tv_ordered);
        mTv_disorder =view.findViewById(R.id.tv_disorder);
        mTv_indentation =view.findViewById(R.id.tv_indentation);
        mTv_cancel_indentation =view.findViewById(R.id.tv_cancel_indentation);
        mIb_bold = view.findViewById(R.id.ib_bold);
        mIb_italic = view.findViewById(R.id.ib_italic);
        mIb_split_line = view.findViewById(R.id.ib_split_line);
        mIb_align = view.findViewById(R.id.ib_align);
        btNormal = view.findViewById(R.id.bt_normal);
        btMedium = view.findViewById(R.id.bt_medium);
        btSmall = view.findViewById(R.id.bt_small);
        rvColor=view.findViewById(R.id.rv_color);
        rvBgColor=view.findViewById(R.id.rv_bg_color);

        mTv_align_left.setOnClickListener(this);
        mTv_align_center.setOnClickListener(this);
        mTv_align_right.setOnClickListener(this);
        mTv_align_full.setOnClickListener(this);
        mTv_ordered.setOnClickListener(this);
        mTv_disorder.setOnClickListener(this);
        mTv_indentation.setOnClickListener(this);
        mTv_cancel_indentation.setOnClickListener(this);

        mIb_bold.setOnClickListener(this);
        mIb_italic.setOnClickListener(this);
        mIb_split_line.setOnClickListener(this);
        mIb_align.setOnClickListener(this);

        // Each RecyclerView gets its own LinearLayoutManager because one layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvColor.setHasFixedSize(true);
        rvColor.setLayoutManager(ms);
        colorAdapter =new ColorAdapter(rvColor);
        rvColor.setAdapter(colorAdapter);

        LinearLayoutManager msg = new LinearLayoutManager(mContext);
        msg.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBgColor.setHasFixedSize(true);
        rvBgColor.setLayoutManager(msg);
        colorBgAdapter =new ColorBgAdapter(rvBgColor);
        rvBgColor.setAdapter(colorBgAdapter);

        btNormal.setOnClickListener(this);
        btMedium.setOnClickListener(this);
        btSmall.setOnClickListener(this);
        ib_add_image.setOnClickListener(this);

        colorAdapter.setColorListener(new ColorAdapter.ColorListener() {
            @Override
            public void color(final int finalColor) {
                // The text colour is persisted under "setTextColor". It is then broadcast with
                // style code 1 one hundred milliseconds after isShowEdit has been called.
                AccupassApplication.sharedUtils.writeInt("setTextColor",finalColor);
                fontKeyboard.isShowEdit();
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        EventBus.getDefault().post(new FontStyleEvent(1,finalColor));
                    }
                }, 100);

            }
        });
        colorBgAdapter.setColorListener(new ColorBgAdapter.ColorListener() {
            @Override
            public void color(int bg_color) {
                final int finalColor;
                // the light grey swatch stands for a white background
                if(bg_color == Color.parseColor("#f2f2f2")){
                    finalColor=Color.parseColor("#ffffff");
                }else{
                    finalColor = bg_color;
                }
                fontKeyboard.isShowEdit();
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        EventBus.getDefault().post(new FontStyleEvent(2,finalColor));
                    }
                }, 100);
            }
        });

        // Starts with the text tab selected and the normal size highlighted. Size 3 is the same
        // value that the bt_normal click writes.
        tvFont.setSelected(false);
        tvText.setSelected(true);

        if(GeneralUtils.isNotNull(contentView)){
            contentView.setFontSize(3);
        }
        btNormal.setSelected(true);
        btMedium.setSelected(false);
        btSmall.setSelected(false);
    }

    public boolean isInterceptBackPress() {
        return fontKeyboard.interceptBackPress();
    }

    @Override
    public void onClick(View v) {
        // With no editor bound, every button does nothing, including the size and image buttons
        // that do not use the editor themselves.
        if (contentView == null) return;
        switch (v.getId()){
            case R.id.action_bold:
                contentView.setBold();
                // The text colour follows the local bold flag. text_right marks bold as on and
                // text_color marks it as off.
                if(bold){
                    actionBold.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    bold = false;
                }else{
                    actionBold.setTextColor(getActivity().getResources().getColor(R.color.text_right));
                    bold = true;
                }
                break;
            case R.id.tv_align_left:
                contentView.setAlignLeft();
                showViewAlign(0);
                break;
            case R.id.tv_align_center:
                contentView.setAlignCenter();
                showViewAlign(1);
                break;
            case R.id.tv_align_right:
                contentView.setAlignRight();
                showViewAlign(2);
                break;
            case R.id.tv_align_full:
                contentView.setAlignFull();
                showViewAlign(3);
                break;
            case R.id.tv_ordered:
                contentView.setNumbers();
                showViewListStyle(1);
                break;
            case R.id.tv_disorder:
                contentView.setBullets();
                showViewListStyle(2);
                break;
            case R.id.tv_indentation:
                contentView.setIndent();
                showViewIndent(true);
                break;
            case R.id.tv_cancel_indentation:
                // Outdent leaves the icon state unchanged.
                contentView.setOutdent();
                break;
            case R.id.ib_bold:
                contentView.setBold();
                showViewBold();
                break;
            case R.id.ib_italic:
                contentView.setItalic();
                showViewItalic();
                break;
            case R.id.ib_split_line:
                // Underline has no highlight state in this panel.
                contentView.setUnderline();
                break;
            case R.id.ib_add_image:
                fontKeyboard.hideSoftInput();
                isInterceptBackPress();
                // The delayed call casts mContext to AddEventDetailsActivity, so the fragment must
                // be hosted by that activity or the click throws ClassCastException. It runs 100
                // ms after the soft keyboard has been asked to hide.
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        ((AddEventDetailsActivity)mContext).addImage(v);
                    }
                }, 100);
                break;
            case R.id.bt_normal:
                fontKeyboard.isShowEdit();
                // Only the normal size is applied to the editor here. Medium (4) and small (2) are
                // only persisted and broadcast with style code 3, and any further effect depends
                // on subscribers to that event.
                contentView.setFontSize(3);
                AccupassApplication.sharedUtils.writeInt("setFontSize", 3);
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        EventBus.getDefault().post(new FontStyleEvent(3,3));
                    }
                }, 100);
                // The three size buttons act as a radio group: each case selects its own button
                // and deselects the other two.
                btNormal.setSelected(true);
                btMedium.setSelected(false);
                btSmall.setSelected(false);
                break;
            case R.id.bt_medium:
                fontKeyboard.isShowEdit();
                AccupassApplication.sharedUtils.writeInt("setFontSize", 4);
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        EventBus.getDefault().post(new FontStyleEvent(3,4));
                    }
                }, 100);
                btNormal.setSelected(false);
                btMedium.setSelected(true);
                btSmall.setSelected(false);
                break;
            case R.id.bt_small:
                fontKeyboard.isShowEdit();
                AccupassApplication.sharedUtils.writeInt("setFontSize", 2);
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        EventBus.getDefault().post(new FontStyleEvent(3,2));
                    }
                }, 100);
                btNormal.setSelected(false);
                btMedium.setSelected(false);
                btSmall.setSelected(true);
                break;
        }
    }

    /**
     * Toggles one list icon, with 1 for ordered and 2 for bullets. Both icons are reset first, so
     * at most one is highlighted. Without a model, state lives in listType: pressing ordered from
     * 0 stores 1 and highlights it, pressing it again stores 0 and leaves it plain, and pressing
     * bullets then stores 2. With a model, the same rule reads and writes cssTypeModel's list
     * style. Any value other than 1 or 2 leaves both icons plain and changes no state.
     */
    private void showViewListStyle(int i) {
        initViewListStyle();
        if(DataUtils.isEmpty(cssTypeModel)){

            switch (i){
                case 1:
                    if(listType == i){
                        mTv_ordered.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_ordered), null, null);
                        listType = 0;
                    }else{
                        listType = i;
                        mTv_ordered.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_ordered_select), null, null);
                    }
                    break;
                case 2:
                    if(listType == i){
                        mTv_disorder.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_disorder), null, null);
                        listType = 0;
                    }else{
                        listType = i;
                        mTv_disorder.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_disorder_select), null, null);
                    }
                    break;
            }

        }else{
            switch (i){
                case 1:
                    if(i == cssTypeModel.getListStyle()){
                        mTv_ordered.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_ordered), null, null);
                        cssTypeModel.setListStyle(0);
                    }else{
                        cssTypeModel.setListStyle(i);
                        mTv_ordered.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_ordered_select), null, null);
                    }
                    break;
                case 2:
                    if(i == cssTypeModel.getListStyle()){
                        mTv_disorder.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_disorder), null, null);
                        cssTypeModel.setListStyle(0);
                    }else{
                        cssTypeModel.setListStyle(i);
                        mTv_disorder.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_disorder_select), null, null);
                    }
                    break;
            }
        }
    }

    private void initViewListStyle() {
        mTv_disorder.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_disorder), null, null);
        mTv_ordered.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_ordered), null, null);
    }

    private void showViewAlign(int i) {
        // The model, if present, always takes the new alignment, so later events and clicks start
        // from it.
        if(!DataUtils.isEmpty(cssTypeModel)) {
            cssTypeModel.setTextAlign(i);
        }
        // All four icons are reset before one is highlighted. The values are 0 left, 1 center, 2
        // right and 3 full; any other value leaves all four plain.
        initViewAlign();

        switch (i) {
            case 0:
                mTv_align_left.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_left_select), null, null);
                break;
            case 1:
                mTv_align_center.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_center_select), null, null);
                break;
            case 2:
                mTv_align_right.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_right_select), null, null);
                break;
            case 3:
                mTv_align_full.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_full_select), null, null);
                break;
        }
    }

    private void initViewAlign() {
        mTv_align_full.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_full), null, null);
        mTv_align_right.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_right), null, null);
        mTv_align_center.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_center), null, null);
        mTv_align_left.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.ic_align_left), null, null);
    }

    private void showViewIndent(boolean italic) {
    }

    private void showViewItalic() {
        // Without a model, the local flag equals what the icon shows and flips on each call: false
        // becomes true with the selected icon, then false with the plain icon.
        if(DataUtils.isEmpty(cssTypeModel)) {
            if(italic){
                mIb_italic.setImageResource(R.mipmap.ic_italic);
                italic = false;
            }else{
                mIb_italic.setImageResource(R.mipmap.ic_italic_select);
                italic = true;
            }
        }else {
            // With a model, the icon shows the incoming flag and the stored flag is then inverted,
            // so the next call flips the icon. For example, an event with italic true shows the
            // selected icon and stores false, and a following ib_italic click shows the plain icon
            // and stores true.
            if(cssTypeModel.isItalic()){
                mIb_italic.setImageResource(R.mipmap.ic_italic_select);
                cssTypeModel.setItalic(false);
            }else{
                mIb_italic.setImageResource(R.mipmap.ic_italic);
                cssTypeModel.setItalic(true);
            }
        }
    }

    private void showViewBold() {
        // Works exactly like showViewItalic, using isBold locally or the model's bold flag. After
        // a model-based call, the stored flag is the inverse of the icon that is shown.
        if(DataUtils.isEmpty(cssTypeModel)) {
            if(isBold){
                mIb_bold.setImageResource(R.mipmap.ic_bold);
                isBold = false;
            }else{
                mIb_bold.setImageResource(R.mipmap.ic_bold_select);
                isBold = true;
            }
        }else {
            if(cssTypeModel.isBold()){
                mIb_bold.setImageResource(R.mipmap.ic_bold_select);
                cssTypeModel.setBold(false);
            }else{
                mIb_bold.setImageResource(R.mipmap.ic_bold);
                cssTypeModel.setBold(true);
            }
        }
    }

    /**
     * Delegates to FontKeyboard, so it requires onResume to have run first.
     */
    public void showInput(){
        fontKeyboard.showEdit();
    }
}

/*
 * Shows a dialog with a title, a body text, a hint and one confirm button, all taken from the
 * event_promotion_dialog layout. Every constructor first runs the BaseDialog constructor, then
 * initView, which inflates the layout with the inherited mContext and sets it as the content.
 */
package com.syletro.huobao.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syletro.huobao.R;

public class EventPromotionDialog extends BaseDialog{

    private TextView tvTitle;//标题
    private TextView tvContent;//正文
    private TextView tv_hint;//提示
    private Button btSure;//确定修改

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTv_hint() {
        return tv_hint;
    }

    public Button getBtSure() {
        return btSure;
    }

    /**
     * Replaces the button's click listener. Clicking does nothing else, so any dismissal must come
     * from the listener.
     */
    public void setBtSure(View.OnClickListener clickListener) {
        this.btSure.setOnClickListener(clickListener);
    }


    public EventPromotionDialog(Context context, int themeResId) {//需要传递参数
        super(context, themeResId);
        initView();
    }


    /**
     * Uses the Custom_Progress style and fills the three text views right after initView has bound
     * them.
     */
    public EventPromotionDialog(Context context, String title, String content, String hint, View.OnClickListener clickListener) {//需要传递参数
        super(context, R.style.Custom_Progress);
        initView();

        getTvTitle().setText(title);
        getTvContent().setText(content);
        getTv_hint().setText(hint);

        setBtSure(clickListener);
    }

    public EventPromotionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context,cancelable, cancelListener);
        initView();

    }

    public EventPromotionDialog(Context context) {
        super(context);
        initView();

    }
    public EventPromotionDialog(Context context, float dimAmount, int theme) {
        super(context,dimAmount,theme);
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.event_promotion_dialog, null);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvContent = inflate.findViewById(R.id.tv_content);
        tv_hint = inflate.findViewById(R.id.tv_hint);
        btSure = inflate.findViewById(R.id.tv_sure);
        setContentView(inflate);
    }
}

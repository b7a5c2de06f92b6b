/*
 * Builds and fills participant form rows, with one nested holder per field kind: single-line
 * input, date, single choice, multiple choice, multi-line text and a display-only row. Each holder
 * has a method named like its class, which returns a View and is not a constructor. It inflates
 * the given layout, stores the context and listener and finds the child views, so it must run
 * before setData. setData binds a FromItemBean to the row and, in every holder but VHOther, sends
 * the entered value through listener.returnParticipantTemplate(position, item, value).
 */
package com.syletro.huobao.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.adapter.TagSelectAdapter;
import com.syletro.huobao.inter.ParticipantTemplateListAdapterListener;
import com.syletro.huobao.inter.SingleLineDialogListener;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.ui.dialog.SingleLineDialog;
import com.syletro.huobao.ui.flowtaglayout.FlowTagLayout;
import com.syletro.huobao.ui.flowtaglayout.OnTagSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加参加人使用的加载数据类
 *
 */

public class AddParticipantsUtils {

    /**
     * 单行输入框模版方法
     */
    public static class VHInput {

        private Context mContext;
        private ParticipantTemplateListAdapterListener listener;
        private TextView name;
        private TextView required;
        private EditText editText;
        /**
         * Holds the watcher that setData added last, so the next setData can detach it before it
         * changes the text.
         */
        private TextWatcher textWatcher;

        /**
         * item is a layout resource id passed to UIUtils.inflate. Each callback checks the stored
         * listener with DataUtils.isEmpty before calling it.
         */
        public View VHInput(int item, Context context, ParticipantTemplateListAdapterListener mParticipantListAdapterListener) {
            mContext = context;
            listener = mParticipantListAdapterListener;

            View mIconView = UIUtils.inflate(mContext, item);
            name = (TextView) mIconView.findViewById(R.id.tv_name);
            required = (TextView) mIconView.findViewById(R.id.tv_tops);
            editText = (EditText) mIconView.findViewById(R.id.et_input);
            return mIconView;
        }

        public void setData(final int position, final FromItemBean item) {
            // The type "number" gives numeric input and "email" gives an email text field. Any
            // other type falls back to plain text.
            switch (item.getType()) {
                case "number":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "email":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    break;
                default:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
            }
            // Detaching first matters. Otherwise setText("") below would fire the old watcher and
            // report an empty value for the previously bound position and item.
            editText.removeTextChangedListener(textWatcher);
            editText.setText("");
            name.setText(item.getTitle());
            if (item.isRequired()) {
                required.setVisibility(View.VISIBLE);
                editText.setHint("必填");
            } else {
                required.setVisibility(View.GONE);
                editText.setHint("请输入");
            }
            // Each call adds a watcher. The one from the previous setData call is removed above.
            editText.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires after every edit, so the listener gets the full current text after
                    // each keystroke, not only the final value.
                    if (!DataUtils.isEmpty(listener)) {
                        //这里返回上边传进来监听器
                        listener.returnParticipantTemplate(position, item, s.toString());
                    }
                }
            });


        }
    }

    /**
     * 这个是日期输入的
     */
    public static class VHDate {

        private Context mContext;
        private ParticipantTemplateListAdapterListener listener;
        private TextView mTv_name;
        private TextView mTv_select_ticket;
        private TextView mTv_tops;
        /**
         * Holds the date the picker opens on and the last date picked. It is replaced with the
         * current time on every setData.
         */
        private Calendar showDate;

        public View VHDate(int item, Context context, ParticipantTemplateListAdapterListener mParticipantListAdapterListener) {
            mContext = context;
            listener = mParticipantListAdapterListener;

            View mIconView = UIUtils.inflate(mContext, item);
            mTv_name = (TextView) mIconView.findViewById(R.id.tv_name);
            mTv_select_ticket = (TextView) mIconView.findViewById(R.id.tv_select_ticket);
            mTv_tops = (TextView) mIconView.findViewById(R.id.tv_tops);


            return mIconView;
        }

        public void setData(final int position, final FromItemBean item) {
            mTv_name.setText(item.getTitle());//标题
            // Cleared on each bind, so a re-bound row shows the hint (the description, or 请选择)
            // rather than an earlier date.
            mTv_select_ticket.setText("");
            if (item.isRequired()) {
                mTv_tops.setVisibility(View.VISIBLE);
            } else {
                mTv_tops.setVisibility(View.GONE);
            }
            if (DataUtils.isEmpty(item.getDescription())) {
                mTv_select_ticket.setHint("请选择");
            } else {
                mTv_select_ticket.setHint(item.getDescription());
            }


            // Reset here, so after re-binding the picker opens on today. While the row stays bound
            // it opens on the last picked date, because onDateSet writes back into this same
            // Calendar.
            showDate = Calendar.getInstance();
            mTv_select_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog mDatePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {

                            /** Update the Date */
                            showDate.set(Calendar.YEAR, year);
                            // DatePicker months are zero-based like Calendar.MONTH, so the value
                            // is stored as it is. The MM format then shows it plus one; for
                            // example, monthOfYear 0 prints 01.
                            showDate.set(Calendar.MONTH, monthOfYear);
                            showDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            // The same yyyy-MM-dd string is shown here and passed to the listener
                            // below, so the displayed and reported values match.
                            mTv_select_ticket.setText(DateFormat.format("yyyy-MM-dd",
                                    showDate.getTime()));

                            if (!DataUtils.isEmpty(listener)) {
                                //这里返回上边传进来监听器
                                listener.returnParticipantTemplate(position, item, DateFormat.format("yyyy-MM-dd",
                                        showDate.getTime()).toString());
                            }
                        }
                    }, showDate.get(Calendar.YEAR), showDate.get(Calendar.MONTH), showDate.get(Calendar.DAY_OF_MONTH));

                    // A new dialog is built on each click, and only showDate carries over between
                    // clicks.
                    mDatePickerDialog.show();
                }
            });


        }
    }

    /**
     * V h radio.
     * <p/>
     * 这个是显示盒子（TextView选择的）
     */
    public static class VHRadio {

        private Context mContext;
        /**
         * Holds the choice strings of the bound item, taken from getSubitems and handed to the
         * dialog when it is built.
         */
        private List<String> list;
        private ParticipantTemplateListAdapterListener listener;
        private SingleLineDialog singleLineDialog;
        private TextView mTv_name;
        private TextView mTv_select_ticket;
        private TextView mTv_tops;

        public View VHRadio(int item, Context context, ParticipantTemplateListAdapterListener mParticipantListAdapterListener) {
            mContext = context;
            listener = mParticipantListAdapterListener;

            View mIconView = UIUtils.inflate(mContext, item);
            mTv_name = (TextView) mIconView.findViewById(R.id.tv_name);
            mTv_select_ticket = (TextView) mIconView.findViewById(R.id.tv_select_ticket);
            mTv_tops = (TextView) mIconView.findViewById(R.id.tv_tops);


            return mIconView;
        }

        public void setData(final int position, final FromItemBean item) {
            mTv_name.setText(item.getTitle());//标题
            // Cleared so a re-bound row shows only its hint until a choice is made.
            mTv_select_ticket.setText("");
            if (item.isRequired()) {
                mTv_tops.setVisibility(View.VISIBLE);
            } else {
                mTv_tops.setVisibility(View.GONE);
            }
            if (DataUtils.isEmpty(item.getDescription())) {
                mTv_select_ticket.setHint("请选择");
            } else {
                mTv_select_ticket.setHint(item.getDescription());
            }


            list = item.getSubitems();//数据
            singleLineDialog = null;

            mTv_select_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built on the first click after each setData and then reused. Its callback
                    // keeps the position and item captured at that moment.
                    if (singleLineDialog == null) {
                        singleLineDialog = new SingleLineDialog(item.getTitle(), mContext, list, new SingleLineDialogListener() {
                            @Override
                            public void returnSuccess(int positionMsg, String msg) {
                                // The chosen text is both shown and reported. positionMsg, the
                                // index inside the dialog, is not passed on.
                                mTv_select_ticket.setText(msg);
                                if (!DataUtils.isEmpty(listener)) {
                                    //这里返回上边传进来监听器
                                    listener.returnParticipantTemplate(position, item, msg);

                                }
                            }
                        });
                    }
                    // The row's current text is passed to show each time the dialog opens. It is
                    // an empty string until a choice is made.
                    singleLineDialog.show(mTv_select_ticket.getText().toString());

                }
            });


        }
    }

    /**
     * 多选模版
     */
    public static class VHCheckBox {
        private Context mContext;
        private List<String> list;
        private FlowTagLayout mFl_item;
        private ParticipantTemplateListAdapterListener listener;
        private TagSelectAdapter<String> tagAdapter;
        private TextView mTv_name;
        private TextView mTv_tops;
        private TextView mTv_ck_type;

        public View VHCheckBox(int item, Context context, ParticipantTemplateListAdapterListener mParticipantListAdapterListener) {
            mContext = context;
            listener = mParticipantListAdapterListener;

            View mIconView = UIUtils.inflate(mContext, item);
            mTv_name = (TextView) mIconView.findViewById(R.id.tv_name);
            mTv_tops = (TextView) mIconView.findViewById(R.id.tv_tops);
            mTv_ck_type = (TextView) mIconView.findViewById(R.id.tv_ck_type);
            mFl_item = (FlowTagLayout) mIconView.findViewById(R.id.fl_item);


            return mIconView;
        }

        public void setData(final int position, final FromItemBean item) {
            mTv_name.setText(item.getTitle());
            if (item.isRequired()) {
                mTv_tops.setVisibility(View.VISIBLE);
            } else {
                // Unlike the other holders, this one makes the required marker INVISIBLE rather
                // than GONE, so the marker keeps its space in the layout.
                mTv_tops.setVisibility(View.INVISIBLE);
            }
            list = item.getSubitems();
            // A fresh adapter is made on each setData and filled with the new item's choices.
            tagAdapter = new TagSelectAdapter<String>(mContext);
            mFl_item.setTagCheckedMode(2);//多选模式
            mFl_item.setAdapter(tagAdapter);
            // The adapter gets the choice strings in list order. The selection callback relies on
            // that order to map positions back to text.
            tagAdapter.onlyAddAll(list);
            mFl_item.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<String> selectedList) {
                    // selectedList holds positions as decimal strings. Each one is parsed and
                    // looked up in list, so the result holds choice texts in the order of
                    // selectedList.
                    List<String> temporaryList = new ArrayList<String>();
                    for (int i = 0; i < selectedList.size(); i++) {
                        temporaryList.add(list.get(Integer.parseInt(selectedList.get(i))));
                    }
                    // Both branches send the same value: the chosen texts joined by List.toString
                    // with the brackets removed. For example, [Red, Blue] becomes "Red, Blue", and
                    // an empty selection becomes an empty string.
                    if (DataUtils.isEmpty(temporaryList)) {
                        if (!DataUtils.isEmpty(listener)) {
                            //这里返回上边传进来监听器
                            listener.returnParticipantTemplate(position, item, temporaryList.toString().replace("[", "").replace("]", ""));
                        }
                    } else {
                        if (!DataUtils.isEmpty(listener)) {
                            //这里返回上边传进来监听器
                            listener.returnParticipantTemplate(position, item, temporaryList.toString().replace("[", "").replace("]", ""));
                        }
                    }
                }
            });


        }
    }

    /**
     * 多行输入框模版方法
     */
    public static class VHTextArea {

        private Context mContext;
        private ParticipantTemplateListAdapterListener listener;
        private TextView mTv_name;
        private TextView mTv_hint;
        private TextView mTv_tops;
        private EditText mEt_input;
        private TextWatcher textWatcher;

        public View VHTextArea(int item, Context context, ParticipantTemplateListAdapterListener mParticipantListAdapterListener) {
            mContext = context;
            listener = mParticipantListAdapterListener;

            View mIconView = UIUtils.inflate(mContext, item);
            mTv_name = (TextView) mIconView.findViewById(R.id.tv_name);
            mTv_tops = (TextView) mIconView.findViewById(R.id.tv_tops);
            mTv_hint = (TextView) mIconView.findViewById(R.id.tv_hint);
            mEt_input = (EditText) mIconView.findViewById(R.id.et_input);

            return mIconView;
        }

        public void setData(final int position, final FromItemBean item) {
            // Detach before clearing, as in VHInput, or the clear would report an empty string for
            // the previously bound item.
            mEt_input.removeTextChangedListener(textWatcher);
            mEt_input.setText("");
            mTv_name.setText(item.getTitle());
            if (item.isRequired()) {
                mTv_tops.setVisibility(View.VISIBLE);
            } else {
                mTv_tops.setVisibility(View.GONE);
            }
            // The description is shown in its own view rather than as a hint, and no hint is set
            // on the input here.
            if (DataUtils.isEmpty(item.getDescription())) {
                mTv_hint.setVisibility(View.GONE);
            } else {
                mTv_hint.setVisibility(View.VISIBLE);
                mTv_hint.setText(item.getDescription());
            }
            // Each call adds a watcher for this position and item. The previous one is removed
            // above.
            mEt_input.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reports the whole current text after each edit, including an empty string
                    // when the user clears the field.
                    if (!DataUtils.isEmpty(listener)) {
                        //这里返回上边传进来监听器
                        listener.returnParticipantTemplate(position, item, s.toString());
                    }
                }
            });


        }
    }

    /**
     * V h other.
     */
    public static class VHOther {

        private Context mContext;
        private ParticipantTemplateListAdapterListener listener;
        private TextView mTv_name;
        private TextView mTv_select_ticket;
        private TextView mTv_tops;

        public View VHOther(int item, Context context, ParticipantTemplateListAdapterListener mParticipantListAdapterListener) {
            mContext = context;
            listener = mParticipantListAdapterListener;

            View mIconView = UIUtils.inflate(mContext, item);
            mTv_name = (TextView) mIconView.findViewById(R.id.tv_name);
            mTv_select_ticket = (TextView) mIconView.findViewById(R.id.tv_select_ticket);
            mTv_tops = (TextView) mIconView.findViewById(R.id.tv_tops);


            return mIconView;
        }

        /**
         * setData never touches the selection text view or the listener, so this row only shows a
         * title and a required marker and reports nothing.
         */
        public void setData(final int position, final FromItemBean item) {
            mTv_name.setText(item.getTitle());
            if (item.isRequired()) {
                mTv_tops.setVisibility(View.VISIBLE);
            } else {
                mTv_tops.setVisibility(View.GONE);
            }


        }
    }

}

/*
 * Renders a participant form whose rows come from a list of form items. Depending on each item's
 * type string, a row is a text field, a group of option tags, a single-choice picker, a multi-line
 * text area or a date picker. getItemViewType maps the type string to a view-type id, and getView
 * inflates or reuses a row of that type and hands the item to the matching holder. Each holder
 * reports the user's answer through the optional listener as the position, the item and a string
 * value. Text input rows also write the answer back into the shared data list, so a recycled row
 * shows it again.
 */
package com.syletro.huobao.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.ParticipantTemplateListAdapterListener;
import com.syletro.huobao.inter.SingleLineDialogListener;
import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.ui.dialog.SingleLineDialog;
import com.syletro.huobao.ui.flowtaglayout.FlowTagLayout;
import com.syletro.huobao.ui.flowtaglayout.OnTagSelectListener;
import com.syletro.huobao.util.DataUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ParticipantTemplateListAdapter extends BaseListAdapter<FromItemBean> {
    /**
     * These are view-type ids. getItemViewType returns only 0 to 4, matching the count of five
     * from getViewTypeCount; ListView requires every id to be below that count.
     */
    public static final int VALUE_TIME_INPUT = 0;
    public static final int VALUE_LEFT_CHECKBOX = 1;
    public static final int VALUE_LEFT_RADIO = 2;
    public static final int VALUE_LEFT_TEXT_AREA = 3;
    public static final int VALUE_RIGHT_DATA = 4;
    public static final int VALUE_RIGHT_IMAGE = 5;
    public static final int VALUE_RIGHT_AUDIO = 6;

    private int mTouchItemPosition =-1;
    /**
     * The optional receiver of answers. It is null when the two-argument constructor is used, and
     * every callback checks it before calling.
     */
    private ParticipantTemplateListAdapterListener listener;
    public ParticipantTemplateListAdapter(Context context, List<FromItemBean> data) {
        super(context, data);
    }

    public ParticipantTemplateListAdapter(Context context, List<FromItemBean> data, ParticipantTemplateListAdapterListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

         final FromItemBean bean = getItem(position);

        // The type decides both the layout to inflate and which holder class goes into the tag.
        // ListView hands back only a recycled view of the same type, so the cast in the reuse
        // branch matches what was stored.
        int type = getItemViewType(position);
        VHInput vhInput = null;
        VHCheckBox vhCheckBox = null;
        VHRadio vhRadio = null;
        VHTextArea vhTextArea = null;
        VHDate vhDate = null;

        if (convertView == null) {
            if (type == VALUE_TIME_INPUT) {
                convertView = View.inflate(mContext, R.layout.vh_layout_input, null);
                vhInput = new VHInput(convertView);
                convertView.setTag(vhInput);
            } else if (type == VALUE_LEFT_CHECKBOX) {
                convertView = View.inflate(mContext, R.layout.vh_layout_chekbox, null);
                vhCheckBox = new VHCheckBox(convertView);
                convertView.setTag(vhCheckBox);
            } else if (type == VALUE_LEFT_RADIO) {
                // Radio and date rows share this layout but keep separate type ids. Because of
                // that, a radio view is never recycled into a date row with the wrong holder in
                // its tag.
                convertView = View.inflate(mContext, R.layout.vh_layout_data, null);
                vhRadio = new VHRadio(convertView);
                convertView.setTag(vhRadio);
            } else if (type == VALUE_LEFT_TEXT_AREA) {
                convertView = View.inflate(mContext, R.layout.vh_layout_text_area, null);
                vhTextArea = new VHTextArea(convertView);
                convertView.setTag(vhTextArea);
            } else if (type == VALUE_RIGHT_DATA) {
                convertView = View.inflate(mContext, R.layout.vh_layout_data, null);
                vhDate = new VHDate(convertView);
                convertView.setTag(vhDate);
            }
        } else {
            if (type == VALUE_TIME_INPUT) {
                vhInput = (VHInput) convertView.getTag();
            } else if (type == VALUE_LEFT_CHECKBOX) {
                vhCheckBox = (VHCheckBox) convertView.getTag();
            } else if (type == VALUE_LEFT_RADIO) {
                vhRadio = (VHRadio) convertView.getTag();
            } else if (type == VALUE_LEFT_TEXT_AREA) {
                vhTextArea = (VHTextArea) convertView.getTag();
            } else if (type == VALUE_RIGHT_DATA) {
                vhDate = (VHDate) convertView.getTag();
            }
        }

        // Exactly one holder is non-null at this point, because getItemViewType only returns
        // values covered by the five branches above.
        if (type == VALUE_TIME_INPUT) {
            vhInput.setData(position,getItem(position));
        } else if (type == VALUE_LEFT_CHECKBOX) {
            vhCheckBox.setData(position,getItem(position));
        } else if (type == VALUE_LEFT_RADIO) {
            vhRadio.setData(position,getItem(position));
        } else if (type == VALUE_LEFT_TEXT_AREA) {
            vhTextArea.setData(position,getItem(position));
        } else if (type == VALUE_RIGHT_DATA) {
            vhDate.setData(position,getItem(position));
        }
        return convertView;
    }




    /**
     * Holder for a free-text answer. Its watcher field keeps the listener attached on the previous
     * bind so that it can be detached later.
     */
    private class VHInput{
        private TextView name;
        private TextView required;
        private EditText editText;
        private TextWatcher watcher;

        public VHInput(View view) {
            name = view.findViewById(R.id.tv_name);
            required = view.findViewById(R.id.tv_tops);
            editText = view.findViewById(R.id.et_input);
        }

        public void setData(final int position ,  final FromItemBean item) {
            name.setText(item.getTitle());
            if (item.isRequired()){
                required.setVisibility(View.VISIBLE);
            }else {
                required.setVisibility(View.GONE);
            }
            // The old watcher must come off before setText. Otherwise loading this item's text
            // would fire it and report the value under the previous item's position. The new
            // watcher is attached only after setText, so loading the stored answer reports
            // nothing.
            if (watcher != null){
                editText.removeTextChangedListener(watcher);
            }
            editText.setText(item.getInput());
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!DataUtils.isEmpty(listener)){
                        listener.returnParticipantTemplate(position,item,editable.toString());
                    }
                    // Storing the text in the shared list lets a row that scrolled away show the
                    // typed answer again, because each bind reads it back through item.getInput().
                    mDatas.get(position).setInput(editable.toString());
                }
            };
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Holder for a multi-option question, drawn as tappable tags built from the item's subitems.
     */
    private class VHCheckBox{
        private TextView mTv_name;
        private TextView mTv_tops;
        private TextView mTv_ck_type;
        private FlowTagLayout mFl_item;

        private TagSelectAdapter<String> tagAdapter;

        private List<String> list;


        public VHCheckBox(View view) {
            mTv_name = view.findViewById(R.id.tv_name);
            mTv_tops = view.findViewById(R.id.tv_tops);
            mTv_ck_type = view.findViewById(R.id.tv_ck_type);
            mFl_item = view.findViewById(R.id.fl_item);
        }

        public void setData(final int position , final FromItemBean item){
            mTv_name.setText(item.getTitle());
            if (item.isRequired()){
                mTv_tops.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE keeps the marker's space, so field names stay aligned whether or not
                // the field is required.
                mTv_tops.setVisibility(View.INVISIBLE);
            }
            list = item.getSubitems();
            // A fresh tag adapter is built on every bind, so the tags always come from the current
            // item's subitems.
            tagAdapter = new TagSelectAdapter<String>(mContext);
            mFl_item.setTagCheckedMode(2);
            mFl_item.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(list);

            // The layout reports the selection as index strings into the subitems, which both
            // branches parse and look up the same way. The list's toString is then stripped of
            // brackets: with subitems A, B, C and selection "0" and "2", the value sent is "A, C".
            // An empty selection produces an empty string.
            mFl_item.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<String> selectedList) {

                    if (DataUtils.isEmpty(selectedList)){
                        List<String > input = new ArrayList<>();
                        for (int i  = 0 ; i < selectedList.size(); i++){
                            input.add(list.get(Integer.parseInt(selectedList.get(i))));

                        }

                        if (DataUtils.isEmpty(input)){
                            if (!DataUtils.isEmpty(listener)){
                                listener.returnParticipantTemplate(position,item,input.toString().replace("[","").replace("]",""));
                            }
                        }else {
                            if (!DataUtils.isEmpty(listener)){
                                listener.returnParticipantTemplate(position,item,input.toString().replace("[","").replace("]",""));
                            }
                        }

                    }else {
                        List<String > input = new ArrayList<>();
                        for (int i  = 0 ; i < selectedList.size(); i++){
                            input.add(list.get(Integer.parseInt(selectedList.get(i))));

                        }

                        if (!DataUtils.isEmpty(listener)){
                            listener.returnParticipantTemplate(position,item,input.toString().replace("[","").replace("]",""));
                        }
                    }

                }
            });
        }
    }

    /**
     * Holder for a single-choice question, answered through a dialog that lists the item's
     * subitems.
     */
    private class VHRadio{

        private TextView mTv_name;
        private TextView mTv_select_ticket;
        private TextView mTv_tops;

        private  SingleLineDialog singleLineDialog;

        private List<String> list;
        public VHRadio(View view) {
            mTv_name = view.findViewById(R.id.tv_name);
            mTv_select_ticket = view.findViewById(R.id.tv_select_ticket);
            mTv_tops = view.findViewById(R.id.tv_tops);
        }

        public void setData(final int position ,  final FromItemBean item) {
            mTv_name.setText(item.getTitle());
            if (item.isRequired()){
                mTv_tops.setVisibility(View.VISIBLE);
            }else {
                mTv_tops.setVisibility(View.GONE);
            }
            // With no description, the row shows the default prompt "请选择" as its hint.
            if (DataUtils.isEmpty(item.getDescription())){
                mTv_select_ticket.setHint("请选择");
            }else{
                mTv_select_ticket.setHint(item.getDescription());
            }
            mTv_select_ticket.setText(item.getInput());
            list =  item.getSubitems();
            // The dialog is cleared on every bind so a recycled row cannot reuse a dialog built
            // with another item's title and options.
            singleLineDialog = null;
            mTv_select_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is built once per binding, on the first tap, and reused on later
                    // taps.
                    if (singleLineDialog == null){
                        singleLineDialog = new SingleLineDialog(item.getTitle(),mContext,list, new SingleLineDialogListener() {
                            @Override
                            public void returnSuccess(int index, String result) {
                                // Only the view and the listener receive the result. On a later
                                // bind, the shown text comes from item.getInput() again.
                                mTv_select_ticket.setText(result);
                                if (!DataUtils.isEmpty(listener)){
                                    listener.returnParticipantTemplate(position,item,result);
                                }

                            }
                        });
                    }
                    singleLineDialog.show(mTv_select_ticket.getText().toString());
                }
            });
        }
    }

    /**
     * Holder for a date question, answered through the system date picker.
     */
    private class VHDate{
        private TextView mTv_name;
        private TextView mTv_select_ticket;
        private TextView mTv_tops;
        private Calendar showDate;

        public VHDate(View view) {
            mTv_name = view.findViewById(R.id.tv_name);
            mTv_select_ticket = view.findViewById(R.id.tv_select_ticket);
            mTv_tops = view.findViewById(R.id.tv_tops);
        }

        public void setData(final int position , final FromItemBean item) {

            mTv_name.setText(item.getTitle());
            if (item.isRequired()){
                mTv_tops.setVisibility(View.VISIBLE);
            }else {
                mTv_tops.setVisibility(View.GONE);
            }
            if (DataUtils.isEmpty(item.getDescription())){
                mTv_select_ticket.setHint("请选择");
            }else{
                mTv_select_ticket.setHint(item.getDescription());
            }
            mTv_select_ticket.setText(item.getInput());
            // The calendar restarts at the current time on each bind and is updated by every pick.
            // So the picker opens on today until a date is chosen, and on the chosen date
            // afterwards.
            showDate = Calendar.getInstance();
            mTv_select_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DatePicker months are zero-based like Calendar.MONTH, so the values pass
                    // straight through in both directions. The "yyyy-MM-dd" pattern then prints
                    // the month one-based as two digits.
                    DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            showDate.set(Calendar.YEAR, year);
                            showDate.set(Calendar.MONTH, month);
                            showDate.set(Calendar.DAY_OF_MONTH, day);
                            mTv_select_ticket.setText(DateFormat.format("yyyy-MM-dd", showDate.getTime()));

                            if (!DataUtils.isEmpty(listener)){
                                listener.returnParticipantTemplate(position,item,DateFormat.format("yyyy-MM-dd", showDate.getTime()).toString());
                            }

                        }
                    }, showDate.get(Calendar.YEAR), showDate.get(Calendar.MONTH), showDate.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

        }
    }




    /**
     * Holder for a multi-line answer, with the item's description shown as a separate hint line.
     */
    private class VHTextArea{
        private TextView mTv_name;
        private TextView mTv_hint;
        private TextView mTv_tops;
        private EditText mEt_input;
        private TextWatcher watcher;

        public VHTextArea(View view) {
            mTv_name = view.findViewById(R.id.tv_name);
            mTv_tops = view.findViewById(R.id.tv_tops);
            mTv_hint = view.findViewById(R.id.tv_hint);
            mEt_input = view.findViewById(R.id.et_input);
        }

        public void setData(final int position ,  final FromItemBean item){
            mTv_name.setText(item.getTitle());
            if (item.isRequired()){
                mTv_tops.setVisibility(View.VISIBLE);
            }else {
                mTv_tops.setVisibility(View.GONE);
            }
            // The hint line is hidden when there is no description, so it takes up no space.
            if (DataUtils.isEmpty(item.getDescription())){
                mTv_hint.setVisibility(View.GONE);
            }else {
                mTv_hint.setVisibility(View.VISIBLE);
                mTv_hint.setText(item.getDescription());
            }

            // This is the same watcher swap as in the input row. The old watcher is detached
            // before loading the text and the new one is attached after, so loading reports
            // nothing and edits are reported under the current position.
            if (watcher != null){
                mEt_input.removeTextChangedListener(watcher);
            }
            mEt_input.setText(item.getInput());
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the listener receives the text. The item itself is not updated here.
                    if (!DataUtils.isEmpty(listener)){
                        listener.returnParticipantTemplate(position,item,s.toString());
                    }
                }
            };
            mEt_input.addTextChangedListener(watcher);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown type strings fall back to the text input row. A null type throws, because a
        // switch on a String dereferences it.
        String itemString = getItem(position).getType();
        switch (itemString) {
            case "input":
                return VALUE_TIME_INPUT;
            case "checkbox":
                return VALUE_LEFT_CHECKBOX;
            case "radio":
                return VALUE_LEFT_RADIO;
            case "textarea":
                return VALUE_LEFT_TEXT_AREA;
            case "date":
                return VALUE_RIGHT_DATA;
            default:
                return VALUE_TIME_INPUT;
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must stay equal to the number of distinct ids that getItemViewType can return.
        return 5;
    }



}

/*
 * Bottom pop-up picker: a wheel of string options with cancel and save buttons, shown in a
 * PopWindow attached to the given Activity. The constructor builds everything at once and
 * preselects the first item. Scrolling the wheel updates selectedIndex and selecteText, and save
 * hands that pair to the listener. show and setText move the preselection to a matching entry, and
 * show also displays the window.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.SingleLineDialogListener;
import com.syletro.huobao.ui.widget.wheelview.WheelView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.tools.widget.popwindow.PopWindow;

import java.util.List;

public class SingleLineDialog{
	private Context mContext;
	private List<String> list; // 可选项集合
	private String selecteText;
	private PopWindow popWindow;
	private SingleLineDialogListener listener;// 返回数据接口
    private TextView tvCancel;
    private TextView tvSave;
    private TextView tvTitle;
	private WheelView wlText;// 选项滚轮
	private String title;
	private View mPopView;
	private int selectedIndex = 0;// 选中项的下标

	/**
	 * list must hold at least one item, since initView reads element 0, and context must be an
	 * Activity because it is cast for the PopWindow.
	 */
	public SingleLineDialog(String title,Context context,List<String> list, SingleLineDialogListener listener) {
		this.listener = listener;
		this.list = list;
		this.mContext = context;
		this.title = title;
		initView();
	}

	private void initView() {
		mPopView = UIUtils.inflate(mContext, R.layout.single_popup_window);
	    tvCancel = (TextView)mPopView. findViewById(R.id.tv_cancel);
	    tvTitle = (TextView)mPopView.findViewById(R.id.tv_title);
	    tvSave = (TextView)mPopView.findViewById(R.id.tv_save);
		wlText = (WheelView) mPopView.findViewById(R.id.wl_text);

		
		wlText.setItems(list, 0);
		selectedIndex=0;
		selecteText=list.get(0);
        
        if (!DataUtils.isEmpty(title)){
        	tvTitle.setText(title);
        }

		// The fields change on every scroll, so cancelling does not restore the earlier choice;
		// the next show keeps whatever was last scrolled to.
		wlText.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int selectedIndex, String item) {
				selecteText = item;
				SingleLineDialog.this.selectedIndex = selectedIndex;
			}
		});

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	dismiss();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// The listener runs after the window closes and may be null, in which case save
            	// just closes.
            	dismiss();
            	if(listener!=null){
            		listener.returnSuccess(selectedIndex,selecteText);
            	}
            }
        });
    
        popWindow = new PopWindow((Activity) mContext);
		popWindow.setStyle(PopWindow.PopWindowStyle.PopUp);
		popWindow.setView(mPopView);
	}
	
	/**
	 * 
	 * @Description: 选中指定项并弹出选择框
	 * @param text 要选中的项
	 */
	public void show(String text){
		// For list [A, B, C], show("C") finds index 2, stores 2 and C and redraws the wheel there;
		// a text not in the list leaves the current selection untouched.
		if (!DataUtils.isEmpty(selecteText) && !GeneralUtils.isNullOrZeroLenght(text)) {
			try {
				int index = list.indexOf(text);
				if (index >= 0) {
					selectedIndex = index;
					selecteText = text;
					wlText.setItems(list, selectedIndex);
				}
			} catch (Exception e) {
			}
		} else {
			if (selectedIndex == 0) {
				selectedIndex = 0;
				selecteText = list.get(0);
			}
		}
		if (popWindow !=null){
			popWindow.show();
		}
	}
	
	public void dismiss(){
		if (popWindow != null)
			popWindow.dismiss();
	}
	
	/**
	 * Same matching as show without displaying; an empty text instead resets to the first item.
	 */
	public void setText(String text){
		if (!DataUtils.isEmpty(selecteText) && !text.equals("")) {
			try {
				int index = list.indexOf(text);
				if (index >= 0) {
					selectedIndex = index;
					selecteText = text;
					wlText.setItems(list, selectedIndex);
				}
			} catch (Exception e) {
			}
		} else {
			selectedIndex = 0;
			selecteText = list.get(0);
		}
	}
}

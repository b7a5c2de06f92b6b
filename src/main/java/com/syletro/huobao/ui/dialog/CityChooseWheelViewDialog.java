/*
 * Shows a popup with three linked wheels for picking a province, a city and an area, built from
 * the bundled city_data.json asset. initView parses the asset into three parallel nested lists and
 * wires each wheel's listener to reload the wheels to its right and update the province, city and
 * area fields. The save button passes those fields, joined with spaces, to the DataStringInterface
 * callback; setAddress does the reverse, splitting such a string to preset the wheels. Showing
 * dims the host window and dismissing restores it, so the context must be an Activity.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.inter.DataStringInterface;
import com.syletro.huobao.model.CityDataBean;
import com.syletro.huobao.ui.widget.wheelview.WheelView;
import com.syletro.huobao.util.FileUtil;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class CityChooseWheelViewDialog extends PopupWindow {

    private View mPopView;
    private Context context;

    private DataStringInterface dataStringInterface;

    private TextView tvCancel, tvTitle, tvSave;
    private WheelView wlProvince;
    private WheelView wlCity;
    private WheelView wlArea;

    private ArrayList<CityDataBean> cityDatas = new ArrayList<>();
    /**
     * Parallel lists indexed by position: options2Items.get(p) holds the city names of
     * options1Items.get(p), and options3Items.get(p).get(c) holds the area names of that city.
     */
    private List<String> options1Items = new ArrayList<>();//省份
    private List<List<String>> options2Items = new ArrayList<>();//省份的城市
    private List<List<List<String>>> options3Items = new ArrayList<>();//城市的地方

    /**
     * Current wheel positions, kept so the city and area listeners can index the nested lists of
     * the chosen province and city.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;

    /**
     * The current selection that the save button reports; each listener keeps it in step with the
     * wheels.
     */
    private String province, city, area;

    public CityChooseWheelViewDialog(final Context context, DataStringInterface dataStringInterface) {
        super(context);
        this.context = context;
        this.dataStringInterface = dataStringInterface;
        initView(context);
    }

    private void initView(Context context) {
        //初始化布局view
        mPopView = LayoutInflater.from(context).inflate(R.layout.city_popup_window, null);

        tvCancel = (TextView) mPopView.findViewById(R.id.tv_cancel);
        tvTitle = (TextView) mPopView.findViewById(R.id.tv_title);
        tvSave = (TextView) mPopView.findViewById(R.id.tv_save);
        wlProvince = (WheelView) mPopView.findViewById(R.id.wl_province);
        wlCity = (WheelView) mPopView.findViewById(R.id.wl_city);
        wlArea = (WheelView) mPopView.findViewById(R.id.wl_area);

        String jsonString = FileUtil.getJson(context, "city_data.json");
        cityDatas = (ArrayList<CityDataBean>) JsonUtil.stringToList(jsonString, CityDataBean.class);

        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        // Flattens each province bean into its name, its list of city names and, per city, its
        // list of area names, at the same index in all three lists.
        for (int i = 0; i < cityDatas.size(); i++) {
            List<String> cityList = new ArrayList<>();
            List<List<String>> areaData = new ArrayList<>();
            CityDataBean cityDataBean = cityDatas.get(i);
            options1Items.add(cityDataBean.getName());
            for (int j = 0; j < cityDataBean.getCityList().size(); j++) {
                CityDataBean.CityBean cityBean = cityDataBean.getCityList().get(j);
                cityList.add(cityBean.getName());
                areaData.add(cityBean.getArea());
            }
            options2Items.add(cityList);
            options3Items.add(areaData);
        }

        // Starts on the first province, city and area; this needs at least one province whose
        // first city has at least one area, or get(0) throws.
        wlProvince.setItems(options1Items, 0);
        wlCity.setItems(options2Items.get(0), 0);
        wlArea.setItems(options3Items.get(0).get(0), 0);

        province = options1Items.get(0);
        city = options2Items.get(0).get(0);
        area = options3Items.get(0).get(0).get(0);

        wlProvince.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                provinceIndex = index;
                // The city wheel is reloaded at position 0, so cityIndex is reset to match; the
                // old value could point past a shorter city list of the new province.
                cityIndex = 0;
                wlCity.setItems(options2Items.get(provinceIndex), 0);
                wlArea.setItems(options3Items.get(provinceIndex).get(0), 0);
                province = options1Items.get(provinceIndex);
                city = options2Items.get(provinceIndex).get(0);
                area = options3Items.get(provinceIndex).get(0).get(0);
            }
        });

        wlCity.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                cityIndex = index;
                // Only the area wheel depends on the city, so it alone is reloaded, at its first
                // area.
                wlArea.setItems(options3Items.get(provinceIndex).get(cityIndex), 0);
                city = options2Items.get(provinceIndex).get(cityIndex);
                area = options3Items.get(provinceIndex).get(cityIndex).get(0);
            }
        });

        wlArea.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // Reads through the stored provinceIndex and cityIndex rather than the item text,
                // so it indexes the area list currently shown.
                area = options3Items.get(provinceIndex).get(cityIndex).get(index);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // When province and city are equal only the city is kept: province A, city A, area
                // X gives "A X", while province P, city C, area X gives "P C X". The popup stays
                // open after saving.
                if (dataStringInterface != null) {
                    dataStringInterface.getData((province.equals(city) ? "" : (province + " ")) +
                            city + " " + area);
                }
            }
        });
        //设置弹出窗体的View
        this.setContentView(mPopView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x838383);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        //mPopView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mPopView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top and the touch y are both measured within mPopView, so a finger
                // lifted above the panel dismisses the popup.
                int height = mPopView.findViewById(R.id.id_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including down and move
                // events.
                return true;
            }
        });

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Both the keyboard helper and backgroundAlpha cast to Activity, so the parent view and
        // the constructor context must belong to one.
        KeyboardUtils.hideSoftInput((Activity) parent.getContext());
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host window to 70% opacity while the popup is up; dismiss sets it back to 1.
        this.backgroundAlpha(0.7f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.backgroundAlpha(1f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Acts on the window of the context given to the constructor.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setAddress(String address) {
        // Null or empty input leaves the wheels and selection as they are.
        if (address == null || address.equals("")) {
            return;
        }
        String[] split = address.split(" ");
        // Two parts mirror the save format for a province and city with the same name: "A X" sets
        // province and city to A and area to X. Each name must be listed exactly, since indexOf
        // returns -1 and get(-1) throws.
        if (split.length == 2) {
            int provinceI = options1Items.indexOf(split[0]);
            int cityI = options2Items.get(provinceI).indexOf(split[0]);
            int areaI = options3Items.get(provinceI).get(cityI).indexOf(split[1]);
            wlProvince.setItems(options1Items, provinceI);
            wlCity.setItems(options2Items.get(provinceI), cityI);
            wlArea.setItems(options3Items.get(provinceI).get(cityI), areaI);
            // Storing the indices makes later moves of the city or area wheel index the preset
            // province and city.
            provinceIndex = provinceI;
            cityIndex = cityI;
            province = split[0];
            city = split[0];
            area = split[1];
            return;
        }
        // Otherwise the parts are read as province, city and area; a single part, or a name not
        // listed exactly, makes these lookups throw.
        int provinceI = options1Items.indexOf(split[0]);
        int cityI = options2Items.get(provinceI).indexOf(split[1]);
        int areaI = options3Items.get(provinceI).get(cityI).indexOf(split[2]);
        wlProvince.setItems(options1Items, provinceI);
        wlCity.setItems(options2Items.get(provinceI), cityI);
        wlArea.setItems(options3Items.get(provinceI).get(cityI), areaI);
        provinceIndex = provinceI;
        cityIndex = cityI;
        province = split[0];
        city = split[1];
        area = split[2];
    }

}

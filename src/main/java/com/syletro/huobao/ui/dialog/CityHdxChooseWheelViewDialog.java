/*
 * Shows a two-wheel province and city picker in a PopWindow that pops up from below. initView
 * loads the city data from the application cache under the HDX_CITY key, falling back to the
 * bundled hdx_city.json asset, and builds a list of province names with a parallel list of city
 * lists. Moving the province wheel reloads the city wheel at its first city; the save button
 * passes the current province and city to the listener without closing. setAddress presets both
 * wheels from names, trying exact matches first and then DataUtils.isCheckCityIsEquals.
 */
package com.syletro.huobao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.inter.CitySelectListener;
import com.syletro.huobao.model.CityDataBean;
import com.syletro.huobao.ui.widget.wheelview.WheelView;
import com.syletro.huobao.util.DataUtils;
import com.syletro.huobao.util.FileUtil;
import com.syletro.huobao.util.JsonUtil;
import com.syletro.huobao.util.KeyboardUtils;
import com.syletro.tools.widget.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.List;

public class CityHdxChooseWheelViewDialog {

    private View mPopView;
    private Context context;
    private PopWindow posterPop;

    /**
     * May be null, in which case saving does nothing.
     */
    private CitySelectListener dataStringInterface;

    private TextView tvCancel, tvTitle, tvSave;
    private WheelView wlProvince;
    private WheelView wlCity;

    private ArrayList<CityDataBean> cityDatas = new ArrayList<>();
    private List<String> options1Items = new ArrayList<>();//省份
    /**
     * options2Items.get(p) is the city list of options1Items.get(p).
     */
    private List<List<String>> options2Items = new ArrayList<>();//省份的城市

    /**
     * provinceIndex follows the province wheel; the city listener takes the item text instead of
     * an index.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;

    private String province, city;

    public CityHdxChooseWheelViewDialog(final Context context, CitySelectListener dataStringInterface) {
        this.context = context;
        this.dataStringInterface = dataStringInterface;
        initView(context);
    }

    private void initView(Context context) {
        //初始化布局view
        mPopView = LayoutInflater.from(context).inflate(R.layout.city_hdx_popup_window, null);

        tvCancel = (TextView) mPopView.findViewById(R.id.tv_cancel);
        tvTitle = (TextView) mPopView.findViewById(R.id.tv_title);
        tvSave = (TextView) mPopView.findViewById(R.id.tv_save);
        wlProvince = (WheelView) mPopView.findViewById(R.id.wl_province);
        wlCity = (WheelView) mPopView.findViewById(R.id.wl_city);

        try {
            String citysData = AccupassApplication.cacheUtils.getAsString("HDX_CITY");
            // A cached string under 100 characters is passed over for the asset; any exception
            // thrown in this block, from the cache read or the parsing, also falls back to the
            // asset.
            String jsonString = citysData.length() < 100 ? FileUtil.getJson(context, "hdx_city.json") : citysData;
            cityDatas = (ArrayList<CityDataBean>) JsonUtil.stringToList(jsonString, CityDataBean.class);
            DataUtils.isEmpty(cityDatas);
        } catch (Exception e) {
            String jsonString = FileUtil.getJson(context, "hdx_city.json");
            cityDatas = (ArrayList<CityDataBean>) JsonUtil.stringToList(jsonString, CityDataBean.class);
        }

        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();

        // Each province bean adds its name and its city list at the same index.
        for (int i = 0; i < cityDatas.size(); i++) {
            CityDataBean cityDataBean = cityDatas.get(i);
            List<String> city = cityDataBean.getCities();
            options1Items.add(cityDataBean.getName());
            options2Items.add(city);
        }

        // Needs a first province with at least one city, otherwise get(0) throws.
        wlProvince.setItems(options1Items, 0);
        wlCity.setItems(options2Items.get(0), 0);

        province = options1Items.get(0);
        city = options2Items.get(0).get(0);

        wlProvince.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                provinceIndex = index;
                // The city wheel restarts at position 0, so city is set to that province's first
                // city to stay in step.
                wlCity.setItems(options2Items.get(provinceIndex), 0);
                province = options1Items.get(provinceIndex);
                city = options2Items.get(provinceIndex).get(0);
            }
        });

        wlCity.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // Takes the wheel's item text, which is an entry of the city list currently shown.
                city = item;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (dataStringInterface != null) {
                    dataStringInterface.Success(province, city);
                }
            }
        });

        // PopWindow is built from the context cast to Activity; the PopUp style decides where it
        // appears.
        posterPop = new PopWindow((Activity) context);
        posterPop.setStyle(PopWindow.PopWindowStyle.PopUp);
        posterPop.setView(mPopView);

        mPopView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top and the touch y are both measured within mPopView, so a finger
                // lifted above the panel dismisses it; returning true consumes every touch.
                int height = mPopView.findViewById(R.id.id_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }


    /**
     * gravity, x and y are not used; placement comes from the PopUp style, and the parent only
     * supplies the Activity for hiding the keyboard.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        KeyboardUtils.hideSoftInput((Activity) parent.getContext());
        posterPop.show();
    }

    public void showAtLocation(Activity parent) {
        KeyboardUtils.hideSoftInput(parent);
        posterPop.show();
    }

    public void dismiss() {
        posterPop.dismiss();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Neither show nor dismiss here changes the window alpha; this acts on the constructor's
        // context, which must be an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setAddress(String provinceT, String cityT) {
        // A null province leaves everything unchanged; a null city goes on to the fallback.
        if (provinceT == null) {
            return;
        }

        int provinceI = 0;
        int cityI = 0;
        // indexOf gives -1 for a province not listed exactly, and get(-1) throws. A city not
        // listed exactly also reaches the fallback, with cityI reset to 0.
        try {
            provinceI = options1Items.indexOf(provinceT);
            cityI = options2Items.get(provinceI).indexOf(cityT);
            if (cityI < 0) {
                cityI = 0;
                throw new IllegalArgumentException();
            }
            // On an exact hit the given names become the selection.
            this.province = provinceT;
            this.city = cityT;
        } catch (Exception e) {
            // 精确匹配失败时按名称比较查找
            try {
                // Keeps the last matching index, since the loop does not stop at a match. With no
                // match provinceI keeps its earlier value, and if that is -1 the get below throws
                // and the method returns with nothing changed.
                for (int i = 0; i < options1Items.size(); i++) {
                    if (DataUtils.isCheckCityIsEquals(provinceT, options1Items.get(i))) {
                        provinceI = i;
                    }
                }
                // With no city match cityI stays 0, so the province's first city is selected.
                for (int i = 0; i < options2Items.get(provinceI).size(); i++) {
                    if (DataUtils.isCheckCityIsEquals(cityT, options2Items.get(provinceI).get(i))) {
                        cityI = i;
                    }
                }

                this.province = options1Items.get(provinceI);
                this.city = options2Items.get(provinceI).get(cityI);
            } catch (Exception e1) {
                return;
            }
        }

        // Exceptions from setting the wheels are ignored, so the province and city stored above
        // stay set even if a wheel does not move.
        try {
            wlProvince.setItems(options1Items, provinceI);
            wlCity.setItems(options2Items.get(provinceI), cityI);
        } catch (Exception e) {

        }

    }

}

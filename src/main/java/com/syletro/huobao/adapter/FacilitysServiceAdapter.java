/*
 * Turns each facility id string into a label and an icon in a cell, with ids "1" through "15" each
 * mapped to a fixed label and icon. The item layout passed to the constructor must contain views
 * with ids iv and tv.
 */
package com.syletro.huobao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 场地设施服务adapter
 */
public class FacilitysServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public FacilitysServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String id) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);

        // Ids are compared as exact strings, so values like "01" or " 1" fall to the default case.
        // Tea break "5" and catering "6" share the same eating icon, and every other known id has
        // its own icon.
        switch (id) {
            case "1":
                tv.setText("投影仪");
                iv.setImageResource(R.mipmap.ic_service01);
                break;
            case "2":
                tv.setText("音响");
                iv.setImageResource(R.mipmap.ic_service03);

                break;
            case "3":
                tv.setText("麦克风");
                iv.setImageResource(R.mipmap.ic_service04);
                break;
            case "4":
                tv.setText("WIFI");
                iv.setImageResource(R.mipmap.ic_service05);
                break;
            case "5":
                tv.setText("茶歇");
                iv.setImageResource(R.mipmap.ic_space_eat);
                break;

            case "6":
                tv.setText("餐饮");
                iv.setImageResource(R.mipmap.ic_space_eat);

                break;
            case "7":
                tv.setText("黑白板");
                iv.setImageResource(R.mipmap.ic_service08);

                break;
            case "8":
                tv.setText("桌椅");
                iv.setImageResource(R.mipmap.ic_space_table);
                break;
            case "9":
                tv.setText("银幕");
                iv.setImageResource(R.mipmap.ic_service02);
                break;
            case "10":
                tv.setText("停车场");
                iv.setImageResource(R.mipmap.ic_service06);
                break;
            case "11":
                tv.setText("舞台");
                iv.setImageResource(R.mipmap.ic_service07);
                break;
            case "12":
                tv.setText("舞台灯");
                iv.setImageResource(R.mipmap.ic_service09);
                break;
            case "13":
                tv.setText("电视");
                iv.setImageResource(R.mipmap.ic_service10);
                break;
            case "14":
                tv.setText("讲台");
                iv.setImageResource(R.mipmap.ic_service11);
                break;
            case "15":
                tv.setText("LED屏");
                iv.setImageResource(R.mipmap.ic_service12);
                break;
            // Unknown ids show a generic label and clear the image, so a recycled cell does not
            // keep the previous facility's icon.
            default:
                tv.setText("其他");
                iv.setImageDrawable(null);

                break;
        }

    }
}

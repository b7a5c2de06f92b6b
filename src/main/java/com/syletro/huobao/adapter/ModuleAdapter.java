/*
 * Lists print templates as rows, each showing a title and a logo image. Tapping a row's image
 * records that template as the printer's print mode and saves the row number and title in shared
 * preferences, then closes the host activity. Each bind compares the row's template id with the
 * stored print mode and draws either the selected or the unselected background.
 */
package com.syletro.huobao.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.model.PrintTempListBean;
import com.syletro.huobao.util.Utils;
import com.obvovan.lable.sdk.printer.custom.PrintSharePreference;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class ModuleAdapter extends BaseAdapter {
    /**
     * The host activity. It supplies the inflater and is finished once a template is picked.
     */
    private Activity mContext;
    /**
     * The backing list, held by reference from the caller. Count, items and clicks all read it by
     * position.
     */
    ArrayList<PrintTempListBean> PrinterInfos;
    private DisplayImageOptions templeOptions;

    {
        // One placeholder drawable serves while loading, on an empty URI and on failure. Images
        // are decoded as RGB_565 and cached both in memory and on disk.
        templeOptions = new DisplayImageOptions.Builder() // 显示图片的设置
                .showImageOnLoading(R.drawable.moban1) // 在ImageView加载过程中显示图片
                .showImageForEmptyUri(R.drawable.moban1) // image连接地址为空时
                .showImageOnFail(R.drawable.moban1) // image加载失败
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(0)) // 设置用户加载图片task(这里是图片加载时的效果)
                .cacheInMemory(true)
                .cacheOnDisk(true).build();
    }

    private LayoutInflater infater = null;

    public ModuleAdapter(Activity context, ArrayList<PrintTempListBean> PrinterInfos) {
        mContext = context;
        this.PrinterInfos = PrinterInfos;
        infater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return PrinterInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return PrinterInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A new view stores its holder as its tag, and a reused view gets the
        // holder back, which skips the view lookups.
        if (convertView == null) {
            convertView = infater.inflate(R.layout.modulelist_item, null);
            holder = new ViewHolder();
            holder.hint = (TextView) convertView.findViewById(R.id.modulelist_hint);
            holder.display = (ImageView) convertView.findViewById(R.id.modulelist_display);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PrintTempListBean printerInfo = PrinterInfos.get(position);
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        holder.hint.setText("" + printerInfo.getTitle());
        Utils.showImageView(printerInfo.getLogo(),holder.display);
        holder.display.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All three values are written before finish. The "moban" value is one-based, so
                // tapping the first row (position 0) stores "1".
                PrintSharePreference.setPrintMode(printerInfo.getTempid());
                AccupassApplication.sharedUtils.writeString("moban", String.valueOf(position + 1));
                AccupassApplication.sharedUtils.writeString("mobantitle", "" + printerInfo.getTitle());
                mContext.finish();
            }
        });
        // The stored print mode holds a template id, so the row whose template id matches it is
        // highlighted. Both branches set a background because a recycled row keeps whatever
        // background it had before.
        if (String.valueOf(printerInfo.getTempid()).equals(PrintSharePreference.getPrintMode())) {
            holder.display.setBackgroundResource(R.drawable.bg_module_select);
        } else {
            holder.display.setBackgroundResource(R.drawable.bg_module_noselect);
        }

        return convertView;
    }

    class ViewHolder {
        TextView hint;
        ImageView display;
    }

}

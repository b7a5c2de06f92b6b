/*
 * Shows a list of image URLs as ImageView cells from item_grid_image2, loading each one through
 * the Universal Image Loader singleton. Tapping a cell opens ImageBrowserActivity and passes that
 * cell's URL as an extra.
 */
package com.syletro.huobao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.mine.ImageBrowserActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageAdapter2 extends BaseAdapter {

    /**
     * An Activity is kept because the click handler calls startActivity on it.
     */
    private Activity mContext;
    ArrayList<String> imageUrls;

    private LayoutInflater mInflater;

    public ImageAdapter2(Activity context, ArrayList<String> imageUrls) {
        mContext = context;
        this.imageUrls = imageUrls;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is the URL list's size, so the list must be non-null.
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the layout's own parameters apply
            // without adding the view to the parent; the layout root must be an ImageView because
            // of the cast.
            imageView = (ImageView) mInflater.inflate(R.layout.item_grid_image2, parent, false);
        } else {
            imageView = (ImageView) convertView;
        }
        // Recycled cells are given the current position's URL here, so they never keep the
        // previous image's request.
        ImageLoader.getInstance().displayImage(imageUrls.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageBrowserActivity.class);
                // The reading activity must use the same key, "ImageBrowserActivity_IMGURL".
                intent.putExtra("ImageBrowserActivity_IMGURL",imageUrls.get(position));
                mContext.startActivity(intent);
            }
        });
        return imageView;
    }

}

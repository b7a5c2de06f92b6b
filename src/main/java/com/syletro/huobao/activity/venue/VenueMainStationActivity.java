/*
 * Inflates the venue main-station screen. It binds the logo, name, venue-count and description
 * views, and sets up a vertical RecyclerView backed by a VenueAdapter. initView must run after
 * setContentView because it looks up views in that layout.
 */
package com.syletro.huobao.activity.venue;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.adapter.VenueAdapter;

public class VenueMainStationActivity extends BaseActivity {


    private ImageView mIv_logo;
    private TextView mTv_name;
    private TextView mTv_venue_count;
    private TextView mTv_desc;
    private RecyclerView rvVenue;
    private VenueAdapter venueAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWhiteBar();
        setContentView(R.layout.activity_venue_main_station);
        initView();
    }

    private void initView() {
        mIv_logo = (ImageView) findViewById(R.id.iv_logo);
        mTv_name = (TextView) findViewById(R.id.tv_name);
        mTv_venue_count = (TextView) findViewById(R.id.tv_venue_count);
        mTv_desc = (TextView) findViewById(R.id.tv_desc);
        rvVenue = (RecyclerView) findViewById(R.id.rv_venue);
        rvVenue.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter uses the same venue_item row layout as VenueListActivity.
        venueAdapter = new VenueAdapter(R.layout.venue_item);
        rvVenue.setAdapter(venueAdapter);
    }
}

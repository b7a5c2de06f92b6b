/*
 * Shows one image, whose URL arrives under the IMGURL extra, loaded through Utils.showImageView. A
 * tap on the image closes the activity.
 */
package com.syletro.huobao.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.util.Utils;

public class ImageBrowserActivity extends BaseActivity implements
		View.OnClickListener {

	public static final String IMGURL = "ImageBrowserActivity_IMGURL";
	private String imgUrl;
	private ImageView mIv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imagebrowser);
		imgUrl = getIntent().getStringExtra(IMGURL);
		mIv = (ImageView) findViewById(R.id.iv);
		mIv.setOnClickListener(this);
		Utils.showImageView(imgUrl, mIv);
		// The long-click listener returns false, so a long press is not reported as handled.
		mIv.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}

/*
 * Shows the assistant's head image, name and phone from the intent extras, then asks
 * generate_auth_qrcode for a code. On success, the code and the current event id are drawn as a
 * square QR bitmap. On failure, a toast asks the user to tap the QR area, and that tap calls
 * loadCode again. Each request shows progress, and both callbacks dismiss it.
 */
package com.syletro.huobao.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.BaseActivity;
import com.syletro.huobao.inter.SuccessErrorStringListener;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.huobao.util.ToastUtils;
import com.syletro.huobao.util.UIUtils;
import com.syletro.huobao.util.Utils;
import com.syletro.lib_base.util.ZxingQrCodeUtil;

/**
 * Authorises a check-in assistant: shows a QR of "<code>&<eventId>", the code coming from
 * generate_auth_qrcode, for the assistant's login scanner. Head, name and phone come from the extras.
 */
public class QRCodeActivity extends BaseActivity implements View.OnClickListener {

	private ImageView ivQrCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_code);
		((TextView) findViewById(R.id.title_text)).setText("授权验票");
		findViewById(R.id.title_back).setOnClickListener(this);
		Utils.showImageView(getIntent().getStringExtra("QRCodeActivity_HEAD"), (ImageView) findViewById(R.id.iv_head));
		((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("QRCodeActivity_NAME"));
		((TextView) findViewById(R.id.tv_phone)).setText(getIntent().getStringExtra("QRCodeActivity_PHONE"));
		ivQrCode = findViewById(R.id.iv_qr_code);
		ivQrCode.setOnClickListener(this);
		loadCode();
	}

	private void loadCode() {
		showProgress();
		LoadDataNetUtil.getInstance().generate_auth_qrcode(new SuccessErrorStringListener() {
			@Override
			public void success(String code) {
				dismissProgress();
				// The side is two thirds of the screen width, in integer math. For example, a
				// width of 1080 gives 720.
				int size = UIUtils.getScreenMetrics(mContext).x * 2 / 3;
				// The event id is read when the code arrives, not when the screen opens. A null
				// bitmap shows a failure toast and keeps the previous image.
				Bitmap bitmap = ZxingQrCodeUtil.INSTANCE.createQRCode(code + "&" + EventUtils.getEventId(), size, size, null);
				if (bitmap == null) {
					ToastUtils.showShort("二维码生成失败");
					return;
				}
				ivQrCode.setImageBitmap(bitmap);
			}

			@Override
			public void error(String error) {
				dismissProgress();
				ToastUtils.showShort("授权码获取失败，点击二维码区域重试");
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		} else if (v.getId() == R.id.iv_qr_code) {
			// Each tap starts a new request with its own progress display.
			loadCode();
		}
	}
}

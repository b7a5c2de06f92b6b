/*
 * Declares the hooks a barcode-scanning screen supplies to ZXing capture code: its handler,
 * viewfinder and camera manager, plus callbacks for redrawing, a decoded result and preview
 * readiness.
 */
package com.syletro.huobao.ui;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.google.zxing.client.android.ViewfinderView;
import com.google.zxing.client.android.camera.CameraManager;

public abstract class CaptureActivity extends BaseActivity {

	public abstract Handler getHandler();

	public abstract ViewfinderView getViewfinderView();

	public abstract CameraManager getCameraManager();

	public abstract void drawViewfinder();

	public abstract void onResultDecoded(Result result, Bitmap barcodeBitmap);
	
	public abstract void onPreviewReady();
}

/*
 * Scans a barcode with the camera and hands its text back to the calling screen. onCreate only
 * builds the camera manager, viewfinder and preview holder; onResume opens the camera once a
 * preview surface exists, either at once or later through surfaceCreated; onPause stops decoding
 * and closes the camera. The CaptureActivityHandler built in initCamera drives decoding, and a
 * decoded result reaches onResultDecoded, which returns the text and closes the screen. hasSurface
 * links the surface callbacks to the resume path, so initCamera runs only when a surface is ready.
 */
package com.syletro.huobao.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import com.syletro.huobao.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.CaptureActivityHandler;
import com.google.zxing.client.android.ViewfinderView;
import com.google.zxing.client.android.camera.CameraManager;

import java.io.IOException;
import java.util.Vector;

/**
 * Its overrides give the capture code this screen's decode handler, camera manager and viewfinder.
 */
public class CodeLoginActivity extends CaptureActivity implements SurfaceHolder.Callback
{

    private CameraManager cameraManager;
    private CaptureActivityHandler captureHandler;
    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private ViewfinderView viewfinderView;

    /**
     * Opens the camera on the given surface and builds the decode handler only when none exists,
     * so a repeated call keeps the current handler. If opening fails with IOException, the user
     * sees a toast and the screen closes.
     */
    private void initCamera(SurfaceHolder holder)
    {
        try
        {
            this.cameraManager.openDriver(holder);
            if (this.captureHandler == null)
            {
                this.captureHandler = new CaptureActivityHandler(this, this.decodeFormats, this.characterSet, this.cameraManager);
                return;
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
    }

    /**
     * Null from onPause until the next initCamera builds a new handler, so callers must allow for
     * null.
     */
    @Override
    public Handler getHandler()
    {
        return this.captureHandler;
    }

    @Override
    public CameraManager getCameraManager()
    {
        return this.cameraManager;
    }

    @Override
    public ViewfinderView getViewfinderView()
    {
        return this.viewfinderView;
    }

    @Override
    public void drawViewfinder()
    {
        this.viewfinderView.drawViewfinder();
    }

    /**
     * Returns the raw decoded text unchanged under the extra "password" with result code 11, so
     * the caller has to check for 11 rather than RESULT_OK.
     */
    @Override
    public void onResultDecoded(Result result, Bitmap barcodeBitmap)
    {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("password", result.getText());
        setResult(11, resultIntent);
        finish();
    }

    @Override
    public void onPreviewReady()
    {
    }

    /**
     * The camera is not opened here; the holder is only stored, and onResume or surfaceCreated
     * uses it later.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_code_login);
        ((TextView) findViewById(R.id.title_text)).setText("扫码登录");
        // The application context is used rather than this screen.
        this.cameraManager = new CameraManager(getApplication());
        this.inactivityTimer = new InactivityTimer(this);
        this.viewfinderView = ((ViewfinderView) findViewById(R.id.viewfinder_view));
        this.viewfinderView.setCameraManager(this.cameraManager);
        this.surfaceView = ((SurfaceView) findViewById(R.id.preview_view));
        this.surfaceHolder = this.surfaceView.getHolder();
    }

    protected void onDestroy()
    {
        this.inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * The handler is stopped and cleared before the camera driver is closed, so decoding has ended
     * before the camera is released. Clearing it lets the next initCamera build a new one.
     */
    protected void onPause()
    {
        super.onPause();
        if (this.captureHandler != null)
        {
            this.captureHandler.quitSynchronously();
            this.captureHandler = null;
        }
        this.inactivityTimer.onPause();
        this.cameraManager.closeDriver();
    }

    /**
     * If the surface still exists, the camera opens now; otherwise this screen registers for the
     * surface callbacks, and surfaceCreated opens the camera.
     */
    protected void onResume()
    {
        super.onResume();
        if (this.hasSurface)
        {
            initCamera(this.surfaceHolder);
        } else
        {
            this.surfaceHolder.addCallback(this);
            this.surfaceHolder.setType(3);
        }
        this.inactivityTimer.onResume();
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height)
    {
    }

    /**
     * The flag check keeps initCamera from running twice for the same surface.
     */
    public void surfaceCreated(SurfaceHolder holder)
    {
        if (!this.hasSurface)
        {
            this.hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * Clearing the flag makes the next onResume wait for a new surface rather than use the old
     * one.
     */
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        this.hasSurface = false;
    }
}

// Stand-in for the BLE NFC reader SDK's scanner: "finds" one reader, named by system property
// standin.ble.name (default BLE_NFC), at RSSI -45 with an advert carrying manufacturer data 017f5450.
package com.syletro.huobao.bledevice.BleManager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.nio.charset.StandardCharsets;

public class Scanner {
    public static final String ADDRESS = "02:4E:46:43:00:01";
    private static final int RSSI = -45;

    private final Context mContext;
    private volatile ScannerCallback mCallback = new ScannerCallback();
    private volatile boolean mScanning;

    public Scanner(Context context) {
        mContext = context;
    }

    public static String deviceName() {
        return System.getProperty("standin.ble.name", "BLE_NFC");
    }

    public void setScannerCallback(ScannerCallback callback) {
        mCallback = callback;
    }

    public boolean isScanning() {
        return mScanning;
    }

    /** Scans until stopScan(), or for timeoutMs when that is above 0. */
    public void startScan(long timeoutMs) {
        if (mScanning) {
            return;
        }
        mScanning = true;
        new Thread(() -> {
            try {
                Thread.sleep(100);
                BluetoothDevice device = device();
                if (mScanning && device != null) {
                    mCallback.onReceiveScanDevice(device, RSSI, scanRecord());
                }
                if (timeoutMs > 0) {
                    Thread.sleep(Math.max(0, timeoutMs - 100));
                    stopScan();
                }
            } catch (InterruptedException ignored) {
            }
        }).start();
    }

    public void stopScan() {
        if (mScanning) {
            mScanning = false;
            mCallback.onScanDeviceStopped();
        }
    }

    private BluetoothDevice device() {
        BluetoothManager manager = mContext.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            return null;
        }
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        try {
            // Under Robolectric the device name lives in its shadow.
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, device);
            shadow.getClass().getMethod("setName", String.class).invoke(shadow, deviceName());
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        return device;
    }

    private static byte[] scanRecord() {
        byte[] name = deviceName().getBytes(StandardCharsets.UTF_8);
        byte[] manufacturer = {0x05, (byte) 0xff, 0x01, 0x7f, 0x54, 0x50};
        byte[] record = new byte[3 + 2 + name.length + manufacturer.length];
        record[0] = 0x02;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = (byte) (name.length + 1);
        record[4] = 0x09;
        System.arraycopy(name, 0, record, 5, name.length);
        System.arraycopy(manufacturer, 0, record, 5 + name.length, manufacturer.length);
        return record;
    }
}

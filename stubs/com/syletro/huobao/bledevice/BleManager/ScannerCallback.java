// Stand-in for the BLE NFC reader SDK: receives scan results; override what is needed.
package com.syletro.huobao.bledevice.BleManager;

import android.bluetooth.BluetoothDevice;

public class ScannerCallback {
    public void onReceiveScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }

    public void onScanDeviceStopped() {
    }
}

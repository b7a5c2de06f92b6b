// Reader-service stand-in for the BLE NFC reader SDK: a bound Service holding the stand-in reader
// (bleNfcDevice) and scanner.
package com.syletro.huobao.bledevice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.syletro.huobao.bledevice.BleManager.Scanner;
import com.syletro.huobao.bledevice.BleManager.ScannerCallback;
import com.syletro.huobao.bledevice.DeviceManager.BleNfcDevice;
import com.syletro.huobao.bledevice.DeviceManager.DeviceManagerCallback;

public class BleNfcDeviceService extends Service {
    public final BleNfcDevice bleNfcDevice = new BleNfcDevice();
    public final Scanner scanner = new Scanner(this);
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BleNfcDeviceService getService() {
            return BleNfcDeviceService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        scanner.stopScan();
        if (bleNfcDevice.isConnection() != 0) {
            bleNfcDevice.requestDisConnectDevice();
        }
        super.onDestroy();
    }

    public void setDeviceManagerCallback(DeviceManagerCallback callback) {
        bleNfcDevice.setCallBack(callback);
    }

    public void setScannerCallback(ScannerCallback callback) {
        scanner.setScannerCallback(callback);
    }
}

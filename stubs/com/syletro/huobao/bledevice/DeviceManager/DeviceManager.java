// Stand-in for the BLE NFC reader SDK: base of the reader classes and their listener interfaces.
package com.syletro.huobao.bledevice.DeviceManager;

public abstract class DeviceManager {
    public interface onReceiveAutoSearchCardListener {
        void onReceiveAutoSearchCard(boolean isOpenAutoSearchCard);
    }
}

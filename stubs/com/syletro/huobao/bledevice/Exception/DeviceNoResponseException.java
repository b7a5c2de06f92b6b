// Stand-in for the BLE NFC reader SDK: the reader did not answer (not connected).
package com.syletro.huobao.bledevice.Exception;

public class DeviceNoResponseException extends Exception {
    public DeviceNoResponseException(String message) {
        super(message);
    }
}

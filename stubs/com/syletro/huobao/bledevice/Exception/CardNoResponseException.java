// Stand-in for the BLE NFC reader SDK: the card did not answer (removed, or command refused).
package com.syletro.huobao.bledevice.Exception;

public class CardNoResponseException extends Exception {
    public CardNoResponseException(String message) {
        super(message);
    }
}

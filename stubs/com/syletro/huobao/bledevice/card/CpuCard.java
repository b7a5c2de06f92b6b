// Stand-in for the BLE NFC reader SDK's ISO14443-A CPU card (APDU exchange; a card with no applications).
package com.syletro.huobao.bledevice.card;

import com.syletro.huobao.bledevice.Exception.CardNoResponseException;

public class CpuCard extends Card {
    public CpuCard(byte[] uid) {
        super(1, uid, 0);
    }

    public byte[] transceive(byte[] apdu) throws CardNoResponseException {
        return apdu(apdu);
    }
}

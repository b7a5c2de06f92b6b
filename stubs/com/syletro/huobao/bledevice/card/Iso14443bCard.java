// Stand-in for the BLE NFC reader SDK's ISO14443-B card (APDU exchange; 0036000008 returns the UID
// as on resident ID cards).
package com.syletro.huobao.bledevice.card;

import com.syletro.huobao.bledevice.Exception.CardNoResponseException;

import java.util.Arrays;

public class Iso14443bCard extends Card {
    public Iso14443bCard(byte[] uid) {
        super(2, uid, 0);
    }

    public byte[] transceive(byte[] apdu) throws CardNoResponseException {
        if (apdu != null && apdu.length >= 2 && apdu[1] == 0x36) {
            check();
            byte[] rsp = Arrays.copyOf(uid, 10);
            Arrays.fill(rsp, Math.min(uid.length, 8), 8, (byte) 0);
            rsp[8] = (byte) 0x90;
            rsp[9] = 0x00;
            return rsp;
        }
        return apdu(apdu);
    }
}

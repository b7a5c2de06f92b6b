// Stand-in for the BLE NFC reader SDK's FeliCa card: 16 blocks of 16 bytes (service codes not checked).
package com.syletro.huobao.bledevice.card;

import com.syletro.huobao.bledevice.Exception.CardNoResponseException;

import java.io.ByteArrayOutputStream;

public class FeliCa extends Card {
    public FeliCa(byte[] uid) {
        super(3, uid, 16 * 16);
    }

    /** Reads blockCount blocks; block list elements are 2-byte (0x8N, block) or 3-byte (0x0N, low, high). */
    public byte[] read(byte serviceCount, byte[] services, byte blockCount, byte[] blockList) throws CardNoResponseException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        for (int n = 0; n < blockCount; n++) {
            if (i + 1 >= blockList.length) {
                throw new CardNoResponseException("bad block list");
            }
            int block;
            if ((blockList[i] & 0x80) != 0) {
                block = blockList[i + 1] & 0xff;
                i += 2;
            } else {
                if (i + 2 >= blockList.length) {
                    throw new CardNoResponseException("bad block list");
                }
                block = (blockList[i + 1] & 0xff) | (blockList[i + 2] & 0xff) << 8;
                i += 3;
            }
            out.write(readBytes(block * 16, 16), 0, 16);
        }
        return out.toByteArray();
    }
}

// Stand-in for the BLE NFC reader SDK's Mifare Classic 1K card: 64 blocks of 16 bytes, transport
// keys FFFFFFFFFFFF; a sector must be authenticated before its blocks are read or written.
package com.syletro.huobao.bledevice.card;

import com.syletro.huobao.bledevice.Exception.CardNoResponseException;

import java.util.Arrays;

public class Mifare extends Card {
    private static final byte[] TRAILER = {-1, -1, -1, -1, -1, -1, (byte) 0xff, 0x07, (byte) 0x80, 0x69, -1, -1, -1, -1, -1, -1};
    private int authenticatedSector = -1;

    public Mifare(byte[] uid) {
        super(4, uid, 64 * 16);
        System.arraycopy(uid, 0, memory, 0, Math.min(uid.length, 16));
        for (int sector = 0; sector < 16; sector++) {
            System.arraycopy(TRAILER, 0, memory, (sector * 4 + 3) * 16, 16);
        }
    }

    /** keyType 0x0a is key A, 0x0b key B. */
    public boolean authenticate(byte block, byte keyType, byte[] key) throws CardNoResponseException {
        byte[] trailer = readBytes(((block & 0xff) / 4 * 4 + 3) * 16, 16);
        int from = keyType == 0x0b ? 10 : 0;
        boolean ok = Arrays.equals(Arrays.copyOfRange(trailer, from, from + 6), key);
        authenticatedSector = ok ? (block & 0xff) / 4 : -1;
        return ok;
    }

    public byte[] read(byte block) throws CardNoResponseException {
        if ((block & 0xff) / 4 != authenticatedSector) {
            throw new CardNoResponseException("sector not authenticated");
        }
        return readBytes((block & 0xff) * 16, 16);
    }

    public boolean write(byte block, byte[] data) throws CardNoResponseException {
        check();
        if ((block & 0xff) == 0 || (block & 0xff) / 4 != authenticatedSector || data == null || data.length != 16) {
            return false;
        }
        return writeBytes((block & 0xff) * 16, data);
    }
}

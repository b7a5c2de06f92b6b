// Stand-in for the BLE NFC reader SDK: base of the card classes, a card in the reader's field with a
// memory image. Card types as reported by the reader: 1 CPU, 2 ISO14443-B, 3 FeliCa, 4 Mifare,
// 5 ISO15693, 6 NTAG21x.
package com.syletro.huobao.bledevice.card;

import com.syletro.huobao.bledevice.Exception.CardNoResponseException;
import com.syletro.huobao.bledevice.Tool.StringTool;

import java.security.SecureRandom;
import java.util.Arrays;

public abstract class Card {
    public final byte[] uid;
    public final int type;
    protected final byte[] memory;
    private volatile boolean present = true;

    protected Card(int type, byte[] uid, int memorySize) {
        this.type = type;
        this.uid = uid;
        this.memory = new byte[memorySize];
    }

    /** Builds the card for a UID; the type defaults from the UID length (4 Mifare, 8 ISO15693, else NTAG21x). */
    public static Card create(byte[] uid, int type) {
        switch (type) {
            case 1: return new CpuCard(uid);
            case 2: return new Iso14443bCard(uid);
            case 3: return new FeliCa(uid);
            case 4: return new Mifare(uid);
            case 5: return new Iso15693Card(uid);
            case 6: return new Ntag21x(uid);
            default: return create(uid, uid.length == 4 ? 4 : uid.length == 8 ? 5 : 6);
        }
    }

    /** Called by the reader when the field is switched off or the reader disconnects. */
    public void remove() {
        present = false;
    }

    public String uidToString() {
        return StringTool.byteHexToSting(uid);
    }

    protected byte[] readBytes(int offset, int length) throws CardNoResponseException {
        check();
        if (offset < 0 || length < 0 || offset + length > memory.length) {
            throw new CardNoResponseException("address out of range");
        }
        synchronized (memory) {
            return Arrays.copyOfRange(memory, offset, offset + length);
        }
    }

    protected boolean writeBytes(int offset, byte[] data) throws CardNoResponseException {
        check();
        if (data == null || offset < 0 || offset + data.length > memory.length) {
            return false;
        }
        synchronized (memory) {
            System.arraycopy(data, 0, memory, offset, data.length);
        }
        return true;
    }

    protected void check() throws CardNoResponseException {
        if (!present) {
            throw new CardNoResponseException("card not in field");
        }
    }

    /** ISO 7816-4 answers of a card without applications: GET CHALLENGE works, SELECT finds nothing. */
    protected byte[] apdu(byte[] cmd) throws CardNoResponseException {
        check();
        if (cmd == null || cmd.length < 4) {
            return new byte[]{0x67, 0x00};
        }
        if (cmd[1] == (byte) 0x84) {
            int le = cmd.length > 4 && cmd[4] != 0 ? cmd[4] & 0xff : 8;
            byte[] rsp = new byte[le + 2];
            new SecureRandom().nextBytes(rsp);
            rsp[le] = (byte) 0x90;
            rsp[le + 1] = 0x00;
            return rsp;
        }
        if (cmd[1] == (byte) 0xA4) {
            return new byte[]{0x6A, (byte) 0x82};
        }
        return new byte[]{0x6D, 0x00};
    }
}

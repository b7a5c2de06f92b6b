// Stand-in for the BLE NFC reader SDK's ISO15693 card: 28 blocks of 4 bytes; transceive handles the
// read (0x20) and write (0x21) single block commands.
package com.syletro.huobao.bledevice.card;

import com.syletro.huobao.bledevice.Exception.CardNoResponseException;

import java.util.Arrays;

public class Iso15693Card extends Card {
    private static final int BLOCKS = 28;

    public Iso15693Card(byte[] uid) {
        super(5, Arrays.copyOf(uid, 8), BLOCKS * 4);
    }

    public byte[] transceive(byte[] cmd) throws CardNoResponseException {
        check();
        if (cmd == null || cmd.length < 2) {
            throw new CardNoResponseException("no command");
        }
        // An addressed request (flag 0x20) carries a UID in bytes 2 to 9; this stub skips it
        // without comparing, while a real ISO 15693 tag ignores requests addressed to another UID.
        int at = (cmd[0] & 0x20) != 0 ? 10 : 2;
        if ((cmd[1] == 0x20 || cmd[1] == 0x21) && cmd.length > at) {
            int block = cmd[at] & 0xff;
            if (block >= BLOCKS) {
                return new byte[]{0x01, 0x10};
            }
            if (cmd[1] == 0x20) {
                byte[] rsp = new byte[5];
                System.arraycopy(read((byte) block), 0, rsp, 1, 4);
                return rsp;
            }
            return write((byte) block, Arrays.copyOfRange(cmd, at + 1, cmd.length)) ? new byte[]{0x00} : new byte[]{0x01, 0x0F};
        }
        return new byte[]{0x01, 0x01};
    }

    public byte[] read(byte block) throws CardNoResponseException {
        return ReadMultiple(block, (byte) 1);
    }

    public boolean write(byte block, byte[] data) throws CardNoResponseException {
        return data != null && data.length == 4 && writeMultiple(block, (byte) 1, data);
    }

    public byte[] ReadMultiple(byte block, byte count) throws CardNoResponseException {
        return readBytes((block & 0xff) * 4, (count & 0xff) * 4);
    }

    public boolean writeMultiple(byte block, byte count, byte[] data) throws CardNoResponseException {
        return data != null && data.length == (count & 0xff) * 4 && writeBytes((block & 0xff) * 4, data);
    }
}

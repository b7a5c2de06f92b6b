// Stand-in for the BLE NFC reader SDK's transit-card helper (PBOC e-purse commands and answers).
package com.syletro.huobao.bledevice.changname;

import java.util.Locale;

public class SZTCard {
    public static byte[] getSelectMainFileCmdByte() {
        return new byte[]{0x00, (byte) 0xA4, 0x00, 0x00, 0x02, 0x10, 0x01};
    }

    public static byte[] getBalanceCmdByte() {
        return new byte[]{(byte) 0x80, 0x5C, 0x00, 0x02, 0x04};
    }

    /** READ RECORD n of the transaction file (SFI 0x18). */
    public static byte[] getTradeCmdByte(byte n) {
        return new byte[]{0x00, (byte) 0xB2, n, (byte) 0xC4, 0x00};
    }

    /** Balance in yuan, or null when the answer is not a balance. */
    public static String getBalance(byte[] rsp) {
        if (!ok(rsp) || rsp.length < 6) {
            return null;
        }
        return String.format(Locale.ROOT, "%.2f", int32(rsp, 0) / 100.0);
    }

    /** One record: serial(2) overdraft(3) amount(4) type(1) terminal(6) date(4) time(3). */
    public static String getTrade(byte[] rsp) {
        if (!ok(rsp) || rsp.length < 25) {
            return null;
        }
        String kind = rsp[9] == 0x02 ? "充值" : "消费";
        return String.format(Locale.ROOT, "%s %s %s %.2f", hex(rsp, 16, 4), hex(rsp, 20, 3), kind, int32(rsp, 5) / 100.0);
    }

    static boolean ok(byte[] rsp) {
        return rsp != null && rsp.length >= 2 && rsp[rsp.length - 2] == (byte) 0x90 && rsp[rsp.length - 1] == 0;
    }

    static long int32(byte[] b, int at) {
        return ((b[at] & 0xffL) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    static String hex(byte[] b, int at, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = at; i < at + n; i++) {
            sb.append(String.format("%02X", b[i]));
        }
        return sb.toString();
    }
}

// Stand-in for the BLE NFC reader SDK's string helper.
package com.syletro.huobao.bledevice.Tool;

public class StringTool {
    /** Lower-case hex of the bytes; "" for null. */
    public static String byteHexToSting(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}

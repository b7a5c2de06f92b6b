// Stand-in for the BLE NFC reader SDK's bank-card helper (PBOC debit/credit application commands and
// transaction log records).
package com.syletro.huobao.bledevice.changname;

import java.util.Locale;

public class FinancialCard {
    public static byte[] getSelectDepositCardPayFileCmdBytes() {
        return select(0x01);
    }

    public static byte[] getSelectDebitCardPayFileCmdBytes() {
        return select(0x02);
    }

    /** READ RECORD n of the transaction log (SFI 0x0B). */
    public static byte[] getTradingRecordCmdBytes(byte n) {
        return new byte[]{0x00, (byte) 0xB2, n, 0x5C, 0x00};
    }

    /** Log record: date(3) time(3) amount(6, BCD fen) other(6) country(2) currency(2) merchant(20) type(1) counter(2). */
    public static String extractTradingRecordFromeRturnBytes(byte[] rsp) {
        if (!SZTCard.ok(rsp) || rsp.length < 47) {
            return "";
        }
        String fen = SZTCard.hex(rsp, 6, 6);
        String amount = fen.matches("\\d+") ? String.format(Locale.ROOT, "%.2f", Long.parseLong(fen) / 100.0) : fen;
        return "20" + SZTCard.hex(rsp, 0, 3) + " " + SZTCard.hex(rsp, 3, 3) + " " + amount + "\r\n";
    }

    private static byte[] select(int last) {
        return new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, 0x08, (byte) 0xA0, 0x00, 0x00, 0x03, 0x33, 0x01, 0x01, (byte) last, 0x00};
    }
}

// Stand-in for the BLE NFC reader SDK's NTAG21x / Ultralight card: 45 pages of 4 bytes, UID in page 0.
package com.syletro.huobao.bledevice.card;

import com.syletro.huobao.bledevice.Exception.CardNoResponseException;

import java.io.ByteArrayOutputStream;

public class Ntag21x extends Card {
    public interface onReceiveScheduleListener {
        void onReceiveSchedule(int schedule);
    }

    public Ntag21x(byte[] uid) {
        super(6, uid, 45 * 4);
        System.arraycopy(uid, 0, memory, 0, Math.min(uid.length, 8));
    }

    /** Reads 4 pages (16 bytes) from the given page. */
    public byte[] read(byte page) throws CardNoResponseException {
        return readBytes((page & 0xff) * 4, 16);
    }

    /** Reads pages start..end inclusive, reporting progress in percent. */
    public byte[] longReadWithScheduleCallback(byte start, byte end, onReceiveScheduleListener listener) throws CardNoResponseException {
        int first = start & 0xff;
        int last = end & 0xff;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int page = first; page <= last; page++) {
            out.write(readBytes(page * 4, 4), 0, 4);
            if (listener != null) {
                listener.onReceiveSchedule((page - first + 1) * 100 / (last - first + 1));
            }
        }
        return out.toByteArray();
    }
}

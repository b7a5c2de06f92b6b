// Stand-in for the label-printer SDK's printer: one network printer (QL-720NW at 127.0.0.1, or the
// IP in system property standin.printer.ip) that renders each job into a PNG file in the folder
// given by standin.printer.dir (default java.io.tmpdir/standin-printer) instead of printing it.
// A search blocks for standin.printer.search.ms (default 500), as a network search does.
package com.obvovan.ptouch.sdk;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Printer {
    public static final String MODEL = "QL-720NW";
    public static final String MAC = "02:00:00:00:07:20";
    /** Every PNG written, in order. */
    public static final List<File> printedFiles = Collections.synchronizedList(new ArrayList<>());

    private PrinterInfo info = new PrinterInfo();
    private Handler handle;
    private int handleId;
    private volatile boolean cancelled;
    private boolean connected;
    private int templateKey = -1;
    private final Map<String, String> fields = new LinkedHashMap<>();

    public static String ip() {
        return System.getProperty("standin.printer.ip", "127.0.0.1");
    }

    public static File outputDir() {
        File dir = new File(System.getProperty("standin.printer.dir",
                new File(System.getProperty("java.io.tmpdir"), "standin-printer").getPath()));
        dir.mkdirs();
        return dir;
    }

    public NetPrinter[] getNetPrinters(String model) {
        try {
            Thread.sleep(Long.getLong("standin.printer.search.ms", 500));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (model != null && !MODEL.equals(model)) {
            return new NetPrinter[0];
        }
        NetPrinter p = new NetPrinter();
        p.modelName = MODEL;
        p.ipAddress = ip();
        p.macAddress = MAC;
        p.nodeName = MODEL + " (stand-in)";
        return new NetPrinter[]{p};
    }

    public PrinterInfo getPrinterInfo() {
        return info;
    }

    public boolean setPrinterInfo(PrinterInfo printerInfo) {
        info = printerInfo;
        return true;
    }

    public void setMessageHandle(Handler handler, int id) {
        handle = handler;
        handleId = id;
    }

    /**
     * Ignores the adapter, which the SDK uses for Bluetooth printing.
     */
    public void setBluetooth(BluetoothAdapter adapter) {
    }

    /**
     * Always null here, whereas the SDK returns an attached USB printer when it finds one.
     */
    public UsbDevice getUsbDevice(UsbManager manager) {
        return null;
    }

    public boolean startCommunication() {
        cancelled = false;
        connected = reachable();
        report(connected ? "已连接打印机 " + info.ipAddress : "找不到打印机 " + info.ipAddress);
        return connected;
    }

    public boolean endCommunication() {
        connected = false;
        return true;
    }

    public boolean cancel() {
        cancelled = true;
        return true;
    }

    /**
     * Uses only the IP test of reachable() and never fills batteryLevel, whereas the SDK queries
     * the printer itself.
     */
    public PrinterStatus getPrinterStatus() {
        return status(reachable() ? PrinterInfo.ErrorCode.ERROR_NONE
                : PrinterInfo.ErrorCode.ERROR_BROTHER_PRINTER_NOT_FOUND);
    }

    /** Stores a template file in the printer (the templates subfolder of the output folder). */
    public PrinterStatus sendBinaryFile(String path) {
        PrinterStatus s = check();
        if (s.errorCode != PrinterInfo.ErrorCode.ERROR_NONE) {
            return s;
        }
        File src = path == null ? null : new File(path);
        if (src == null || !src.isFile()) {
            return status(PrinterInfo.ErrorCode.ERROR_FILE_NOT_FOUND);
        }
        File dir = new File(outputDir(), "templates");
        dir.mkdirs();
        try {
            Files.copy(src.toPath(), new File(dir, src.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return status(PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR);
        }
        report("模板已传输 " + src.getName());
        return s;
    }

    public boolean startPTTPrint(int key, String encoding) {
        templateKey = key;
        fields.clear();
        return connected;
    }

    public boolean replaceTextName(String text, String objectName) {
        if (templateKey < 0) {
            return false;
        }
        fields.put(objectName, text);
        return true;
    }

    public PrinterStatus flushPTTPrint() {
        PrinterStatus s = check();
        if (s.errorCode == PrinterInfo.ErrorCode.ERROR_NONE && templateKey < 0) {
            s.errorCode = PrinterInfo.ErrorCode.ERROR_TEMPLATE_NOT_STARTED;
        }
        if (s.errorCode == PrinterInfo.ErrorCode.ERROR_NONE) {
            List<String> lines = new ArrayList<>();
            lines.add("template " + templateKey);
            for (Map.Entry<String, String> e : fields.entrySet()) {
                lines.add(e.getKey() + ": " + e.getValue());
            }
            s = render(lines, null);
        }
        templateKey = -1;
        fields.clear();
        return s;
    }

    /** Prints an image file scaled onto one label. */
    public PrinterStatus printFile(String path) {
        PrinterStatus s = check();
        if (s.errorCode != PrinterInfo.ErrorCode.ERROR_NONE) {
            return s;
        }
        Bitmap image = path == null ? null : BitmapFactory.decodeFile(path);
        return image == null ? status(PrinterInfo.ErrorCode.ERROR_FILE_NOT_FOUND) : render(null, image);
    }

    private boolean reachable() {
        return info.port == PrinterInfo.Port.NET && ip().equals(info.ipAddress);
    }

    private PrinterStatus check() {
        if (cancelled) {
            return status(PrinterInfo.ErrorCode.ERROR_CANCEL);
        }
        return status(connected ? PrinterInfo.ErrorCode.ERROR_NONE : PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR);
    }

    private PrinterStatus render(List<String> lines, Bitmap image) {
        LabelInfo.QL700[] labels = LabelInfo.QL700.values();
        String label = labels[info.labelNameIndex >= 0 && info.labelNameIndex < labels.length ? info.labelNameIndex : 0].name();
        int widthMm = Integer.parseInt(label.substring(1, label.indexOf('H')));
        int lengthMm = Integer.parseInt(label.substring(label.indexOf('H') + 1));
        // Draws at 10 px per mm with the label length across, so W29H90 gives a 900 by 290 image,
        // where the SDK would print on the label.
        int w = lengthMm * 10;
        int h = widthMm * 10;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        if (image != null) {
            float scale = Math.min((float) w / image.getWidth(), (float) h / image.getHeight());
            int iw = (int) (image.getWidth() * scale);
            int ih = (int) (image.getHeight() * scale);
            canvas.drawBitmap(image, null, new Rect((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2), paint);
        } else {
            float size = Math.min(40f, h / (lines.size() + 0.5f));
            paint.setTextSize(size);
            float y = size;
            for (String line : lines) {
                canvas.drawText(line, 10, y, paint);
                y += size;
            }
        }
        File out = new File(outputDir(), "label-" + System.currentTimeMillis() + "-" + (printedFiles.size() + 1) + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            return status(PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR);
        }
        printedFiles.add(out);
        report("打印完成 " + out.getName());
        return status(PrinterInfo.ErrorCode.ERROR_NONE);
    }

    private void report(String text) {
        if (handle != null) {
            handle.sendMessage(handle.obtainMessage(handleId, text));
        }
    }

    private static PrinterStatus status(PrinterInfo.ErrorCode code) {
        PrinterStatus s = new PrinterStatus();
        s.errorCode = code;
        return s;
    }
}

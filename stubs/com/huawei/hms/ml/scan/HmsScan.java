// Stand-in for the HMS Scan Kit: one decoded code.
package com.huawei.hms.ml.scan;

/**
 * Holds only the text and a format name, whereas Scan Kit's HmsScan also gives an int scan type
 * and more fields.
 */
public class HmsScan {
    private final String originalValue;
    private final String format;

    public HmsScan(String originalValue, String format) {
        this.originalValue = originalValue;
        this.format = format;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public String toString() {
        return "HmsScan{" + format + ": " + originalValue + "}";
    }
}

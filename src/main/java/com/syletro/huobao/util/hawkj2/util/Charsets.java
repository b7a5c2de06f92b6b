package com.syletro.huobao.util.hawkj2.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets that StringUtils encodes and decodes with. */
public class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}

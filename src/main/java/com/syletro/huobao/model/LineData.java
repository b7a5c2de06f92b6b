package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * Chart data of the event statistics (browsedata, signupdata); nothing reads its content.
 */
public class LineData implements Serializable {
}

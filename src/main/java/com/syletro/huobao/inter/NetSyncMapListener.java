/*
 * Callback pair: a HashMap of string keys to string values, or an error with no arguments.
 */
package com.syletro.huobao.inter;

import java.util.HashMap;

public interface NetSyncMapListener {

    void success(HashMap<String, String> map);

    void error();
}

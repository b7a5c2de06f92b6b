/*
 * Single callback passing two strings, a name and an id.
 */
package com.syletro.huobao.inter;

public interface CitySelectListener {
    void Success(String name, String id);
}

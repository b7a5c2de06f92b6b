/*
 * Single callback that hands its implementer one String.
 */
package com.syletro.huobao.inter;

public interface DataStringInterface {
    void getData(String data);
}

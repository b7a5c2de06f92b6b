/*
 * Six int constants; every one except PHONE (0) is a distinct power of two.
 */
package com.syletro.huobao.inter;

public interface RequestCode {

    int PHONE = 0;
    int LOCATION = 1;
    int CAMERA = 2;
    int AUDIO = 4;
    int EXTERNAL = 8;
    int MORE = 16;
}

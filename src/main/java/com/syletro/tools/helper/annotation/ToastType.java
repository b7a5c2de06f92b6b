/*
 * @IntDef lets lint flag ToastType-annotated ints other than these four toast kinds.
 */
package com.syletro.tools.helper.annotation;

import androidx.annotation.IntDef;

@IntDef({ToastType.NORMAL, ToastType.SUCCESS, ToastType.WARNING, ToastType.ERROR})
public @interface ToastType {
    /*普通*/
    int NORMAL = 0;
    /*成功*/
    int SUCCESS = 1;
    /*警告*/
    int WARNING = -1;
    /*错误*/
    int ERROR = -2;
}

/*
 * Two no-argument callbacks, Cancel and Sure; implementers must supply both.
 */
package com.syletro.huobao.inter;

public interface DialogSureCancelListener {

    void Cancel();

    void Sure();
}

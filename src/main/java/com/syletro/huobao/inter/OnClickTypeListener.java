/*
 * Two select overloads: one takes a KeyEntity, the other an int type and a name.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.KeyEntity;

public interface OnClickTypeListener {
    void select(KeyEntity keyEntity);

    void select(int type, String name);
}

/*
 * Single callback that is handed one FunctionEntity.
 */
package com.syletro.huobao.inter;

import com.syletro.huobao.model.FunctionEntity;

public interface OnClickFunctionListener {
    void function(FunctionEntity entity);
}

/*
 * Callback that receives true when the requested permissions are granted.
 */
package com.syletro.lib_base.util.permissions;

public interface PermissisonsListener {
    void Permissisons(boolean b);
}

/*
 * A callback with no argument and no result, run by BindingCommand.execute.
 */
package com.syletro.tools.bind.commend

interface BindingAction {
    fun call()
}

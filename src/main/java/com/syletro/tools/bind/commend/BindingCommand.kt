package com.syletro.tools.bind.commend

/**
 * A command a layout can bind to; a null action makes execute a no-op.
 */
class BindingCommand<T>(private val action: BindingAction?) {

    fun execute() {
        action?.call()
    }
}

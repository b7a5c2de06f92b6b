/*
 * Empty open base type that bounds BaseViewModel's model parameter.
 */
package com.syletro.lib_base.base

open class BaseModel

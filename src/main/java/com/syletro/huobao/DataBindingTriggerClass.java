/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.syletro.huobao;

public class DataBindingTriggerClass {
}

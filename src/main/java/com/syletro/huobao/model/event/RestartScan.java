/*
 * Carries no fields, so only the type of an instance has meaning.
 */
package com.syletro.huobao.model.event;

public class RestartScan {
}

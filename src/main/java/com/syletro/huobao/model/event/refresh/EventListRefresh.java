/*
 * Carries a single integer refresh state, assigned once by the constructor and publicly mutable.
 */
package com.syletro.huobao.model.event.refresh;

public class EventListRefresh {
	public int refreshState;
	public EventListRefresh(int state) {refreshState = state; }
}

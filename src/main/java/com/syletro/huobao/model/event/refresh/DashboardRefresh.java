/*
 * Event object carrying one integer refresh state, set at construction.
 */
package com.syletro.huobao.model.event.refresh;

public class DashboardRefresh {
	public int refreshState;
	public DashboardRefresh(int state) {
		refreshState = state;
	}
}

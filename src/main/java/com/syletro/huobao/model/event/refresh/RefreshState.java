/*
 * Four distinct integer codes, 1 through 4, naming refresh states as constants.
 */
package com.syletro.huobao.model.event.refresh;

public class RefreshState {
	public static final int init = 1;
	public static final int upFailed = 2;
	public static final int upSuccess_downFialed = 3;
	public static final int downSuccess = 4;
}

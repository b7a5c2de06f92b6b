/*
 * Maps text-align keywords to an int direction: -1 for start and left, 0 for center, 1 for right
 * and end, 2 for both justify forms.
 */
package com.syletro.huobao.util;

public enum TEXT_ALIGN {
	TEXT_ALIGN_START("start", -1), TEXT_ALIGN_LEFT("left", -1), TEXT_ALIGN_CENTER(
			"center", 0), TEXT_ALIGN_RIGHT("right", 1), TEXT_ALIGN_END("end",
			1), TEXT_ALIGN_JUSTIFY("justify", 2), TEXT_ALIGN_JUSTIFY_ALL(
			"justify-all", 2);

	private String key;
	private int value;

	TEXT_ALIGN(String key, int value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Exact, case-sensitive match; an unknown or null key returns 1, the same as "right".
	 */
	public static int getValue(String key) {
		for (TEXT_ALIGN textAlign : TEXT_ALIGN.values()) {
			if (textAlign.key.equals(key)) {
				return textAlign.value;
			}
		}
		return 1;
	}
}

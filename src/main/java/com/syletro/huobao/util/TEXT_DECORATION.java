/*
 * Maps a text-decoration keyword to an int code from 0 (none) to 4 (blink).
 */
package com.syletro.huobao.util;

public enum TEXT_DECORATION {

	NONE("none", 0), UNDER("underline", 1), OVER("overline", 2), THROUGH(
			"line-through", 3), BLINK("blink", 4);

	private String type;
	private int value;

	TEXT_DECORATION(String type, int value) {
		this.type = type;
		this.value = value;
	}

	public static int getValue(String type) {
		try {
			for (TEXT_DECORATION textDecoration : TEXT_DECORATION.values()) {
				// Substring match in declaration order, so "line" is found in "underline" first
				// and returns 1, not 3. A null type throws inside contains, is caught and gives 0,
				// as does no match.
				if (textDecoration.type.contains(type)) {

					return textDecoration.value;
				}
			}
		} catch (Exception e) {
		}

		return 0;
	}

}

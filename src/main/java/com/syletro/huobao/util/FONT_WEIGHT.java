package com.syletro.huobao.util;

public enum FONT_WEIGHT {

	NORMAL("normal", 0), BOLD("bold", 1);

	private String type;
	private int value;

	FONT_WEIGHT(String type, int value) {
		this.type = type;
		this.value = value;
	}

	public static int getValue(String type) {
		try {
			for (FONT_WEIGHT fontWeight : FONT_WEIGHT.values()) {
				if (fontWeight.type.equals(type)) {
					return fontWeight.value;
				}
			}
			return Integer.parseInt(type) >= 600 ? BOLD.value : NORMAL.value;
		} catch (Exception e) {
		}

		return 0;
	}

}

/*
 * Serializable response holder for an eids string and a string-to-string sync_info map. The map
 * getter returns the stored map itself, so changes made by callers show in the bean.
 */
package com.syletro.huobao.model.response;

import java.io.Serializable;
import java.util.HashMap;

public class ResponseValiData implements Serializable {
	private String eids;
	private HashMap<String, String> sync_info;

	public String getEids() {
		return eids;
	}

	public void setEids(String eids) {
		this.eids = eids;
	}

	public HashMap<String, String> getSync_info() {
		return sync_info;
	}

	public void setSync_info(HashMap<String, String> sync_info) {
		this.sync_info = sync_info;
	}
}

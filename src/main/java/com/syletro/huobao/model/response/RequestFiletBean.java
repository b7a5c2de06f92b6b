/*
 * Serializable request bean made only of string fields with getters and setters. The acquiringmode
 * field has two accessor pairs, getAcquiringMode/setAcquiringMode and
 * getAcquiringmode/setAcquiringmode, which read and write the same value, so either spelling gives
 * the same result.
 */
package com.syletro.huobao.model.response;

import java.io.Serializable;

public class RequestFiletBean implements Serializable {


	private String type;
	private String reason;
	private String logoData;
	private String activityId;
	private String acquiringmode;
	/**
	 * These two start as empty strings while every other field starts as null, so they read as ""
	 * until a setter changes them.
	 */
	private String orgInvoicing = "";
	private String invoiceRate = "";

	public String getAcquiringMode() {
		return acquiringmode;
	}

	public void setAcquiringMode(String acquiringmode) {
		this.acquiringmode = acquiringmode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getReason() { return reason; }

	public void setReason(String reason) { this.reason = reason; }

	public String getLogoData() {
		return logoData;
	}

	public void setLogoData(String logoData) {
		this.logoData = logoData;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getAcquiringmode() {
		return acquiringmode;
	}

	public void setAcquiringmode(String acquiringmode) {
		this.acquiringmode = acquiringmode;
	}

	public String getOrgInvoicing() {
		return orgInvoicing;
	}

	public void setOrgInvoicing(String orgInvoicing) {
		this.orgInvoicing = orgInvoicing;
	}

	public String getInvoiceRate() {
		return invoiceRate;
	}

	public void setInvoiceRate(String invoiceRate) {
		this.invoiceRate = invoiceRate;
	}
}

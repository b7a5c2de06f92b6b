/*
 * Serializable bean for one event record, holding the address, description, start and end times,
 * id, logo, status, title and update date, all as strings. The fields start with capital letters,
 * so the setters assign them without "this."; the accessor names use the usual lower-camel form.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

public class LoaclNetEventBean implements Serializable {



    /**
     * The capitalised field names differ from the property names derived from the accessors, such
     * as address and description. This matters to any mapper that binds by field name rather than
     * through getters and setters.
     */
    private String  Address;
    private String Description;
    private String EndTime;
    private String Id;
    private String Logo;
    /**
     * Times, status and update date are raw strings, with no parsing or checks here.
     */
    private String StartTime;
    private String Status;
    private String Title;
    private String UpdateDate;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }
}

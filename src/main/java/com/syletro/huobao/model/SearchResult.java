package com.syletro.huobao.model;

import android.os.Bundle;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of the old search service: one Bundle per found ticket.
 */
public class SearchResult implements Serializable {

    private ArrayList<Bundle> items;

    public ArrayList<Bundle> getItems() {
        return items;
    }

    public void setItems(ArrayList<Bundle> items) {
        this.items = items;
    }
}

/*
 * Maps event states to stored codes; review has index 5 but ordinal() 3.
 */
package com.syletro.huobao.model;

public enum EventState {
    previous(0), now(1), future(2), review(5);

    private final int index;

    EventState(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

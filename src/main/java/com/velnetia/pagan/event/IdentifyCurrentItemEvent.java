package com.velnetia.pagan.event;

/**
 * Asks the identify screen to show the tab at the given index.
 */
public class IdentifyCurrentItemEvent {
    private final int currentItem;

    public IdentifyCurrentItemEvent(int currentItem) {
        this.currentItem = currentItem;
    }

    public int getCurrentItem() {
        return currentItem;
    }
}

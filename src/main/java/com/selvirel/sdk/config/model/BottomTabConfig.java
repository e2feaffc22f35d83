package com.selvirel.sdk.config.model;

import java.util.List;

/**
 * The bottom tabs that the stored config gives; used only while open.
 */
public class BottomTabConfig {
    private boolean open;
    /**
     * Null when the JSON gives no items, even while open.
     */
    private List<BottomTabItemConfig> items;

    public boolean isOpen() {
        return open;
    }

    public List<BottomTabItemConfig> getItems() {
        return items;
    }
}

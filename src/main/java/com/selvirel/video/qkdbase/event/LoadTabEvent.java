package com.selvirel.video.qkdbase.event;

/**
 * Posted when the shown bottom tab is tapped again; the type is that tab's category.
 */
public class LoadTabEvent {
    /**
     * The re-tapped tab's category, as CustomBottomTab.getCategory gives it.
     */
    private final String type;

    public LoadTabEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

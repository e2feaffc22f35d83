/*
 * One bottom tab of the stored config, with its category and route filled in by Gson.
 */
package com.selvirel.sdk.config.model;

public class BottomTabItemConfig {
    private String category;
    private String route;

    public String getCategory() {
        return category;
    }

    public String getRoute() {
        return route;
    }
}

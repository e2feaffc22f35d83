/*
 * Process-wide singleton; the provider is null until a flavor sets it, and the last setter wins.
 */
package com.selvirel.video.qkdbase.widget.bottomtab;

import java.util.List;

/**
 * Holds the flavor's tab provider for MainActivity.
 */
public class BottomTabManager {
    private static final BottomTabManager instance = new BottomTabManager();
    private IBottomTabProvider bottomTabProvider;

    public static BottomTabManager getInstance() {
        return instance;
    }

    public void setBottomTabProvider(IBottomTabProvider bottomTabProvider) {
        this.bottomTabProvider = bottomTabProvider;
    }

    public IBottomTabProvider getBottomTabProvider() {
        return bottomTabProvider;
    }

    /**
     * provideTabs gives the bar's left-to-right order; a defaultTabCategory that matches no tab
     * makes MainActivity fall back to the first tab.
     */
    public interface IBottomTabProvider {
        List<CustomBottomTab> provideTabs();

        String defaultTabCategory();
    }
}

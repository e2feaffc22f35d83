package com.selvirel.video.qkdbase.widget.bottomtab;

import com.selvirel.video.qkdbase.R;

/**
 * One bottom tab: the category names it, the route gives its fragment. Labels default to the
 * category and the text colour to selector_tab_text; there is no icon until one is set.
 */
public class CustomBottomTab {
    /**
     * Also the fragment tag and the key for matching tabs, so it must be unique among the tabs.
     */
    private final String category;
    private final String route;
    private String unSelectedText;
    private String selectedText;
    /**
     * Loaded with getColorStateList, so it must name a colour selector; the selected state gives
     * the shown tab's colour.
     */
    private int colorRes = R.drawable.selector_tab_text;
    /**
     * 0 means no icon, since setCompoundDrawablesWithIntrinsicBounds draws nothing for 0.
     */
    private int iconRes;
    /**
     * False by default, so a tab goes full screen unless this is set.
     */
    private boolean statusBarVisible;
    private boolean immersion;

    public CustomBottomTab(String category, String route) {
        this.category = category;
        this.route = route;
        this.unSelectedText = category;
        this.selectedText = category;
    }

    /**
     * Only the text setters return this for chaining.
     */
    public CustomBottomTab setUnSelectedText(String unSelectedText) {
        this.unSelectedText = unSelectedText;
        return this;
    }

    public CustomBottomTab setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        return this;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Shows the system status bar while this tab is shown; otherwise the window is full screen.
     */
    public void setStatusBarVisible(boolean statusBarVisible) {
        this.statusBarVisible = statusBarVisible;
    }

    /**
     * Lays this tab's content out under a transparent status bar.
     */
    public void setImmersion(boolean immersion) {
        this.immersion = immersion;
    }

    public String getCategory() {
        return category;
    }

    public String getRoute() {
        return route;
    }

    public String getUnSelectedText() {
        return unSelectedText;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isStatusBarVisible() {
        return statusBarVisible;
    }

    public boolean isImmersion() {
        return immersion;
    }
}

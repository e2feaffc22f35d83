package com.selvirel.video.qkdbase.manager.bubble.widget;

/**
 * A coin bubble that HourCoinBubbleManager shows or hides.
 */
public interface ICoinBubbleCollectionView {
    /**
     * This matches View.setVisibility, so a View subclass meets it with no extra code.
     */
    void setVisibility(int visibility);
}

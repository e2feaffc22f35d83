package com.selvirel.video.qkdbase.manager.bubble;

import android.view.View;

import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.manager.bubble.widget.ICoinBubbleCollectionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the hourly coin bubbles while coin tasks are on and hides them otherwise, on each refresh
 * (the fragment's resume follows its binding).
 */
public class HourCoinBubbleManager {
    private final List<ICoinBubbleCollectionView> bubbles = new ArrayList<>();

    public void bindViews(ICoinBubbleCollectionView bubble1, ICoinBubbleCollectionView bubble2, ICoinBubbleCollectionView bubble3) {
        // Replaces any earlier bubbles; keeping the old ones would leave them shown or hidden by
        // later refreshes.
        bubbles.clear();
        bubbles.addAll(Arrays.asList(bubble1, bubble2, bubble3));
    }

    public void refresh() {
        int visibility = CoinTaskManager.getInstance().isCoinTaskEnabled() ? View.VISIBLE : View.GONE;
        for (ICoinBubbleCollectionView bubble : bubbles) {
            // A null bubble is skipped, so a layout may leave a slot empty.
            if (bubble != null) {
                bubble.setVisibility(visibility);
            }
        }
    }

    public void release() {
        // After release, refresh does nothing until bindViews runs again.
        bubbles.clear();
    }
}

package com.selvirel.video.qkdbase.manager.bubble.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The coin bubble view that layouts place; its look comes from the layout.
 */
public class CoinBubbleCollectionView extends AppCompatTextView implements ICoinBubbleCollectionView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public CoinBubbleCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

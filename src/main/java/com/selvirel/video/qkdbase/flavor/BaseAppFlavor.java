package com.selvirel.video.qkdbase.flavor;

import android.content.Context;

import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;

/**
 * A build flavor's setup. The flavor chooses its bottom tabs in initBottomTabProvider, which runs
 * when it is created; MainActivity shows that provider's tabs.
 */
public abstract class BaseAppFlavor {

    public BaseAppFlavor() {
        // This runs before the subclass's field initializers and constructor body, so
        // initBottomTabProvider must not depend on them.
        initBottomTabProvider();
    }

    public abstract void setup();

    public abstract void init(Context context);

    protected abstract void initBottomTabProvider();

    protected void setBottomTabProvider(BottomTabManager.IBottomTabProvider provider) {
        BottomTabManager.getInstance().setBottomTabProvider(provider);
    }
}

/*
 * Flavor hook whose setup and init do nothing; its only work is supplying a BottomTabProvider as
 * the source of the bottom tab list.
 */
package com.selvirel.flavor;

import android.content.Context;

import com.selvirel.flavor.bottombar.BottomTabProvider;
import com.selvirel.video.qkdbase.flavor.BaseAppFlavor;

/**
 * 类描述：flavor描述
 *
 * @package com.selvirel.flavor
 */
public class AppFlavor extends BaseAppFlavor {

    @Override
    public void setup() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    protected void initBottomTabProvider() {
        setBottomTabProvider(new BottomTabProvider());
    }
}

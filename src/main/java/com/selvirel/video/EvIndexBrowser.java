/*
 * Supplies greenrobot EventBus with subscriber entries for the three browser classes, stored in a
 * static class-keyed map that the static block fills once. getSubscriberInfo serves lookups from
 * that map, and every listed handler runs on the main thread.
 */
package com.selvirel.video;

import com.selvirel.browser.presenter.impl.BrowserBubblePresenter;
import com.selvirel.browser.presenter.impl.SearchSugPresenter;
import com.selvirel.browser.view.fragment.BrowserHomeFragment;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.sdk.search.SearchEvent;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EvIndexBrowser implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        // onEventMainThread here takes LoadTabEvent. The library resolves the method by that name
        // and parameter type on BrowserHomeFragment.
        registerSubscriberInfo(new SimpleSubscriberInfo(BrowserHomeFragment.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onColdStartEvent", ColdStartEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread", LoadTabEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(SearchSugPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread", SearchEvent.class, ThreadMode.MAIN),
                }));

        // Both handlers are delivered on the main thread, whichever thread posts UserEvent or
        // LoginOrLogoutEvent.
        registerSubscriberInfo(new SimpleSubscriberInfo(BrowserBubblePresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));
    }

    private static void registerSubscriberInfo(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    /**
     * Unlisted classes get null, and EventBus falls back to reflection for them.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return subscriberInfoMap.get(subscriberClass);
    }
}

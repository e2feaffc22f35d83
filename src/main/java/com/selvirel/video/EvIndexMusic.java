/*
 * Provides greenrobot EventBus with subscriber entries for the music screens and presenters, keyed
 * by class in a static map filled once by the static block. getSubscriberInfo answers lookups from
 * it. The fragments and the activity receive events on the main thread, while most presenter
 * handlers use the default posting thread.
 */
package com.selvirel.video;

import com.selvirel.sdk.music.MusicEvent;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.video.music.presenter.MusicActionPresenter;
import com.selvirel.video.music.presenter.impl.MusicDetailPresenter;
import com.selvirel.video.music.presenter.impl.MusicMenuPresenter;
import com.selvirel.video.music.presenter.impl.MusicPresenter;
import com.selvirel.video.music.view.activity.MusicDetailActivity;
import com.selvirel.video.music.view.fragment.MusicFragment;
import com.selvirel.video.music.view.fragment.MusicMenuFragment;
import com.selvirel.video.qkdbase.event.CheckTabEvent;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EvIndexMusic implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        registerSubscriberInfo(new SimpleSubscriberInfo(MusicMenuFragment.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread", LoadTabEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onCheckTabEvent", CheckTabEvent.class, ThreadMode.MAIN),
                }));

        // MusicFragment and MusicDetailActivity both register onEventMainThread for MusicEvent, so
        // one MusicEvent post reaches both views on the main thread, along with the presenter
        // handlers below.
        registerSubscriberInfo(new SimpleSubscriberInfo(MusicFragment.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread", MusicEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(MusicDetailActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread", MusicEvent.class, ThreadMode.MAIN),
                }));

        // onMusicEvent and onMusicBannerEvent both take MusicEvent and run on the posting thread,
        // so each MusicEvent post calls both methods of this presenter.
        registerSubscriberInfo(new SimpleSubscriberInfo(MusicMenuPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMusicEvent", MusicEvent.class),
                        new SubscriberMethodInfo("onMusicBannerEvent", MusicEvent.class),
                }));

        // Unlike the UserEvent subscribers in the base index, this handler has no thread mode and
        // runs on the thread that posts the UserEvent.
        registerSubscriberInfo(new SimpleSubscriberInfo(MusicActionPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(MusicDetailPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(MusicPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMusicEvent", MusicEvent.class),
                }));
    }

    private static void registerSubscriberInfo(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    /**
     * Classes missing from the map return null, which makes EventBus scan them by reflection
     * instead.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return subscriberInfoMap.get(subscriberClass);
    }
}

/*
 * Gives greenrobot EventBus a prebuilt table of subscriber methods for the classes listed here, so
 * registering one of them does not need a reflection scan for its handlers. The static initializer
 * builds one SimpleSubscriberInfo per class, each naming its handler methods, their event types
 * and, where given, ThreadMode.MAIN. Entries without a mode get the library default, POSTING,
 * which runs the handler on whichever thread posted the event. registerSubscriberInfo stores each
 * entry in a static map keyed by subscriber class. getSubscriberInfo is the read side that
 * EventBus queries once this index has been added to its builder. The map is filled during class
 * initialization and only read after that.
 */
package com.selvirel.video;

import com.selvirel.sdk.account.AccountEvent;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.sdk.config.ConfigEvent;
import com.selvirel.sdk.event.EBSessionTimeOutEvent;
import com.selvirel.sdk.event.LocalEvent;
import com.selvirel.sdk.push.model.PushRequestEvent;
import com.selvirel.sdk.share.ShareEvent;
import com.selvirel.sdk.social.SocialEvent;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.sdk.video.HighLightEvent;
import com.selvirel.sdk.video.VideoEvent;
import com.selvirel.share.otto.ShareBusEvent;
import com.selvirel.share.otto.SharePageEvent;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.activity.SocialShareActivity;
import com.selvirel.video.qkdbase.ad.AdManager2;
import com.selvirel.video.qkdbase.ad.coin.dialog.SignAdDialog;
import com.selvirel.video.qkdbase.ad.coin.reward.ReAdManager;
import com.selvirel.video.qkdbase.comment.CommentDetailPresenter;
import com.selvirel.video.qkdbase.comment.CommentPresenter;
import com.selvirel.video.qkdbase.config.LoginPopupManager;
import com.selvirel.video.qkdbase.event.BindAccountEvent;
import com.selvirel.video.qkdbase.event.CheckTabEvent;
import com.selvirel.video.qkdbase.event.CheckVolumeTooSmallEvent;
import com.selvirel.video.qkdbase.event.CommentAddForFullScreenEvent;
import com.selvirel.video.qkdbase.event.CommentEvent;
import com.selvirel.video.qkdbase.event.FullScreenEvent;
import com.selvirel.video.qkdbase.event.JumpToPushPageEvent;
import com.selvirel.video.qkdbase.event.LoadFinishEvent;
import com.selvirel.video.qkdbase.event.LoginClosedEvent;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;
import com.selvirel.video.qkdbase.event.NetWorkChangeEvent;
import com.selvirel.video.qkdbase.event.PersonDotEvent;
import com.selvirel.video.qkdbase.event.RelationVideoSelectedEvent;
import com.selvirel.video.qkdbase.event.RemoveVideoDetailEvent;
import com.selvirel.video.qkdbase.event.SystemVolumeEvent;
import com.selvirel.video.qkdbase.event.TaskToastEvent;
import com.selvirel.video.qkdbase.event.ThumbsForFullScreenEvent;
import com.selvirel.video.qkdbase.manager.CashTaskManager;
import com.selvirel.video.qkdbase.manager.CleanTaskManager;
import com.selvirel.video.qkdbase.manager.CoinDialogGuideManager;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.manager.bubble.HourCoinBubbleManager;
import com.selvirel.video.qkdbase.presenter.impl.AccountPresenter;
import com.selvirel.video.qkdbase.presenter.impl.CoinTaskPresenter;
import com.selvirel.video.qkdbase.presenter.impl.CommonDataPresenter;
import com.selvirel.video.qkdbase.presenter.impl.ConfigPresenter;
import com.selvirel.video.qkdbase.presenter.impl.PostCardPresenter;
import com.selvirel.video.qkdbase.presenter.impl.PushRequestPresenter;
import com.selvirel.video.qkdbase.presenter.impl.ShareEventPresenter;
import com.selvirel.video.qkdbase.presenter.impl.SharePresenter;
import com.selvirel.video.qkdbase.presenter.impl.TimerTaskPresenter;
import com.selvirel.video.qkdbase.presenter.impl.VersionCheckPresenter;
import com.selvirel.video.qkdbase.update.UpdateApkManger;
import com.selvirel.video.qkdbase.util.PushHelperWrapper;
import com.selvirel.video.qkdbase.util.VolumeManager;
import com.selvirel.video.qkdbase.video.PhoneSignalManager;
import com.selvirel.video.qkdbase.video.PlayerTouchListener;
import com.selvirel.video.qkdbase.video.PlayerViewManager;
import com.selvirel.video.qkdbase.widget.dialog.BackUserRedWalletDialog;
import com.selvirel.video.qkdbase.widget.dialog.CoinChargeIntroDialog;
import com.selvirel.video.qkdbase.widget.dialog.CoinChargePreIntroDialog;
import com.selvirel.video.qkdbase.widget.dialog.NewBieRedWalletDialog;
import com.selvirel.video.qkdbase.widget.dialog.VideoListCardDialog;
import com.selvirel.video.qkdbase.widget.dialog.base.CoinUserInterestDialog;
import com.selvirel.video.qkdbase.widget.dialog.base.CoinUserInterestSexDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Each class appears once, so each lookup yields at most one entry, holding all of that class's
 * handlers. The true flag on every entry is passed through as the library's superclass-check
 * option.
 */
public class EvIndexBase implements SubscriberInfoIndex {
    /**
     * Filled only by the static block below, before any caller can reach getSubscriberInfo,
     * because class initialization finishes before the class is used. It is never written again
     * afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        // ThreadMode.MAIN makes EventBus deliver UserEvent to onUserEvent on the Android main
        // thread, even when the event is posted from a worker thread. The name and parameter type
        // must match a method declared on CleanTaskManager itself; otherwise the library throws
        // when the class is registered.
        registerSubscriberInfo(new SimpleSubscriberInfo(CleanTaskManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                }));

        // No thread mode is given, so onSocialEvent runs on the posting thread. If a SocialEvent
        // is posted from a background thread, this handler must not touch views directly.
        registerSubscriberInfo(new SimpleSubscriberInfo(CommentDetailPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(PushRequestPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onPushRedPacketEvent", PushRequestEvent.class),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(ConfigPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onConfigEvent", ConfigEvent.class),
                }));

        // The two handlers differ in threading. onSocialEvent runs on the posting thread, while
        // onCommentEvent is moved to the main thread.
        registerSubscriberInfo(new SimpleSubscriberInfo(CommentPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
                        new SubscriberMethodInfo("onCommentEvent", CommentEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(CoinChargeIntroDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(CoinChargePreIntroDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(VideoListCardDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onHighLightEvent", HighLightEvent.class, ThreadMode.MAIN),
                }));

        // A single registration subscribes both methods. SocialEvent runs on the posting thread
        // and LoginOrLogoutEvent runs on the main thread.
        registerSubscriberInfo(new SimpleSubscriberInfo(TimerTaskPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));

        // A posted ConfigEvent fans out to five entries in this table: ConfigPresenter on the
        // posting thread, plus AdManager2, UpdateApkManger, PostCardPresenter and
        // VersionCheckPresenter on the main thread.
        registerSubscriberInfo(new SimpleSubscriberInfo(AdManager2.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onConfigEvent", ConfigEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(CoinDialogGuideManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(CoinUserInterestDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onSocialEvent", SocialEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(SocialShareActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onShareBusEvent", ShareBusEvent.class),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(SharePresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onShareEvent", ShareEvent.class),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(NewBieRedWalletDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));

        // onWithdrawEvent and onUserEvent both take UserEvent, so every posted UserEvent invokes
        // both methods on the main thread. Both have the default priority, so this table ranks
        // neither ahead of the other.
        registerSubscriberInfo(new SimpleSubscriberInfo(CashTaskManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onWithdrawEvent", UserEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                }));

        // onVideoEvent has no mode and runs on the posting thread, unlike the two login-related
        // handlers that are delivered on the main thread.
        registerSubscriberInfo(new SimpleSubscriberInfo(LoginPopupManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onLoginClosedEvent", LoginClosedEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(ReAdManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));

        // There are three handlers named onEventMainThread. Java keeps them apart as overloads,
        // and the library resolves each one by name plus parameter type: PersonDotEvent,
        // LoadFinishEvent and EBSessionTimeOutEvent. Renaming any of these methods, or changing
        // its parameter, requires the same change in this entry.
        registerSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEventMainThread", PersonDotEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventRemoveDetail", RemoveVideoDetailEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onTaskToastEvent", TaskToastEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread", LoadFinishEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onHighLightEvent", HighLightEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread", EBSessionTimeOutEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onColdStartEvent", ColdStartEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(BackUserRedWalletDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(AccountPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onAccountEvent", AccountEvent.class),
                }));

        // As with CashTaskManager, two methods consume UserEvent, so a single posted UserEvent
        // triggers both onWithdrawEvent and onUserEvent here. All six handlers run on the main
        // thread.
        registerSubscriberInfo(new SimpleSubscriberInfo(CoinTaskManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onWithdrawEvent", UserEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread", BindAccountEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onColdStartEvent", ColdStartEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLocalEvent", LocalEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(HourCoinBubbleManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(CommonDataPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
                }));

        // onVersionEvent receives ConfigEvent, not a separate version event type. A config post
        // therefore reaches this manager, and VersionCheckPresenter as well.
        registerSubscriberInfo(new SimpleSubscriberInfo(UpdateApkManger.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onVersionEvent", ConfigEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onNetWorkChangeEvent", NetWorkChangeEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(CoinUserInterestSexDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onSocialEvent", SocialEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(PushHelperWrapper.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onNetWorkChangeEvent", NetWorkChangeEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(SignAdDialog.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(PlayerTouchListener.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onSystemVolumeEvent", SystemVolumeEvent.class, ThreadMode.MAIN),
                }));

        // This is the largest entry. All seven handlers run on the main thread. SystemVolumeEvent
        // is also delivered to PlayerTouchListener and VolumeManager, and NetWorkChangeEvent to
        // UpdateApkManger, PushHelperWrapper and PhoneSignalManager.
        registerSubscriberInfo(new SimpleSubscriberInfo(PlayerViewManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onColdStartEvent", ColdStartEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onThumbsEvent", ThumbsForFullScreenEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onCommentEvent", CommentAddForFullScreenEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onJumpToPushPageEvent", JumpToPushPageEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onNetWorkChangeEvent", NetWorkChangeEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onSystemVolumeEvent", SystemVolumeEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onRelationVideoSelectedEvent", RelationVideoSelectedEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(PostCardPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onConfigEvent", ConfigEvent.class, ThreadMode.MAIN),
                }));

        // Lookup is by exact class, so this entry describes BaseActivity's own declared
        // onLocalEvent. A subclass gets no entry of its own from this map.
        registerSubscriberInfo(new SimpleSubscriberInfo(BaseActivity.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onLocalEvent", LocalEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(CoinTaskPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUserEvent", UserEvent.class, ThreadMode.MAIN),
                }));

        // Four main-thread handlers are used. The method named for each event type must be
        // declared on VolumeManager itself, because the library resolves them per declaring class.
        registerSubscriberInfo(new SimpleSubscriberInfo(VolumeManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onCheckTabEvent", CheckTabEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onFullScreenEvent", FullScreenEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onSystemVolumeEvent", SystemVolumeEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onCheckVolumeTooSmallEvent", CheckVolumeTooSmallEvent.class, ThreadMode.MAIN),
                }));

        registerSubscriberInfo(new SimpleSubscriberInfo(PhoneSignalManager.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onNetWorkChangeEvent", NetWorkChangeEvent.class, ThreadMode.MAIN),
                }));

        // Both handlers run on the posting thread. ShareBusEvent also reaches SocialShareActivity,
        // so one post triggers two handlers.
        registerSubscriberInfo(new SimpleSubscriberInfo(ShareEventPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onShareBusEvent", ShareBusEvent.class),
                        new SubscriberMethodInfo("onSharePageEvent", SharePageEvent.class),
                }));

        // Like UpdateApkManger, this class consumes ConfigEvent through a method named
        // onVersionEvent, on the main thread.
        registerSubscriberInfo(new SimpleSubscriberInfo(VersionCheckPresenter.class, true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onVersionEvent", ConfigEvent.class, ThreadMode.MAIN),
                }));
    }

    /**
     * Keys each entry by the class it describes. A second registration of the same class would
     * silently replace the first, dropping its handlers. This method is only called from the
     * static initializer.
     */
    private static void registerSubscriberInfo(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for any class not registered above. EventBus then scans that class by
     * reflection instead, so the class's handlers still work, just without the index.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return subscriberInfoMap.get(subscriberClass);
    }
}

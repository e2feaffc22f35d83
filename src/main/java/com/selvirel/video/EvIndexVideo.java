/*
 * Gives EventBus a prebuilt table of subscriber methods for the video module's presenters,
 * fragments, activities, dialogs and widgets, so it doesn't have to scan those classes by
 * reflection. The static initializer builds one SimpleSubscriberInfo per subscriber class and
 * stores it through putIndex in a shared map keyed by that class. EventBus later calls
 * getSubscriberInfo with a class being registered and gets back that class's handler list, or null
 * if the class is not listed. Each handler is named by a method-name string, its event parameter
 * type and, optionally, a thread mode. The map is filled once while the class initializes and is
 * only read afterwards.
 */
package com.selvirel.video;

import com.selvirel.sdk.author.AuthorEvent;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.sdk.event.LocalEvent;
import com.selvirel.sdk.social.SocialEvent;
import com.selvirel.sdk.video.AppSyncUIEvent;
import com.selvirel.sdk.video.HighLightEvent;
import com.selvirel.sdk.video.PlayerRemovedEvent;
import com.selvirel.sdk.video.VideoEvent;
import com.selvirel.video.qkdbase.event.AdClickEvent;
import com.selvirel.video.qkdbase.event.AdManagerEvent;
import com.selvirel.video.qkdbase.event.ChannelEvent;
import com.selvirel.video.qkdbase.event.CheckTabEvent;
import com.selvirel.video.qkdbase.event.CollectEvent;
import com.selvirel.video.qkdbase.event.CommentAddEvent;
import com.selvirel.video.qkdbase.event.CommentEvent;
import com.selvirel.video.qkdbase.event.DialogShowStateEvent;
import com.selvirel.video.qkdbase.event.DislikeEvent;
import com.selvirel.video.qkdbase.event.FollowAuthorEvent;
import com.selvirel.video.qkdbase.event.FollowUpdateEvent;
import com.selvirel.video.qkdbase.event.ListDetailSwitchEvent;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.event.LockScreenUserPresentEvent;
import com.selvirel.video.qkdbase.event.LoginClosedEvent;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;
import com.selvirel.video.qkdbase.event.MaskShareSuccessEvent;
import com.selvirel.video.qkdbase.event.MenuBadgeEvent;
import com.selvirel.video.qkdbase.event.NetWorkChangeEvent;
import com.selvirel.video.qkdbase.event.NewFullScreenVideoEvent;
import com.selvirel.video.qkdbase.event.NotificationDialogEvent;
import com.selvirel.video.qkdbase.event.PlayerRestEvent;
import com.selvirel.video.qkdbase.event.RemoveVideoDetailEvent;
import com.selvirel.video.qkdbase.event.SendCommentEvent;
import com.selvirel.video.qkdbase.event.ShowLockScreenTipEvent;
import com.selvirel.video.qkdbase.event.SmallVideoCollectEvent;
import com.selvirel.video.qkdbase.event.SmallVideoThumbsEvent;
import com.selvirel.video.qkdbase.event.SplashAdEvent;
import com.selvirel.video.qkdbase.event.ThumbsEvent;
import com.selvirel.video.qkdcontent.model.ReloadChannelListEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus subscriber index for the video module.
 */
public class EvIndexVideo implements SubscriberInfoIndex {
    /**
     * Maps each subscriber class to its handler description. It is written only from the static
     * initializer, so later lookups from any posting thread only read it. Class initialization
     * completes before any other thread can use the class, which makes the filled entries visible
     * to those readers.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // The map must be created before the first putIndex call, because putIndex writes into it.
        // If it were still null, class initialization would fail with an
        // ExceptionInInitializerError caused by a NullPointerException.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every SimpleSubscriberInfo here passes true as its superclass-check flag. Each
        // SubscriberMethodInfo names a method that EventBus resolves on the subscriber class by
        // its name and exact parameter type. If the method is renamed or its parameter changes,
        // registering that class fails instead of silently skipping the handler. Here five
        // differently named handlers take VideoEvent, so one posted VideoEvent reaches all five.
        // Only onOtherVideoEvent is delivered on the main thread; the rest run on whichever thread
        // posted the event.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.VideoDetailPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onRecommendEvent", VideoEvent.class),
            new SubscriberMethodInfo("onRecommendContinueEvent", VideoEvent.class),
            new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
            new SubscriberMethodInfo("onReadVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onOtherVideoEvent", VideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAuthorEvent", AuthorEvent.class),
        }));

        // Entries without a ThreadMode use EventBus's default POSTING mode. So
        // onCheckAttentionStatus, onPlayerRemovedEvent and onAdClickEvent run synchronously on the
        // posting thread, and the eight MAIN handlers are switched to the Android main thread. The
        // names onThumbsEvent and onCollectEvent each appear twice with different event types, so
        // the class must declare both overloads. CollectionDetailFragment and
        // FollowingAuthorVideoListFragment list the same eleven handlers.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.LabelVideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onComentEvent", CommentAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayerRemovedEvent", PlayerRemovedEvent.class),
            new SubscriberMethodInfo("onAdClickEvent", AdClickEvent.class),
            new SubscriberMethodInfo("onPlayerRestEvent", PlayerRestEvent.class, ThreadMode.MAIN),
        }));

        // The same twelve handlers, with the same thread modes, are listed for
        // VideoDetailFeedFragment. Adding a handler to one of these two classes does not add it to
        // the other.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.CleanVideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSplashAdEvent", SplashAdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onComentEvent", CommentAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAdClickEvent", AdClickEvent.class),
            new SubscriberMethodInfo("onColdStartEvent", ColdStartEvent.class, ThreadMode.MAIN),
        }));

        // Delivered on the posting thread, since no thread mode is given; the string keeps the
        // method's own spelling, onLockScreenUserPresenteEvent.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.activity.LockScreenVideoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLockScreenUserPresenteEvent", LockScreenUserPresentEvent.class),
        }));

        // onCheckAttentionStatus is the only handler of these four that is not forced onto the
        // main thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.SmallVideoDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginClosedEvent", LoginClosedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMaskShareSuccessEvent", MaskShareSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
        }));

        // Two handlers take VideoEvent. onVideoEvent is marshalled to the main thread, while
        // onFeedVideoEvent runs on the poster's thread, so the two handlers can run on different
        // threads for the same event.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.SmallVideoPresenter2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAuthorEvent", AuthorEvent.class),
            new SubscriberMethodInfo("onFeedVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
        }));

        // A single handler for FollowAuthorEvent, run on the posting thread. Many classes in this
        // index also subscribe to FollowAuthorEvent through a method with this same name, so one
        // post reaches every registered instance of them.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.widget.TextWithLoadingView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
        }));

        // One VideoEvent handler on the posting thread; UploadVideoPresenter and
        // CarefullyVideoListPresenter have an identical entry.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.RelationVideoPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.UploadVideoPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
        }));

        // An AuthorEvent handler on the posting thread. AuthorVideoPresenter and
        // VideoRecommendAuthorPresenter list the same single method.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.AuthorHomePagePresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAuthorEvent", AuthorEvent.class),
        }));

        // All eight handlers run on the main thread; LockScreenVideoFragment lists exactly the
        // same eight.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.LockScreenVideoContentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayerRestEvent", PlayerRestEvent.class, ThreadMode.MAIN),
        }));

        // onEventMainThread is listed with ThreadMode.MAIN explicitly. In an index, the thread
        // mode comes only from this argument, not from the method name. onCheckAttentionStatus and
        // onSendCommentEvent have no mode and run on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.SmallVideoFragment2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoadTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginClosedEvent", LoginClosedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMaskShareSuccessEvent", MaskShareSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onSendCommentEvent", SendCommentEvent.class),
            new SubscriberMethodInfo("onLocalEvent", LocalEvent.class, ThreadMode.MAIN),
        }));

        // Same handler set as CleanVideoFragment: eleven main-thread handlers plus
        // onCheckAttentionStatus and onAdClickEvent on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.VideoDetailFeedFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSplashAdEvent", SplashAdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onComentEvent", CommentAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAdClickEvent", AdClickEvent.class),
            new SubscriberMethodInfo("onColdStartEvent", ColdStartEvent.class, ThreadMode.MAIN),
        }));

        // Delivered on the main thread. CCWeatherVideoActivity and LabelVideoListActivity register
        // the same onEventRemoveDetail handler for RemoveVideoDetailEvent.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.activity.FollowingAuthorsVideoListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRemoveDetail", RemoveVideoDetailEvent.class, ThreadMode.MAIN),
        }));

        // EventBus routes by parameter type, not method name, so onSubscribeSuccessEvent receives
        // every posted LocalEvent. Any narrowing to particular LocalEvents has to happen inside
        // the handler.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.CarefullyVideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSubscribeSuccessEvent", LocalEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
        }));

        // Posting-thread handler for NewFullScreenVideoEvent; RelationVideoActivity has the same
        // entry.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.activity.FullscreenCommentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoPlayEvent", NewFullScreenVideoEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.LockScreenVideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayerRestEvent", PlayerRestEvent.class, ThreadMode.MAIN),
        }));

        // All three handlers run on the main thread. onSubscribeSuccessEvent again takes the
        // general LocalEvent type.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.CarefullyVideoSimpleMenuFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoadTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSubscribeSuccessEvent", LocalEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMenuBadgeEvent", MenuBadgeEvent.class, ThreadMode.MAIN),
        }));

        // onVideoEvent appears twice, once with VideoEvent and once with SocialEvent, and EventBus
        // resolves each overload by its parameter type. Five handlers take VideoEvent, and none of
        // the seven entries has a thread mode, so all run on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.VideoPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoDetailEvent", VideoEvent.class),
            new SubscriberMethodInfo("onAuthorEvent", AuthorEvent.class),
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onRecommendVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onInsertVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onReadVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onVideoEvent", SocialEvent.class),
        }));

        // Both handlers run on the posting thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.SmallVideoPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
        }));

        // onAdapterDataChangeEvent is the handler for HighLightEvent here. The method name is
        // whatever the class declares; the parameter type decides which events reach it.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.SmallVideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", LoadTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAdapterDataChangeEvent", HighLightEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMaskShareSuccessEvent", MaskShareSuccessEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers run on the posting thread; FollowTabHeader lists the same two.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.FollowListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onFollowUpdateEvent", FollowUpdateEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.activity.RelationVideoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoPlayEvent", NewFullScreenVideoEvent.class),
        }));

        // onVideoEvent runs on the posting thread, and onHighLightEvent on the main thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.VideoMenuPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
            new SubscriberMethodInfo("onHighLightEvent", HighLightEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.CarefullyVideoMenuPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
        }));

        // Identical to LabelVideoFragment's eleven handlers and thread modes.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.CollectionDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onComentEvent", CommentAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayerRemovedEvent", PlayerRemovedEvent.class),
            new SubscriberMethodInfo("onAdClickEvent", AdClickEvent.class),
            new SubscriberMethodInfo("onPlayerRestEvent", PlayerRestEvent.class, ThreadMode.MAIN),
        }));

        // CommentEvent and CommentAddEvent are separate parameter types with separate handlers
        // here. onPlayerRemovedEvent and onCheckAttentionStatus run on the posting thread; the
        // other four run on the main thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.VideoDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginClosedEvent", LoginClosedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCommentEvent", CommentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCommentAddEvent", CommentAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayerRemovedEvent", PlayerRemovedEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.AuthorVideoPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAuthorEvent", AuthorEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.CarefullyVideoListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.activity.AuthorHomePageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginClosedEvent", LoginClosedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
        }));

        // The largest entry: sixteen handlers. onCheckAttentionStatus, onPlayerRemovedEvent and
        // onAdClickEvent run on the posting thread and the other thirteen on the main thread.
        // Duplicate method names again stand for overloads told apart by event type.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.VideoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSplashAdEvent", SplashAdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowLockScreenTipEvent", ShowLockScreenTipEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAppSyncUIEvent", AppSyncUIEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onComentEvent", CommentAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayerRemovedEvent", PlayerRemovedEvent.class),
            new SubscriberMethodInfo("onAdClickEvent", AdClickEvent.class),
            new SubscriberMethodInfo("onPlayerRestEvent", PlayerRestEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onColdStartEvent", ColdStartEvent.class, ThreadMode.MAIN),
        }));

        // SocialEvent handler on the posting thread; DislikeAlgorithmDialog has the same entry.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.weight.dialog.DislikeDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
        }));

        // Of these eleven handlers, only onReloadChannelList has no thread mode, so it alone runs
        // on the posting thread. onDealwithAdEvent is the handler for AdManagerEvent.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.VideoSimpleMenuFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckTabEvent", CheckTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNotificationDialogEvent", NotificationDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSplashAdEvent", SplashAdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDealwithAdEvent", AdManagerEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onHighLightEvent", HighLightEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", LoadTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReloadChannelList", ReloadChannelListEvent.class),
            new SubscriberMethodInfo("onLoginOrLogoutEvent", LoginOrLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onChannelEvent", ChannelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onListDetailSwitchEvent", ListDetailSwitchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLocalEvent", LocalEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.activity.CCWeatherVideoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRemoveDetail", RemoveVideoDetailEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers are delivered on the main thread, even when the event is posted from a
        // background thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.manager.SmallVideoPlayerManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetWorkChangeEvent", NetWorkChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckTabEvent", CheckTabEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.activity.LabelVideoListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRemoveDetail", RemoveVideoDetailEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.VideoRecommendAuthorPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAuthorEvent", AuthorEvent.class),
        }));

        // The same eleven handlers and thread modes as LabelVideoFragment and
        // CollectionDetailFragment.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.view.fragment.FollowingAuthorVideoListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDialogShowStateEvent", DialogShowStateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", CollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onThumbsEvent", ThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onThumbsEvent", SmallVideoThumbsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCollectEvent", SmallVideoCollectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onComentEvent", CommentAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDislikeEvent", DislikeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayerRemovedEvent", PlayerRemovedEvent.class),
            new SubscriberMethodInfo("onAdClickEvent", AdClickEvent.class),
            new SubscriberMethodInfo("onPlayerRestEvent", PlayerRestEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.weight.dialog.DislikeAlgorithmDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.weight.FollowTabHeader.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCheckAttentionStatus", FollowAuthorEvent.class),
            new SubscriberMethodInfo("onFollowUpdateEvent", FollowUpdateEvent.class),
        }));

        // onVideoEvent is delivered on the main thread; onAuthorEvent and onSocialEvent run on the
        // posting thread.
        putIndex(new SimpleSubscriberInfo(com.selvirel.video.qkdcontent.presenter.impl.SmallVideoDetailPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onAuthorEvent", AuthorEvent.class),
            new SubscriberMethodInfo("onVideoEvent", VideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSocialEvent", SocialEvent.class),
        }));

    }

    /**
     * Keys each entry by the class stored inside the info object, so the key cannot disagree with
     * the described class. HashMap.put replaces any earlier entry for the same class, so listing a
     * class twice would keep only the later handler list.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus for each class it registers. It returns null for any class not listed
     * here, and EventBus then finds that class's handlers by reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A plain map lookup with no copying: the same SubscriberInfo instance is returned on
        // every call for a given class.
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}

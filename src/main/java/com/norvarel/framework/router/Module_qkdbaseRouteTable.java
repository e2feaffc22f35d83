package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.norvarel.qukan.web.fragment.NovelTabFragment;
import com.norvarel.qukan.web.fragment.QkdWebFragment;
import com.selvirel.video.qkdbase.activity.BackgroundPopRedEnvelopeActivity;
import com.selvirel.video.qkdbase.activity.BackgroundPopWifiActivity;
import com.selvirel.video.qkdbase.activity.FloatBackJumpActivity;
import com.selvirel.video.qkdbase.activity.FragmentContainerActivity;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.activity.MainAliasActivity;
import com.selvirel.video.qkdbase.activity.NetWorkErrorActivity;
import com.selvirel.video.qkdbase.activity.WebActivity;
import com.selvirel.video.qkdbase.activity.push.AppHomeNotifyActivity;
import com.selvirel.video.qkdbase.activity.push.NotifyAdJumpTransitionActivity;
import com.selvirel.video.qkdbase.activity.push.PushJumpTransitionActivity;
import com.selvirel.video.qkdbase.activity.push.PushRouterManagerActivity;
import com.selvirel.video.qkdbase.activity.push.PushTransparentContainerActivity;
import com.selvirel.video.qkdbase.activity.shortcut.JumpSmallVideoFeedTransitionActivity;
import com.selvirel.video.qkdbase.activity.shortcut.JumpVideoFeedTransitionActivity;

import java.util.Map;

public class Module_qkdbaseRouteTable implements RouteTable {
    /**
     * Holds no state; all work happens in handle, which can run repeatedly and simply re-puts the
     * same pairs.
     */
    public Module_qkdbaseRouteTable() {
    }

    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        // Five paths (main, main_video, main_small_video, main_person and jump) all open
        // MainActivity, so the mapping itself does not tell them apart.
        routeMap.put("qkan://app/main", MainActivity.class);
        routeMap.put("qkan://app/main_video", MainActivity.class);
        routeMap.put("qkan://app/main_small_video", MainActivity.class);
        routeMap.put("qkan://app/main_person", MainActivity.class);
        routeMap.put("qkan://app/jump", MainActivity.class);
        routeMap.put("qkan://app/float_back_jump", FloatBackJumpActivity.class);
        // Fragment classes share this map with activities; their paths carry an extra fragment/
        // segment.
        routeMap.put("qkan://app/fragment/qkd_web_fragment", QkdWebFragment.class);
        routeMap.put("qkan://app/network_error", NetWorkErrorActivity.class);
        routeMap.put("qkan://app/activity_background_pop_wifi", BackgroundPopWifiActivity.class);
        routeMap.put("qkan://app/notify_ad_jump_transition_activity", NotifyAdJumpTransitionActivity.class);
        // This path differs from the content table's novel_fragment path, so the two entries do
        // not overwrite each other.
        routeMap.put("qkan://app/fragment/novel_tab_fragment", NovelTabFragment.class);
        routeMap.put("qkan://app/fragment_container", FragmentContainerActivity.class);
        routeMap.put("qkan://app/push_transparent_container_activity", PushTransparentContainerActivity.class);
        routeMap.put("qkan://app/activity_background_pop_redenvelope", BackgroundPopRedEnvelopeActivity.class);
        routeMap.put("qkan://app/push_jump_transition_activity", PushJumpTransitionActivity.class);
        routeMap.put("qkan://app/jump_video_feed_transition_activity", JumpVideoFeedTransitionActivity.class);
        routeMap.put("qkan://app/push_router_manager_activity", PushRouterManagerActivity.class);
        // main_alias opens its own class rather than MainActivity.
        routeMap.put("qkan://app/main_alias", MainAliasActivity.class);
        routeMap.put("qkan://app/web_activity", WebActivity.class);
        routeMap.put("qkan://app/app_home_notify_activity", AppHomeNotifyActivity.class);
        routeMap.put("qkan://app/jump_small_video_feed_transition_activity", JumpSmallVideoFeedTransitionActivity.class);
    }
}

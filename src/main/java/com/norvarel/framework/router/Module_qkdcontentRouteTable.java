package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.qkdcontent.view.activity.AuthorHomePageActivity;
import com.selvirel.video.qkdcontent.view.activity.CCWeatherVideoActivity;
import com.selvirel.video.qkdcontent.view.activity.CollectionDetailActivity;
import com.selvirel.video.qkdcontent.view.activity.FollowListActivity;
import com.selvirel.video.qkdcontent.view.activity.FollowingAuthorsVideoListActivity;
import com.selvirel.video.qkdcontent.view.activity.FullscreenCommentActivity;
import com.selvirel.video.qkdcontent.view.activity.LabelVideoListActivity;
import com.selvirel.video.qkdcontent.view.activity.LockScreenVideoActivity;
import com.selvirel.video.qkdcontent.view.activity.RelationVideoActivity;
import com.selvirel.video.qkdcontent.view.activity.SmallVideoDetailActivity;
import com.selvirel.video.qkdcontent.view.activity.SmallVideoDetailForPushActivity;
import com.selvirel.video.qkdcontent.view.activity.UploadVideoActivity;
import com.selvirel.video.qkdcontent.view.activity.VideoDetailActivity;
import com.selvirel.video.qkdcontent.view.fragment.CarefullyVideoSimpleMenuFragment;
import com.selvirel.video.qkdcontent.view.fragment.CleanVideoFragment;
import com.selvirel.video.qkdcontent.view.fragment.H5WebFragment;
import com.selvirel.video.qkdcontent.view.fragment.LabelVideoFragment;
import com.selvirel.video.qkdcontent.view.fragment.NovelWebFragment;
import com.selvirel.video.qkdcontent.view.fragment.SmallVideoFragment;
import com.selvirel.video.qkdcontent.view.fragment.SmallVideoFragment2;
import com.selvirel.video.qkdcontent.view.fragment.VideoDetailFeedFragment;
import com.selvirel.video.qkdcontent.view.fragment.VideoDetailFragment;
import com.selvirel.video.qkdcontent.view.fragment.VideoSimpleMenuFragment;

import java.util.Map;

public class Module_qkdcontentRouteTable implements RouteTable {
    public Module_qkdcontentRouteTable() {
    }

    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        // This path and small_video_fragment_2 open two distinct fragment classes.
        routeMap.put("qkan://app/fragment/small_video_fragment", SmallVideoFragment.class);
        routeMap.put("qkan://app/relation_video_activity", RelationVideoActivity.class);
        routeMap.put("qkan://app/fragment/novel_fragment", NovelWebFragment.class);
        routeMap.put("qkan://app/fragment/fragment_label_video", LabelVideoFragment.class);
        routeMap.put("qkan://app/fragment/clean_video_fragment", CleanVideoFragment.class);
        routeMap.put("qkan://app/lock_screen_video_activity", LockScreenVideoActivity.class);
        // The video detail screen has both an activity path and a separate fragment path,
        // video_detail_fragment.
        routeMap.put("qkan://app/video_detail", VideoDetailActivity.class);
        routeMap.put("qkan://app/collection_detail", CollectionDetailActivity.class);
        routeMap.put("qkan://app/fragment/video_detail_fragment", VideoDetailFragment.class);
        // h5_web_fragment opens H5WebFragment, which is a different class from the base table's
        // qkd_web_fragment entry.
        routeMap.put("qkan://app/fragment/h5_web_fragment", H5WebFragment.class);
        routeMap.put("qkan://app/author_home_page", AuthorHomePageActivity.class);
        routeMap.put("qkan://app/upload_video", UploadVideoActivity.class);
        // The path video_fragment opens VideoSimpleMenuFragment, whose name does not follow the
        // path, so trace it by class.
        routeMap.put("qkan://app/fragment/video_fragment", VideoSimpleMenuFragment.class);
        routeMap.put("qkan://app/cc_weather", CCWeatherVideoActivity.class);
        routeMap.put("qkan://app/fragment/small_video_fragment_2", SmallVideoFragment2.class);
        routeMap.put("qkan://app/fragment/video_detail_feed_fragment", VideoDetailFeedFragment.class);
        routeMap.put("qkan://app/following_authors_video_list", FollowingAuthorsVideoListActivity.class);
        routeMap.put("qkan://app/label_video_list", LabelVideoListActivity.class);
        // The push variant of the small video detail screen uses its own class, separate from
        // small_video_detail.
        routeMap.put("qkan://app/small_video_detail_for_push", SmallVideoDetailForPushActivity.class);
        routeMap.put("qkan://app/fullscreen_comment_activity", FullscreenCommentActivity.class);
        routeMap.put("qkan://app/small_video_detail", SmallVideoDetailActivity.class);
        // carefully_video_fragment opens CarefullyVideoSimpleMenuFragment, a sibling of the
        // video_fragment entry.
        routeMap.put("qkan://app/fragment/carefully_video_fragment", CarefullyVideoSimpleMenuFragment.class);
        routeMap.put("qkan://app/follow_list", FollowListActivity.class);
    }
}

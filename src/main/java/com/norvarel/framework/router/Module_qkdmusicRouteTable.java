/*
 * Adds the music module's routes, one menu fragment and two activities for detail and category
 * feed, to the shared route map, overwriting any entry under the same path.
 */
package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.video.music.view.activity.MusicDetailActivity;
import com.selvirel.video.music.view.activity.MusicFeedActivity;
import com.selvirel.video.music.view.fragment.MusicMenuFragment;

import java.util.Map;

public class Module_qkdmusicRouteTable implements RouteTable {
    public Module_qkdmusicRouteTable() {
    }

    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("qkan://app/fragment/music_fragment", MusicMenuFragment.class);
        routeMap.put("qkan://app/music_detail", MusicDetailActivity.class);
        routeMap.put("qkan://app/music_category_feed", MusicFeedActivity.class);
    }
}

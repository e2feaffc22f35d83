/*
 * Bottom tab whose labels, text color selector and icon are chosen from its route in the
 * constructor. Each known route sets an unselected and a selected label, the shared text selector
 * and an icon. Some routes also turn on status bar visibility, and one turns on immersion. A route
 * matching no case keeps only what the base constructor set.
 */
package com.selvirel.flavor.bottombar;

import com.selvirel.video.qkdbase.R;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

/**
 * 类描述：底部tab
 *
 * @package com.selvirel.flavor.bottombar
 */
public class BottomTab extends CustomBottomTab {

    public BottomTab(String category, String route) {
        super(category, route);
        // Switching on a null route throws, so callers must pass a non-null route.
        switch (route) {
            case "qkan://app/fragment/browser_home_fragment": {
                setUnSelectedText("搜一搜");
                setSelectedText("搜一搜");
                setColorRes(R.drawable.selector_tab_text);
                setIconRes(R.drawable.selector_tab_search);
            }
            break;
            case "qkan://app/fragment/music_fragment": {
                setUnSelectedText("音乐");
                setSelectedText("音乐");
                setColorRes(R.drawable.selector_tab_text);
                // The music and video routes share this icon.
                setIconRes(R.drawable.selector_tab_home);
                setStatusBarVisible(true);
            }
            break;
            case "qkan://app/fragment/video_fragment": {
                setUnSelectedText("精彩视频");
                setSelectedText("精彩视频");
                setColorRes(R.drawable.selector_tab_text);
                setIconRes(R.drawable.selector_tab_home);
                setStatusBarVisible(true);
            }
            break;
            case "qkan://app/fragment/small_video_fragment_2": {
                setUnSelectedText("小视频");
                // For this route and the carefully route, the selected label differs from the
                // unselected one, so the tab reads differently while active.
                setSelectedText("刷新");
                setColorRes(R.drawable.selector_tab_text);
                setIconRes(R.drawable.selector_tab_small_video);
                // Only this route sets immersion rather than a visible status bar.
                setImmersion(true);
            }
            break;
            case "qkan://app/fragment/carefully_video_fragment": {
                setUnSelectedText("精选");
                setSelectedText("刷新");
                setColorRes(R.drawable.selector_tab_text);
                setIconRes(R.drawable.selector_tab_carefully);
                setStatusBarVisible(true);
            }
            break;
            case "qkan://app/fragment/novel_tab_fragment": {
                setUnSelectedText("小说");
                setSelectedText("小说");
                setColorRes(R.drawable.selector_tab_text);
                setIconRes(R.drawable.selector_tab_novel);
                setStatusBarVisible(true);
            }
            break;
            // Both person routes come from the provider for category "person", which picks one by
            // whether coin tasks are enabled.
            case "qkan://app/fragment/person_more_fragment": {
                setUnSelectedText("我的");
                setSelectedText("我的");
                setColorRes(R.drawable.selector_tab_text);
                setIconRes(R.drawable.selector_tab_person);
            }
            break;
            case "qkan://app/fragment/person_fragment": {
                setUnSelectedText("福利");
                setSelectedText("福利");
                setColorRes(R.drawable.selector_tab_text);
                setIconRes(R.drawable.selector_tab_task);
            }
            break;
        }
    }

}

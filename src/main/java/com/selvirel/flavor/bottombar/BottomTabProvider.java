/*
 * Builds the bottom tab list from the A/B bottom tab config when that config is open and has
 * items, and falls back to a fixed list gated by feature flags. The fallback also applies when
 * filtering leaves no tabs. After either path, a "video" tab gets its labels overridden.
 * Small-video and video tabs are then dropped when their flags are off. defaultTabCategory
 * rebuilds the list through provideTabs and picks the category that should open first.
 */
package com.selvirel.flavor.bottombar;

import android.text.TextUtils;

import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.model.BottomTabConfig;
import com.selvirel.sdk.config.model.BottomTabItemConfig;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类描述：提供底部tab item
 *
 * @package com.selvirel.flavor.bottombar
 */
public class BottomTabProvider implements BottomTabManager.IBottomTabProvider {

    @Override
    public List<CustomBottomTab> provideTabs() {
        List<CustomBottomTab> tabs = new ArrayList<>();
        BottomTabConfig config = AbTestManager.getInstance().getBottomTabConfig();
        // The config path runs only when the config exists, is open and has at least one item.
        if (config != null && config.isOpen() && config.getItems() != null && config.getItems().size() > 0) {
            List<BottomTabItemConfig> items = config.getItems();
            for (BottomTabItemConfig item : items) {
                // Items lacking a category or a route are skipped.
                if (!TextUtils.isEmpty(item.getCategory()) && !TextUtils.isEmpty(item.getRoute())) {
                    // "video" items are dropped when the video tab is disabled; every other
                    // category passes.
                    if (AbTestManager.getInstance().isVideoTabEnabled() || !TextUtils.equals(item.getCategory(), "video")) {
                        // With coin tasks disabled, a person item gets the person_more route
                        // whatever route the config gave.
                        if ("person".equals(item.getCategory()) && !CoinTaskManager.getInstance().isCoinTaskEnabled()) {
                            tabs.add(new BottomTab("person", "qkan://app/fragment/person_more_fragment"));
                        } else {
                            tabs.add(new BottomTab(item.getCategory(), item.getRoute()));
                        }
                    }
                }
            }
        }
        // Also reached when the config produced nothing, for example when every item lacked a
        // route.
        if (tabs.isEmpty()) {
            tabs.add(new BottomTab("browser_home", "qkan://app/fragment/browser_home_fragment"));
            if (AbTestManager.getInstance().isSmallVideoTabEnabled()) {
                tabs.add(new BottomTab("small_video", "qkan://app/fragment/small_video_fragment_2"));
            }
            // The carefully tab needs both of its flags.
            if (AbTestManager.getInstance().isCarefullyVideoEnabled() && AbTestManager.getInstance().isCarefullyVideoTabEnabled()) {
                tabs.add(new BottomTab("carefully", "qkan://app/fragment/carefully_video_fragment"));
            }
            if (AbTestManager.getInstance().isMusicTabEnabled()) {
                tabs.add(new BottomTab("music", "qkan://app/fragment/music_fragment"));
            }
            if (AbTestManager.getInstance().isNovelTabEnabled()) {
                tabs.add(new BottomTab("novel", "qkan://app/fragment/novel_tab_fragment"));
            }
            // The person tab comes last, and its route depends on whether coin tasks are enabled.
            if (!AbTestManager.getInstance().isPersonTabHidden()) {
                if (CoinTaskManager.getInstance().isCoinTaskEnabled()) {
                    tabs.add(new BottomTab("person", "qkan://app/fragment/person_fragment"));
                } else {
                    tabs.add(new BottomTab("person", "qkan://app/fragment/person_more_fragment"));
                }
            }
        }
        for (CustomBottomTab tab : tabs) {
            if ("video".equals(tab.getCategory())) {
                // The setters chain, and these labels replace any BottomTab set for the route.
                tab.setUnSelectedText("首页").setSelectedText("首页");
            }
        }
        // Removal goes through the iterator, since removing from the list inside a for-each would
        // throw ConcurrentModificationException.
        Iterator<CustomBottomTab> iterator = tabs.iterator();
        while (iterator.hasNext()) {
            CustomBottomTab tab = iterator.next();
            if (TextUtils.equals(tab.getCategory(), "small_video") && !AbTestManager.getInstance().isSmallVideoTabEnabled()) {
                iterator.remove();
            } else if (TextUtils.equals(tab.getCategory(), "video") && !AbTestManager.getInstance().isVideoTabEnabled()) {
                iterator.remove();
            }
        }
        return tabs;
    }

    @Override
    public String defaultTabCategory() {
        // Returns "video" if any tab has it, otherwise the first tab's category, or "video" for an
        // empty list; tabs [browser_home, music] give "browser_home".
        String defaultCategory = "video";
        List<CustomBottomTab> tabs = provideTabs();
        for (CustomBottomTab tab : tabs) {
            if (TextUtils.equals(tab.getCategory(), "video")) {
                return defaultCategory;
            }
        }
        return tabs.isEmpty() ? defaultCategory : tabs.get(0).getCategory();
    }
}

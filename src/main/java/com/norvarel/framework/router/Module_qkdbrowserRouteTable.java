/*
 * Adds the browser module's three routes to the shared route map: one home fragment and two search
 * activities. Like the other tables, it only inserts pairs and overwrites any existing entry under
 * the same path.
 */
package com.norvarel.framework.router;

import com.norvarel.framework.router.template.RouteTable;
import com.selvirel.browser.view.activity.SearchMiddlePageActivity;
import com.selvirel.browser.view.activity.SearchResultActivity;
import com.selvirel.browser.view.fragment.BrowserHomeFragment;

import java.util.Map;

public class Module_qkdbrowserRouteTable implements RouteTable {
    public Module_qkdbrowserRouteTable() {
    }

    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("qkan://app/fragment/browser_home_fragment", BrowserHomeFragment.class);
        routeMap.put("qkan://app/search_result", SearchResultActivity.class);
        routeMap.put("qkan://app/search_middle", SearchMiddlePageActivity.class);
    }
}

package com.norvarel.framework.router.template;

import java.util.Map;

/**
 * A module's routes: handle adds each route URI with its activity or fragment class to the shared
 * map.
 */
public interface RouteTable {
    /**
     * Router.init calls this once per table, in its argument order.
     */
    void handle(Map<String, Class<?>> routeMap);
}

/*
 * Creates a RouterComponent and calls its init on each init() call.
 */
package com.norvarel.framework.router;

import com.selvirel.browser.router.RouterComponent;

public class Module_qkdbrowserExtends {
    public Module_qkdbrowserExtends() {
    }

    public static void init() {
        new RouterComponent().init();
    }
}

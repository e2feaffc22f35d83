package com.selvirel.browser.router;

/**
 * The browser module's router setup beside its route table, run at start by
 * Module_qkdbrowserExtends. The module's routes all stand in its table, so it has nothing more to
 * register.
 */
public class RouterComponent {

    public void init() {
    }
}

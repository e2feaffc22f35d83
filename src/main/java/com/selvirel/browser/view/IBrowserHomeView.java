package com.selvirel.browser.view;

/**
 * The browser home screen, as its presenters see it.
 */
public interface IBrowserHomeView {
}

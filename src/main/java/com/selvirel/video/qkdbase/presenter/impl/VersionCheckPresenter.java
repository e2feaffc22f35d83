package com.selvirel.video.qkdbase.presenter.impl;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class VersionCheckPresenter {
}

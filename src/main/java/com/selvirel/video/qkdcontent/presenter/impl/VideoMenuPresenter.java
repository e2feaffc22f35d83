package com.selvirel.video.qkdcontent.presenter.impl;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class VideoMenuPresenter {
}

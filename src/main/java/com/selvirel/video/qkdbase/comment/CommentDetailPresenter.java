package com.selvirel.video.qkdbase.comment;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class CommentDetailPresenter {
}

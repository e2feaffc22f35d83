package com.selvirel.sdk.video.model;

/**
 * Model named by the comment interfaces; its fields are not part of this code.
 */
public class CommentItemModel {
}

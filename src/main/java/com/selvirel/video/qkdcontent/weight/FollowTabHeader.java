package com.selvirel.video.qkdcontent.weight;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class FollowTabHeader {
}

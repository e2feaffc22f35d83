/*
 * Declares display callbacks for a comment list: hot comments, the main list flagged as cached or
 * not with a total count, empty and error states, a successful send or failed reply, inserting one
 * comment, refreshing and dismissing the loading indicator.
 */
package com.selvirel.video.qkdbase.comment;

import com.selvirel.sdk.video.model.CommentItemModel;
import com.selvirel.sdk.video.model.SendCommentResponse;

import java.util.List;

public interface ICommentView {

    void showToast(String content);

    void showHotComments(List<CommentItemModel> comments, String commentId);

    void showCommentList(List<CommentItemModel> comments, boolean isCache, int totalCount);

    void showComments(List<CommentItemModel> comments, int totalCount);

    void showEmpty(String commentId);

    void showError(int totalCount, String commentId);

    void onSendSuccess(SendCommentResponse response);

    void insertComment(CommentItemModel comment);

    void onReplyFailed(String response, String commentId);

    void onRefresh();

    void hideLoading();
}

/*
 * Declares display callbacks for one comment thread: a full list, a single item, an appended page
 * with its count, empty and error states, send and delete outcomes, and dismissing the loading
 * indicator, each keyed by a string comment id.
 */
package com.selvirel.video.qkdbase.comment;

import com.selvirel.sdk.video.model.CommentItemModel;
import com.selvirel.sdk.video.model.SendCommentResponse;

import java.util.List;

public interface ICommentDetailView {

    void showToast(String content);

    void showComments(List<CommentItemModel> comments, int originCommentId, String commentId);

    void showCommentItem(CommentItemModel comment, String commentId);

    void showMoreComments(List<CommentItemModel> comments, int loadCount, String commentId);

    void showEmpty(String commentId);

    /**
     * Takes both the int origin id and the string id, the same pair that showComments receives.
     */
    void showError(int originCommentId, String commentId);

    void onSendCommentSuccess(SendCommentResponse response);

    void onDeleteFailed(String commentId, String response);

    void hideLoading();
}

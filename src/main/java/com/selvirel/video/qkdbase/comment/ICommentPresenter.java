/*
 * Declares the operations a comment screen drives: paged loading and loading more, sending content
 * with an int type and a target comment id, selecting, reading by position, deleting by item or by
 * index, and setting the page and refresh state.
 */
package com.selvirel.video.qkdbase.comment;

import com.selvirel.sdk.video.model.CommentItemModel;
import com.selvirel.sdk.video.model.VideoItemModel;

import java.util.List;

public interface ICommentPresenter {

    void setCurrentPage(int page);

    String getVideoId();

    List<CommentItemModel> getComments();

    VideoItemModel getVideo();

    void loadComments(String commentId, int page, int pageSize);

    void loadMore();

    void sendComment(VideoItemModel videoItemModel, String content, int type, String commentId);

    void selectComment(CommentItemModel comment);

    CommentItemModel getComment(int pos);

    void deleteComment(CommentItemModel commentInfo);

    void deleteCommentAt(int deletePos);

    void setRefreshing(boolean isRefreshing);
}

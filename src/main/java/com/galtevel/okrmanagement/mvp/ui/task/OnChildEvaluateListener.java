package com.galtevel.okrmanagement.mvp.ui.task;

/**
 * Callback for a like toggle on an id and a comment aimed at a user and message.
 */
public interface OnChildEvaluateListener {

    void onLike(long id, boolean isThumbsUp);

    void onComment(long targetUserId, long messageId);
}

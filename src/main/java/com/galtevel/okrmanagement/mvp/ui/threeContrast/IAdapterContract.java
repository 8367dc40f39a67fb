/*
 * Callbacks the contrast row adapter uses to pass like, comment, panel and touch events to its
 * host, which sends the requests and tracks the current item.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import com.galtevel.okrmanagement.bean.ContrastDetailBean;

public interface IAdapterContract {

    void setIsOperationClick(boolean isOperationClick);

    void setCurrentOperationItem(ContrastDetailBean.ContrastItemBean item);

    void addLikeRequest(String contrastId);

    void delLikeRequest(String contrastId);

    void addEvaluateRequest(String contrastId,String content,String responsible);

    void setCurrentComment(String comment);

    void setShowCommentAllFalse();

}

/*
 * MVP contract for chat. The Model declares requests for module permissions, the conversation list
 * and messages, and marking messages read. It also covers pinning a conversation, the groups the
 * user joined or created, group details and membership, single sessions, clearing messages and
 * leaving a group. Each request takes a raw Map and returns an observable of BaseBean. View
 * callbacks default to empty bodies, so a screen implements only the results it shows.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ChatContentListBean;
import com.galtevel.okrmanagement.bean.ChatGroupDetailBean;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;
import com.galtevel.okrmanagement.bean.ChatGroupUserBean;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ChatContract {
    interface Model extends IModel {
        /**
         * Permissions come back as a plain list of integers inside the BaseBean.
         */
        Observable<BaseBean<List<Integer>>> getModelPermission(Map map);
        Observable<BaseBean<List<ConversationBean>>> getConversation(Map map);
        Observable<BaseBean<ChatContentListBean>> findChatMessage(Map map);
        Observable<BaseBean> markRead(Map map);
        Observable<BaseBean> topping(Map map);
        /**
         * Joined and created groups share the ChatGroupListBean result type.
         */
        Observable<BaseBean<ChatGroupListBean>> findMyGroup(Map map);
        Observable<BaseBean<ChatGroupListBean>> findMyCreateGroup(Map map);
        Observable<BaseBean<ChatGroupDetailBean>> getGroup(Map map);
        Observable<BaseBean<UserBean>> queryUserByid(Map map);
        /**
         * Returns one ConversationBean, unlike getConversation, which returns a list.
         */
        Observable<BaseBean<ConversationBean>> getSingleSession(Map map);
        Observable<BaseBean> clearMessage(Map map);
        Observable<BaseBean> createGroup(Map map);
        Observable<BaseBean> updateGroupName(Map map);
        Observable<BaseBean<List<ChatGroupUserBean>>> getGroupUsers(Map map);
        Observable<BaseBean> deleteGroupUser(Map map);
        Observable<BaseBean> addGroupUser(Map map);
        Observable<BaseBean> addChatSession(Map map);
        Observable<BaseBean> outGroup(Map map);
    }

    interface View extends IView {
        default void showMessage(String str){}
        default void getModelPermissionResult(List<Integer> data){}
        default void getConversation(List<ConversationBean> data){}
        default void findChatMessage(ChatContentListBean data){}
        default void markRead(boolean success){ }
        default void topping(boolean success){}
        default void findMyGroup(ChatGroupListBean data){}
        default void findMyCreateGroup(ChatGroupListBean data){}
        default void getGroup(ChatGroupDetailBean data){}
        default void queryUserByid(UserBean data){}
        default void getSingleSession(ConversationBean data){}
        /**
         * Clearing messages passes the full BaseBean, so the view can inspect the fail code and
         * message.
         */
        default void clearMessageRes(BaseBean bean){
        }
        /**
         * Unlike the other write operations, which report a boolean, group creation hands the view
         * the raw BaseBean.
         */
        default void createGroup(BaseBean data){}
        default void updateGroupName(boolean success){ }
        /**
         * Group members use ChatGroupUserBean, not the UserBean returned by queryUserByid.
         */
        default void getGroupUsers(List<ChatGroupUserBean> data){}
        default void deleteGroupUser(boolean success){ }
        default void addGroupUser(boolean success){ }
        default void addChatSession(boolean success){ }
        default void outGroup(boolean success){ }
    }
}

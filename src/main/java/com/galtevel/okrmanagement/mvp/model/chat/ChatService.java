/*
 * Declares the chat endpoints as a Retrofit interface. Every method is a POST whose body is the
 * caller's Map, and each response is decoded into BaseBean with the payload type shown. ChatModel
 * gets an implementation from the repository manager and forwards each call here one to one. The
 * paths start with a slash, so Retrofit resolves them against the base URL's host and drops any
 * path the base URL carries.
 */
package com.galtevel.okrmanagement.mvp.model.chat;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatService {

    @POST("/okrChat/createGroup")
    Observable<BaseBean> createGroup(@Body Map params);

    @POST("/okrChat/addGroupUser")
    Observable<BaseBean> addGroupUser(@Body Map params);


    @POST("/okrChat/updateGroupName")
    Observable<BaseBean> updateGroupName(@Body Map params);

    @POST("/okrChat/deleteGroupUser")
    Observable<BaseBean> deleteGroupUser(@Body Map params);

    @POST("/okrChat/findMyGroup")
    Observable<BaseBean<ChatGroupListBean>> findMyGroup(@Body Map params);

    @POST("/okrChat/findMyCreateGroup")
    Observable<BaseBean<ChatGroupListBean>> findMyCreateGroup(@Body Map params);

    @POST("/okrChat/getGroupUsers")
    Observable<BaseBean<List<ChatGroupUserBean>>> getGroupUsers(@Body Map params);

    /**
     * This path sits outside the okrChat prefix that most methods here use.
     */
    @POST("/user/queryUserByid")
    Observable<BaseBean<UserBean>> queryUserByid(@Body Map params);

    @POST("/okrChat/getGroup")
    Observable<BaseBean<ChatGroupDetailBean>> getGroup(@Body Map params);

    @POST("/okrChat/getConversation")
    Observable<BaseBean<List<ConversationBean>>> getConversation(@Body Map params);

    @POST("/okrChat/getSingleSession")
    Observable<BaseBean<ConversationBean>> getSingleSession(@Body Map params);

    /**
     * findChatMessage and markRead use the imchat prefix rather than okrChat.
     */
    @POST("/imchat/findChatMessage")
    Observable<BaseBean<ChatContentListBean>> findChatMessage(@Body Map params);
    @POST("/okrChat/addChatSession")
    Observable<BaseBean> addChatSession(@Body Map params);
    @POST("/imchat/markRead")
    Observable<BaseBean> markRead(@Body Map params);
    @POST("/okrChat/outGroup")
    Observable<BaseBean> outGroup(@Body Map params);
    @POST("/okrChat/topping")
    Observable<BaseBean> topping(@Body Map params);

    /**
     * The permission and clearMessage calls also use their own prefixes, so any change to the base
     * URL affects every prefix at once.
     */
    @POST("/posPermission/getModelPermission")
    Observable<BaseBean<List<Integer>>> getModelPermission(@Body Map params);

    @POST("/idmOkrs/clearMessage")
    Observable<BaseBean>clearMessage(@Body Map params);

}

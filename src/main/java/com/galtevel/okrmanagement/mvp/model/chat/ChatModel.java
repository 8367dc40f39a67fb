/*
 * Gives the chat screens their network calls. Each method takes the caller's parameter map, asks
 * the repository manager inherited from BaseModel for a Retrofit implementation of ChatService,
 * and returns that service's Observable unchanged. No method adds keys, checks input, maps results
 * or picks a thread, so the caller builds the map, chooses schedulers and unwraps BaseBean. The
 * class is activity-scoped, so a component of that scope reuses one instance.
 */
package com.galtevel.okrmanagement.mvp.model.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ChatContentListBean;
import com.galtevel.okrmanagement.bean.ChatGroupDetailBean;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;
import com.galtevel.okrmanagement.bean.ChatGroupUserBean;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class ChatModel extends BaseModel implements ChatContract.Model {
    /**
     * ChatModel_Factory calls this constructor. The manager is handed to BaseModel, and every
     * method below reaches it as mRepositoryManager.
     */
    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs on ON_PAUSE only if this model is registered as an observer of a lifecycle, and it only
     * writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Timber.d("Release Resource" );
    }

    /**
     * The raw Map is passed through unchanged, so a missing or misspelled key is not caught here
     * and only shows up in the server's reply.
     */
    @Override
    public Observable<BaseBean> createGroup(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .createGroup(params);
    }

    @Override
    public Observable<BaseBean> addGroupUser(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .addGroupUser(params);
    }

    @Override
    public Observable<BaseBean> updateGroupName(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .updateGroupName(params);
    }

    @Override
    public Observable<BaseBean> deleteGroupUser(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .deleteGroupUser(params);
    }

    /**
     * findMyGroup and findMyCreateGroup both return ChatGroupListBean, so callers can handle both
     * results with the same code.
     */
    @Override
    public Observable<BaseBean<ChatGroupListBean>> findMyGroup(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .findMyGroup(params);
    }

    @Override
    public Observable<BaseBean<ChatGroupListBean>> findMyCreateGroup(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .findMyCreateGroup(params);
    }

    /**
     * The payload is a bare List rather than a wrapper bean, so group members are read straight
     * from the BaseBean payload.
     */
    @Override
    public Observable<BaseBean<List<ChatGroupUserBean>>> getGroupUsers(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .getGroupUsers(params);
    }

    /**
     * ChatService maps this call to a user path rather than the okrChat prefix, even though it is
     * reached through this model.
     */
    @Override
    public Observable<BaseBean<UserBean>> queryUserByid(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .queryUserByid(params);
    }

    @Override
    public Observable<BaseBean<ChatGroupDetailBean>> getGroup(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .getGroup(params);
    }

    @Override
    public Observable<BaseBean<List<ConversationBean>>> getConversation(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .getConversation(params);
    }

    @Override
    public Observable<BaseBean<ConversationBean>> getSingleSession(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .getSingleSession(params);
    }

    /**
     * Message history comes from the imchat prefix, and markRead below uses the same prefix.
     */
    @Override
    public Observable<BaseBean<ChatContentListBean>> findChatMessage(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .findChatMessage(params);
    }

    @Override
    public Observable<BaseBean> addChatSession(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .addChatSession(params);
    }

    @Override
    public Observable<BaseBean> markRead(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .markRead(params);
    }

    @Override
    public Observable<BaseBean> outGroup(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .outGroup(params);
    }

    @Override
    public Observable<BaseBean> topping(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .topping(params);
    }

    /**
     * The payload is a list of Integer codes, and this class does not interpret them.
     */
    @Override
    public Observable<BaseBean<List<Integer>>> getModelPermission(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .getModelPermission(params);
    }

    /**
     * The result is a raw BaseBean, so the caller gets the response envelope with no typed
     * payload.
     */
    @Override
    public Observable<BaseBean> clearMessage(Map params) {
        return mRepositoryManager.obtainRetrofitService(ChatService.class)
                .clearMessage(params);
    }

}

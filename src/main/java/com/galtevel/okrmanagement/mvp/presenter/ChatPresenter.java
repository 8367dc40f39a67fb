/*
 * Presenter for the chat screens. Each public method sends its request map to the model and
 * applies RxUtils.applySchedulers bound to the view and a loading flag. It then subscribes a
 * CommonSubscriber that carries the shared error handler and hands the outcome to the view
 * callback of the same name. The view receives one of three shapes: the whole BaseBean, its data,
 * or a Boolean that is false on failure. The only state shared between calls is the three injected
 * fields, which onDestroy clears; addChatSession restores the error handler if it is missing.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ChatContentListBean;
import com.galtevel.okrmanagement.bean.ChatGroupDetailBean;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;
import com.galtevel.okrmanagement.bean.ChatGroupUserBean;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance lives per activity scope. The model and view come in through the constructor, but
 * the three fields below are assigned afterward by field injection, so they are still null while
 * the constructor runs.
 */
@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    /**
     * This handler is passed to every CommonSubscriber built here. onDestroy sets it to null, and
     * addChatSession is the only method that fetches it again before subscribing.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Dagger's constructor entry point. The model and view handed to super are what the request
     * methods later read as mModel and mRootView.
     */
    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 创建聊天分组
     *
     * @param map
     */
    public void createGroup(Map map) {
        // The view gets the whole BaseBean on any response, including one that reports no success,
        // and gets null on a transport or parse error. The view's createGroup must therefore treat
        // null as failure. The loading flag is true here, the same flag findMyGroup takes as
        // isShowLoading.
        mModel.createGroup(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.createGroup(baseBean);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.createGroup(null);//失败的操作
                    }
                });

    }
    /**
     * 清空消息
     * @param map
     */
    public void clearMessage(Map map) {
        // The view is notified only when a response arrives. On error the failure goes only to
        // CommonSubscriber and the error handler, and clearMessageRes is never called.
        mModel.clearMessage(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.clearMessageRes(baseBean);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
    /**
     * 群聊增加人员
     */
    public void addGroupUser(Map map) {
        // The result collapses to one Boolean. If isSuccess is true, the data is cast to Boolean
        // and passed on; if isSuccess is false, or an error occurs, false is passed. For example,
        // a response with success true and data false still reports false to the view.
        mModel.addGroupUser(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.addGroupUser((Boolean) baseBean.getData());
                        } else {
                            mRootView.addGroupUser(false);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.addGroupUser(false);//失败的操作
                    }
                });

    }
    /**
     * 修改群名称
     * @param map
     */
    public void updateGroupName(Map map) {
        // Follows the same Boolean rule as addGroupUser: the data is used only when isSuccess is
        // true, and false is sent otherwise or on error.
        mModel.updateGroupName(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.updateGroupName((Boolean) baseBean.getData());
                        } else {
                            mRootView.updateGroupName(false);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.updateGroupName(false);//失败的操作
                    }
                });

    }

    /**
     * 群聊删除人员
     */
    public void deleteGroupUser(Map map) {
        // Follows the same Boolean rule as addGroupUser: the data is used only when isSuccess is
        // true, and false is sent otherwise or on error.
        mModel.deleteGroupUser(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.deleteGroupUser((Boolean) baseBean.getData());
                        } else {
                            mRootView.deleteGroupUser(false);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.deleteGroupUser(false);//失败的操作
                    }
                });

    }

    /**
     * 获取我的群列表
     */
    public void findMyGroup(Map map, boolean isShowLoading) {
        // The caller chooses whether loading is shown. The data is forwarded without checking
        // isSuccess. On error the view is not called, so a failed request leaves the list as it
        // was.
        mModel.findMyGroup(map).compose(RxUtils.applySchedulers(mRootView, isShowLoading))
                .subscribe(new CommonSubscriber<BaseBean<ChatGroupListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ChatGroupListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.findMyGroup(baseBean.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * 获取我创建的群聊列表
     */
    public void findMyCreateGroup(Map map) {
        // Works like findMyGroup but always passes true as the loading flag. As there, isSuccess
        // is not checked and the view gets no callback on error.
        mModel.findMyCreateGroup(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ChatGroupListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ChatGroupListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.findMyCreateGroup(baseBean.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


    }
    /**
     * 获取群聊成员
     */
    public void getGroupUsers(Map map) {
        // Runs without the loading flag, which suits background refreshes of the member list. The
        // data goes to the view without an isSuccess check, and nothing is sent on error.
        mModel.getGroupUsers(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<ChatGroupUserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ChatGroupUserBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getGroupUsers(baseBean.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
    /**
     * 通过userId获取用户信息
     */
    public void queryUserByid(Map map,boolean isLoading) {
        // The caller sets the loading flag. The UserBean data is forwarded without an isSuccess
        // check, and the view gets no callback on error.
        mModel.queryUserByid(map).compose(RxUtils.applySchedulers(mRootView, isLoading))
                .subscribe(new CommonSubscriber<BaseBean<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<UserBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.queryUserByid(baseBean.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * 获取群聊信息
     */
    public void getGroup(Map map, boolean isLoading) {
        // Unlike the other data fetches, this one checks isSuccess and sends null when it is
        // false. On a transport error nothing is sent, so a null reaching the view here means the
        // server reported failure.
        mModel.getGroup(map).compose(RxUtils.applySchedulers(mRootView, isLoading))
                .subscribe(new CommonSubscriber<BaseBean<ChatGroupDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ChatGroupDetailBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.getGroup(baseBean.getData());
                        } else {
                            mRootView.getGroup(null);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取会话列表
     */
    public void getConversation(Map map) {
        // Data is forwarded unchecked on any response, and null is sent on error. A null list can
        // therefore mean either a transport failure or a response that carried no data.
        mModel.getConversation(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<ConversationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ConversationBean>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getConversation(baseBean.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getConversation(null);//失败的操作
                    }
                });

    }
    /**
     * 新建快速发起单聊列表
     */
    public void getSingleSession(Map map) {
        // The loading flag is on. The ConversationBean data is forwarded without an isSuccess
        // check, and the view gets no callback on error.
        mModel.getSingleSession(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ConversationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ConversationBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getSingleSession(baseBean.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
    /**
     * 获取聊天内容
     */
    public void findChatMessage(Map map) {
        // The loading flag is off. The data is forwarded unchecked, and null is sent on error, so
        // the view's findChatMessage must accept null.
        mModel.findChatMessage(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<ChatContentListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ChatContentListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.findChatMessage(baseBean.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.findChatMessage(null);//失败的操作
                    }
                });

    }
    /**
     * 添加会话session
     */
    public void addChatSession(Map map) {
        // The handler is null after onDestroy, or if injection has not run. In that case it is
        // taken from the application-wide component, reached through OkrBaseApplication's context,
        // so the subscriber below is built with that handler.
        if (mErrorHandler == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext());
            this.mErrorHandler = appComponent.rxErrorHandler();
        }
        mModel.addChatSession(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // Only the success flag is forwarded; any data in the response is ignored.
                        // An error sends false.
                        mRootView.addChatSession(baseBean.isSuccess());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.addChatSession(false);//失败的操作
                    }
                });

    }

    /**
     * 标为已读
     */
    public void markRead(Map map) {
        mModel.markRead(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // Only isSuccess is forwarded, and false on error. The loading flag is
                        // off, so marking messages as read shows no loading state.
                        mRootView.markRead(baseBean.isSuccess());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.markRead(false);//失败的操作
                    }
                });

    }

    /**
     * 退出群聊
     * @param map
     */
    public void outGroup(Map map) {
        // Follows the same Boolean rule as addGroupUser, but with the loading flag off.
        mModel.outGroup(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.outGroup((Boolean) baseBean.getData());
                        } else {
                            mRootView.outGroup(false);
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.outGroup(false);//失败的操作
                    }
                });

    }

    /**
     * 获取模块权限
     * @param map
     */
    public void getModelPermission(Map map) {
        // Sends the list of Integer codes on any response without checking isSuccess, and null on
        // error. The view must tell a missing list apart from an empty one.
        mModel.getModelPermission(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<Integer> >>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Integer>> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getModelPermissionResult(baseBean.getData());

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getModelPermissionResult(null);//失败的操作
                    }
                });

    }
    /**
     * 会话置顶
     * @param map
     */
    public void topping(Map map) {
        // Follows the same Boolean rule as addGroupUser, with the loading flag off: the data is
        // used only when isSuccess is true.
        mModel.topping(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            mRootView.topping((Boolean) baseBean.getData());
                        } else {
                            mRootView.topping(false);
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.topping(false);//失败的操作
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped. After this point
        // only addChatSession fetches an error handler again before it subscribes.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

}

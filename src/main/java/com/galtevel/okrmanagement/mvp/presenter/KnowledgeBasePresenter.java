/*
 * Connects the knowledge-base screen to its model. Each public request method passes its
 * parameters to a model call, applies RxUtils.applySchedulers bound to the root view, and
 * subscribes with a CommonSubscriber built on the shared mErrorHandler. When a result arrives, the
 * subscriber first lets CommonSubscriber handle it and then passes it, or its data, to the
 * matching view callback; errors go only to CommonSubscriber. uploadImageFile also builds a
 * multipart form from a local file and deletes that file after a successful reply. The injected
 * fields are filled after construction and cleared in onDestroy, and each request reads
 * mErrorHandler at the moment it subscribes.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.KbDetailMessageBean;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.KnowledgeListBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class KnowledgeBasePresenter extends BasePresenter<KnowledgeBaseContract.Model, KnowledgeBaseContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every subscriber created below receives it as its error handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Constructor injection passes the model and view to BasePresenter, and every request below
     * then uses them as mModel and mRootView.
     */
    @Inject
    public KnowledgeBasePresenter(KnowledgeBaseContract.Model model, KnowledgeBaseContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Sends the query map to the model and passes only the data part of the response to the view.
     * This method and the write calls below pass true to applySchedulers; the two detail reads and
     * the upload pass false.
     */
    public void getKnowledgeList(Map map) {
        mModel.getKnowledgeList(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<KnowledgeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KnowledgeListBean> baseBean) {
                        // super.onNext runs first, so CommonSubscriber's own handling of the
                        // response happens before the view is called.
                        super.onNext(baseBean);
                        mRootView.getKnowledgeList(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only CommonSubscriber's error handling runs; this presenter gives the
                        // view no callback of its own on failure.
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getKnowledgeList but for a single entry, with false passed to applySchedulers;
     * only getData() reaches the view.
     */
    public void getKnowledgeDetail(Map map) {
        mModel.getKnowledgeDetailList(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<KnowledgeBaseDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KnowledgeBaseDetailBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getKnowledgeDetailList(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Reads the message data for an entry and forwards only getData() to getKnowledgeDetailMessage
     * on the view.
     */
    public void getKbDetailMessage(Map map) {
        mModel.getKnowledgeDetailMessage(map).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<KbDetailMessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<KbDetailMessageBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getKnowledgeDetailMessage(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //取消转存
    public void cancelStoreUp(Map map) {
        // This call and the other write calls below hand the whole BaseBean to the view, not its
        // data, and leave the view to read the server's status.
        mModel.cancelStoreUp(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.cancelStoreUp(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //点赞
    public void addLike(Map map) {
        // The map is passed to the model unchanged; the presenter does not check which entry it
        // names or whether it is already liked.
        mModel.addLike(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addLike(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //转存
    public void addStoreUp(Map map) {
        mModel.addStoreUp(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addStoreUp(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //取消点赞
    public void cancelLike(Map map) {
        mModel.cancelLike(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.cancelLike(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    //删除知识库

    public void delKnowledgeBase(Map map) {
        // After a delete the view only receives the raw response; nothing in this presenter
        // refreshes the list.
        mModel.delKnowledgeBase(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.delKnowledgeBase(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    //新增知识库

    public void addKnowledgeBase(KnowledgeBaseDetailBean map) {
        // Unlike the other calls, the request body is a KnowledgeBaseDetailBean, named map here,
        // and it goes straight to the model.
        mModel.addKnowledgeBase(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addKnowledgeBase(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //新评论
    public void addEvaluate(Map map) {
        // Follows the write-call flow: the response is shown with a loading flag of true and is
        // passed whole to addEvaluate on the view.
        mModel.addEvaluate(map).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.addEvaluate(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the three injected references are dropped. Subscribers that
     * already exist keep the handler they were given at subscription time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Empty hook that runs on the lifecycle owner's ON_CREATE event; no request starts until a
     * public method is called.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * 上传一张图片，上传成功后删除本地文件
     * @param path 图片文件路径，文件不存在时不上传
     */
    public void uploadImageFile(String path) {
        // The file is checked on disk first; a missing file ends the call silently, with no
        // request and no view callback.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The whole file becomes the body of the imgFile part, sent with the multipart/form-data
        // media type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile));
        // The remaining parts are plain text fields sent with the file. formId repeats the file
        // part's name and printName repeats the file name, so a file named a.jpg is sent as
        // imgFile=a.jpg plus printName=a.jpg.
        parts.add(MultipartBody.Part.createFormData("serviceId", GlobalConstants.FILE_SERVICE_ID));
        parts.add(MultipartBody.Part.createFormData("isConf", "true"));
        parts.add(MultipartBody.Part.createFormData("formId", "imgFile"));
        parts.add(MultipartBody.Part.createFormData("printName", file.getName()));
        // The subscriber captures file, so the local copy stays in place until the server has
        // answered.
        mModel.loadImage(parts).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean entity) {
                        super.onNext(entity);
                        try {
                            // The file is deleted only when the response reports success. The
                            // boolean returned by delete() is ignored, and any exception is
                            // printed, so the view is still called either way.
                            if (entity.isSuccess()) {//上传成功后删除本地图片
                                file.delete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The view receives the full response whether or not the upload succeeded
                        // or the file was removed.
                        mRootView.loadImage(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}

/*
 * Presenter shared by several screens that sends comment, like, favorite, message, department,
 * QR-join, delay, assistant and token requests through the injected model and reports the results
 * to the view. Each network request method follows the same path: make sure an RxErrorHandler
 * exists, call one model method, apply RxUtils schedulers with a loading-dialog flag, then
 * subscribe with a CommonSubscriber or StringSubscriber whose onNext forwards the result to a
 * matching view callback. Many callbacks fire only when the response's isSuccess() is true, and
 * request errors go to the subscriber's base onError. Exports and downloads stream the response
 * body into a local download folder on a background executor and report progress, success or
 * failure to a DownloadProgressListener on the main thread. onDestroy clears the injected fields,
 * which is why each request method re-fetches the error handler when it is null.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.HWAuthTokenBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.PushBean;
import com.galtevel.okrmanagement.bean.SmartAssistantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.utils.DeleteFileUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * Dagger activity scope: one presenter instance per activity-scoped component, typed by the model
 * and view interfaces of CommonContract, with the view receiving every result through its callback
 * methods.
 */
@ActivityScope
public class CommonPresenter extends BasePresenter<CommonContract.Model, CommonContract.View> {
    /**
     * Handler given to every subscriber. It is null before field injection and after onDestroy, so
     * each request method checks it and re-fetches it before subscribing.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    /**
     * Constructor injection supplies the model and view; the base class keeps them, and every
     * request method below reaches them as mModel and mRootView.
     */
    @Inject
    public CommonPresenter(CommonContract.Model model, CommonContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Posts a new comment while showing the loading dialog. On isSuccess() the view gets
     * addEvaluate(true); otherwise a toast reports that adding the comment failed and the view is
     * not called. Request errors go only to the base onError.
     */
    public void addEvaluate(Map params) {
        // Fallback for a missing handler: it is taken from the application component obtained
        // through the app context, so the subscriber below still gets one after onDestroy has
        // nulled the field.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.addEvaluate(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.addEvaluate(true);
                        } else {
                            ToastUtils.showMsg("评论添加失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the same request as addEvaluate(Map) and reports through the same addEvaluate(true)
     * view callback and the same failure toast.
     */
    public void addEvaluate(Map params, int type) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.addEvaluate(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.addEvaluate(true);
                        } else {
                            ToastUtils.showMsg("评论添加失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Likes an item. The caller can put a Boolean under the key showLoading to control the loading
     * dialog, which defaults to true. Only a successful response calls addLike(true); a false
     * isSuccess() produces no callback and no message.
     */
    public void addLike(Map params) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        // 默认显示加载框
        boolean showLoading = true;
        // 验证是否需要隐藏加载框
        if (params != null && params.containsKey("showLoading")) {
            // The value must be a Boolean, since the cast unboxes it. Removing the key keeps it
            // out of the parameters the model receives, and it also changes the caller's map, so
            // reusing that map falls back to showing the loader. Example: {id=7,
            // showLoading=false} reaches the model as {id=7} with no loading dialog.
            showLoading = (boolean) params.get("showLoading");
            params.remove("showLoading");
        }
        // The flag read above decides whether RxUtils.applySchedulers shows the loading dialog for
        // this request.
        mModel.addLike(params).compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.addLike(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlikes an item and, on success, passes the caller's type back unchanged in delLike(true,
     * type).
     */
    public void delLike(Map params, int type) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        // 默认显示加载框
        boolean showLoading = true;
        // 验证是否需要隐藏加载框
        if (params != null && params.containsKey("showLoading")) {
            // Same showLoading handling as addLike(Map): a Boolean value, read and then removed
            // before the model call.
            showLoading = (boolean) params.get("showLoading");
            params.remove("showLoading");
        }
        mModel.delLike(params).compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.delLike(true, type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike without a type; success calls delLike(true). The showLoading key works as in the
     * typed form.
     */
    public void delLike(Map params) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        // 默认显示加载框
        boolean showLoading = true;
        // 验证是否需要隐藏加载框
        if (params != null && params.containsKey("showLoading")) {
            showLoading = (boolean) params.get("showLoading");
            params.remove("showLoading");
        }
        mModel.delLike(params).compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.delLike(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Typed like that always shows the loading dialog: it does not look for a showLoading key, so
     * such an entry would stay in the map handed to the model.
     */
    public void addLike(Map params, int type) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.addLike(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            // The caller's type is echoed back unchanged in the success callback.
                            mRootView.addLike(true, type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Adds a favorite with the loading dialog shown; success calls addStoreUp(true), while a false
     * isSuccess() is silent.
     */
    public void addStoreUp(Map params) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.addStoreUp(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.addStoreUp(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Typed favorite; the type is returned unchanged in addStoreUp(true, type).
     */
    public void addStoreUp(Map params, int type) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.addStoreUp(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.addStoreUp(true, type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Removes a favorite with the same pattern as addStoreUp, reporting delStoreUp(true) on
     * success.
     */
    public void delStoreUp(Map params) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.delStoreUp(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.delStoreUp(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Typed removal, echoing the type in delStoreUp(true, type).
     */
    public void delStoreUp(Map params, int type) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.delStoreUp(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.delStoreUp(true, type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads messages with the loader controlled by showLoading. This form forwards bean.getData()
     * without checking isSuccess(), so the view also receives whatever data a failed response
     * carries.
     */
    public void getMessages(Map params, boolean showLoading) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getMessages(params).compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean<EvaluateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<EvaluateBean> bean) {
                        super.onNext(bean);
                        mRootView.getMessages(bean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Typed variant that calls getMessages(data, type) only when isSuccess() is true.
     */
    public void getMessages(Map params, boolean showLoading, int type) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getMessages(params).compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean<EvaluateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<EvaluateBean> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.getMessages(bean.getData(), type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Marks comments read; on success the whole response bean, not just its data, goes to
     * readEvaluateRes.
     */
    public void readEvaluate(Map params, boolean showLoading) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.readEvaluate(params).compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.readEvaluateRes(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 导出战略
     *
     * @param fileName 重命名文件
     */
    public void exportStrategy(Map params, String fileName, DownloadProgressListener listener) {
        // The export response is not parsed as a bean; its raw body is streamed to the download
        // folder under the given fileName. The listener must be non-null, because both the save
        // task and the error path below call it.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.exportStrategy(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new StringSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        // onNext skips super.onNext and hands the body straight to the background
                        // save, where the stream is read and closed.
                        downloadSaveFileTask(response, fileName, listener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A request failure runs the base error handling first and then tells the
                        // listener, so the caller can end any progress display.
                        super.onError(t);
                        listener.onError();
                    }
                });
    }


    /**
     * 二维码加入
     */
    public void joinByQRCode(Map params) {
        // Joins through a scanned QR code; on success the StrategyDecodeBean data goes to
        // joinByQRCode on the view.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.joinByQRCode(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<StrategyDecodeActivity.StrategyDecodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<StrategyDecodeActivity.StrategyDecodeBean> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            mRootView.joinByQRCode(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Downloads fileUrl through the model and saves it the same way exportStrategy does, under the
     * given fileName. localList gets onError if the request itself fails; otherwise all its
     * callbacks come from downloadSaveFileTask.
     */
    public void downloadFile(String fileUrl, String fileName, DownloadProgressListener localList) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.downloadFile(fileUrl).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new StringSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        downloadSaveFileTask(response, fileName, localList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        localList.onError();
                    }
                });
    }

    //下载数据后保存到本地文件
    public void downloadSaveFileTask(ResponseBody response, String fileName, DownloadProgressListener localList) {
        // Handler on the main looper: the save loop runs on a pool thread, and every listener call
        // below is posted through this handler so it runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // The work runs on the application component's ExecutorService, so this method returns at
        // once and the caller learns the outcome only through the listener.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService().execute(new Runnable() {
            @Override
            public void run() {
                // Files always go to the download folder under FileUtil.getRootPath(), which is
                // created on first use.
                String path = FileUtil.getRootPath() + "/download";
                //1.判断文件夹是否存在，不存在创建
                File dir = new File(path);
                if (!dir.exists()) {
                    boolean isDir = dir.mkdirs();
                    // If the download folder cannot be created, the body is closed and the task
                    // ends here after reporting onError to the listener.
                    if (!isDir) {
                        response.close();
                        handler.post(localList::onError);
                        return;
                    }
                }

                // Any file with the same name is deleted before writing, so the saved file holds
                // only this download.
                final File localFile = new File(path, fileName);
                if (localFile.exists()) {
                    //删除原文件
                    DeleteFileUtil.delete(localFile);
                }

                long total = 0;
                long fileSize = 0;
                InputStream is = null;
                FileOutputStream fos = null;
                // 5 KB buffer (5120 bytes). A read may return fewer bytes than that, so the number
                // of progress posts depends on the stream and not only on the size.
                byte[] buf = new byte[5 * 1024];
                int len = 0;
                try {
                    // OkHttp's contentLength() is -1 when no length is known; onProgress then
                    // receives -1 as its total, and no percentage can be computed from it.
                    fileSize = response.contentLength();
                    is = response.byteStream();
                    fos = new FileOutputStream(localFile);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        // totalTmp is a final copy of the running total, so each posted Runnable
                        // sees the value for its own chunk. Example: a 12000-byte body read as
                        // 5120, 5120 and 1760 bytes posts onProgress(12000, 5120), (12000, 10240)
                        // and then (12000, 12000).
                        final long totalTmp = total + len;
                        total = totalTmp;

                        // Copied into a final local so the anonymous Runnable can capture it; it
                        // holds the same value for every chunk.
                        final long finalFileSize = fileSize;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                //下载进度
                                localList.onProgress(finalFileSize, totalTmp);
                            }
                        });
                    }
                    // The written bytes are flushed before success or failure is posted to the
                    // listener.
                    fos.flush();
                    // Success is reported only when at least one byte was written; an empty body
                    // is reported through onError.
                    if (total > 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                localList.onSuccess(localFile);
                            }
                        });
                    } else {
                        handler.post(localList::onError);
                    }
                } catch (Exception e) {
                    // Any exception while opening, reading or writing posts onError. Progress
                    // updates already posted are still delivered first, so a listener can see
                    // progress followed by onError.
                    e.printStackTrace();
                    handler.post(localList::onError);
                } finally {
                    // Each opened stream is closed on every path; a close failure is only logged
                    // and does not change which callback was posted.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException", e);
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            Log.e(TAG, "IOException", e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Callbacks for one save. downloadSaveFileTask posts all of them to the main thread and ends
     * each save with one onSuccess or one onError. onProgress gets the content length first (-1 if
     * unknown) and the bytes written so far second. onError is also called by the subscribers of
     * exportStrategy and downloadFile when the request itself fails.
     */
    public interface DownloadProgressListener {
        void onSuccess(File data);

        void onError();

        void onProgress(long total, long progress);
    }

    /**
     * 获取评论列表
     */
    public void listEvaluate(Map params) {
        // Loads the comment list without a loading dialog; on success the ListBean of
        // EvaluateItemBean goes to listEvaluateResult.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.listEvaluate(params).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<EvaluateItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<EvaluateItemBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            mRootView.listEvaluateResult(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 评论处理接口
     */
    public void changeEvaluateStatus(Map params) {
        // Changes a comment's status without a loader and passes the whole response to the view
        // whatever isSuccess() says, so changeEvaluateStatusResult has to check the outcome
        // itself.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.changeEvaluateStatus(params).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        super.onNext(response);
                        mRootView.changeEvaluateStatusResult(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 根据id获取部门信息
     */
    public void getDepartmentById(Map params) {
        // Fetches a department without a loader; only a successful response delivers its DeptM
        // data to the view.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getDepartmentById(params).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<DepartmentBean.DeptM>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<DepartmentBean.DeptM> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            mRootView.getDepartmentById(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取收藏的用户
     */
    public void getStoreUpUser(Map params) {
        // Shows the loader; the UserBean list reaches getStoreUpUserResult only when isSuccess()
        // is true.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.getStoreUpUser(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<List<UserBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<UserBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            mRootView.getStoreUpUserResult(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 全部已阅读
     */
    public void setAllReaded(Map params) {
        // No loader; the raw response goes to setAllReadedResult whether or not it succeeded.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.setAllReaded(params).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        super.onNext(response);
                        mRootView.setAllReadedResult(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //延期提交
    public void contrastDelay(Map params) {
        // Submits a delay request through the model's requestDelayDate with the loader shown.
        // onNext neither calls super.onNext nor checks isSuccess(), so delayDateRes receives every
        // parsed response and must inspect it.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.requestDelayDate(params).
                compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        mRootView.delayDateRes(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    //智能助手
    public void smartAssistant(Map map) {
        // Same shape as contrastDelay: no super.onNext and no isSuccess() check, with getData()
        // passed straight to smartAssistantResult.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.smartAssistant(map).
                compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<SmartAssistantBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<SmartAssistantBean> smartAssistantBean) {
                        mRootView.smartAssistantResult(smartAssistantBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 获取智能助手列表数据
     */
    public void requestListSmartCommonInfo(Map params) {
        // Loads the assistant list through listSmartCommonInfo with the loader shown and forwards
        // getData() to listSmartCommonInfoRes without a success check.
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        mModel.listSmartCommonInfo(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<PushBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<PushBean>> response) {
                        mRootView.listSmartCommonInfoRes(response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Requests an access token with the client-credentials grant, passing the grant type, client
     * id and client secret as three separate arguments to requestHWAuth. The response is an
     * HWAuthTokenBean rather than a BaseBean, so there is no isSuccess() check and the bean goes
     * straight to getHWTokenRes.
     */
    public void requestHWToken() {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        }
        Map map = new HashMap();
        map.put("grant_type", "client_credentials");
        map.put("client_id", "YOUR_HW_CLIENT_ID");
        map.put("client_secret", "YOUR_HW_CLIENT_SECRET");
        mModel.
                requestHWAuth(
                        "client_credentials",
                        "YOUR_HW_CLIENT_ID",
                        "YOUR_HW_CLIENT_SECRET")
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<HWAuthTokenBean>(mErrorHandler) {
                    @Override
                    public void onNext(HWAuthTokenBean hwAuthTokenBean) {
                        mRootView.getHWTokenRes(hwAuthTokenBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Bound to the lifecycle ON_CREATE event and does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Runs the base cleanup, then drops the three injected references. Only mErrorHandler comes
     * back later, through the null check at the start of each request method; mAppManager and
     * mApplication stay null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}

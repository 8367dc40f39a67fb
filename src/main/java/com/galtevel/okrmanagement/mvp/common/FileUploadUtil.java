/*
 * Sends local files to the server as multipart uploads, asks it to delete files or describe them,
 * and downloads files to local storage. Each network method builds its request, gets a Retrofit
 * service from the MVPArms repository manager, and subscribes with a CommonSubscriber or
 * StringSubscriber built on the app's shared RxErrorHandler. Results reach the caller through
 * FileUploadDeleteListener or DownloadProgressListener. Most callbacks first check that the
 * activity is still alive. Downloads go through downloadSaveFileTask: it asks for storage
 * permission, writes the body on the app executor, and posts progress, success or error back to
 * the main looper.
 */
package com.galtevel.okrmanagement.mvp.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity;
import com.galtevel.okrmanagement.bean.BRAttachBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.FileBean;
import com.galtevel.okrmanagement.bean.UploadAnnexesBean;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.model.file.FileService;
import com.galtevel.okrmanagement.utils.DeleteFileUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.vincent.filepicker.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 描述: 文件上传、删除与下载工具
 */
public class FileUploadUtil {

    /**
     * Uploads the file at path url and passes the caller's BRAttachBean back unchanged with the
     * server response, so the caller can tell which attachment the reply belongs to. Calls are not
     * matched up in any other way, so concurrent uploads can only be told apart by this bean.
     */
    public static void uploadFile(Activity activity, String url, Map<String, String> map, BRAttachBean bean, FileUploadDeleteListener listener) {
        File file = new File(url);
        // When the path does not exist, only a toast is shown. No request is made, the listener is
        // not called, and no loading indicator is hidden.
        if (!file.exists()) {
            //文件不存在
            ToastUtils.showShort("文件不存在");
            return;
        }
        // Every single-file upload sends the same fixed fields in this order: the file under field
        // imgFile with its own name, isConf set to true, formId naming the imgFile field, and
        // printName repeating the file name.
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody rbFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("imgFile", file.getName(), rbFile));
        parts.add(MultipartBody.Part.createFormData("isConf", "true"));
        parts.add(MultipartBody.Part.createFormData("formId", "imgFile"));
        parts.add(MultipartBody.Part.createFormData("printName", file.getName()));
        // Caller entries are appended after the fixed fields, so map must not be null, or entrySet
        // throws before any request is made. Parts are appended, never replaced, so a key such as
        // printName in map is sent as a second form field with that name.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        // The same error handler goes into the subscriber, so network and parse failures take the
        // app-wide error path before the overridden onError runs.
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .uploadAnnex(parts)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        Log.i("GlobalConfiguration", "上传成功回调onNext");
                        super.onNext(o);
                        // The listener is called only while the activity is not null, not
                        // finishing and not destroyed, so a reply that comes back after the screen
                        // has closed is dropped and never touches its views.
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {
                                listener.onFileUpload(o, bean);
                            }
                        }

                    }

                    // Errors go only to the superclass handling. This overload never calls the
                    // listener on failure, so callers waiting for a reply get no signal.
                    @Override
                    public void onError(Throwable t) {
                        Log.i("GlobalConfiguration", "上传失败回调onError");
                        super.onError(t);
                    }
                });

    }

    /**
     * Same request as the other path-based overloads. When the file is missing, it also hides the
     * loading indicator on either base activity type, so a caller that showed a loader before
     * calling does not stay blocked.
     */
    public static void uploadFile(Activity activity, String url, Map<String, String> map, FileUploadDeleteListener listener) {
        File file = new File(url);
        if (!file.exists()) {
            //文件不存在
            ToastUtils.showShort("文件不存在");
            // The two checks are separate ifs, not else-if, so an activity matching both base
            // types has hideLoading called twice.
            if (activity instanceof OkrBaseActivity) {
                ((OkrBaseActivity) activity).hideLoading();
            }
            if (activity instanceof OkrBaseBindingActivity) {
                ((OkrBaseBindingActivity) activity).hideLoading();
            }
            return;
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody rbFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("imgFile", file.getName(), rbFile));
        parts.add(MultipartBody.Part.createFormData("isConf", "true"));
        parts.add(MultipartBody.Part.createFormData("formId", "imgFile"));
        parts.add(MultipartBody.Part.createFormData("printName", file.getName()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .uploadAnnex(parts)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        Log.i("GlobalConfiguration", "上传成功回调onNext");
                        super.onNext(o);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {
                                // The plain one-argument callback is used, so the listener gets
                                // only the response, with no bean or position.
                                listener.onFileUpload(o);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.i("GlobalConfiguration", "上传失败回调onError");
                        super.onError(t);
                    }
                });
    }

    /**
     * Varargs variant that passes the first two position values back with the response, for
     * example a row and a column of a nested list. At least two ints are required: with one or
     * none, position[1] or position[0] throws ArrayIndexOutOfBoundsException inside onNext.
     */
    public static void uploadFile(Activity activity, String url, Map<String, String> map, FileUploadDeleteListener listener, int... position) {
        File file = new File(url);
        if (!file.exists()) {
            //文件不存在
            ToastUtils.showShort("文件不存在");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody rbFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("imgFile", file.getName(), rbFile));
        parts.add(MultipartBody.Part.createFormData("isConf", "true"));
        parts.add(MultipartBody.Part.createFormData("formId", "imgFile"));
        parts.add(MultipartBody.Part.createFormData("printName", file.getName()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .uploadAnnex(parts)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        Log.i("GlobalConfiguration", "上传成功回调onNext");
                        super.onNext(o);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {

                                // Example: called with positions 3, 1, the listener receives
                                // onFileUpload(o, 3, 1). Any values after the second are dropped.
                                listener.onFileUpload(o, position[0], position[1]);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.i("GlobalConfiguration", "上传失败回调onError");
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes a File object instead of a path. A null file is treated like a missing one. This is
     * the only single-file overload that also tells the listener about failures.
     */
    public static void uploadFile(Activity activity, File file, Map<String, String> map, FileUploadDeleteListener listener) {
        if (file == null || !file.exists()) {
            //文件不存在
            ToastUtils.showShort("文件不存在");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody rbFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("imgFile", file.getName(), rbFile));
        parts.add(MultipartBody.Part.createFormData("isConf", "true"));
        parts.add(MultipartBody.Part.createFormData("formId", "imgFile"));
        parts.add(MultipartBody.Part.createFormData("printName", file.getName()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .uploadAnnex(parts)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {
                                listener.onFileUpload(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {
                                // Passing null picks the single-argument onFileUpload(BaseBean)
                                // overload, because that overload applies without varargs.
                                // Listeners can treat a null bean as upload failed.
                                listener.onFileUpload(null);
                            }
                        }
                    }
                });
    }

    /**
     * Uploads several files in one uploadAnnexes request. An empty or null list returns at once,
     * with no toast and no listener call.
     */
    public static void uploadFiles(Activity activity, List<File> files, Map<String, String> map, FileUploadDeleteListener listener) {
        if (files == null || files.isEmpty()) {
            return;
        }
        // Every file is checked before any part is built. One null or missing file aborts the
        // whole batch, with a single toast, so a partial set is never sent.
        for (File file : files) {
            if (file == null || !file.exists()) {
                //文件不存在
                ToastUtils.showShort("文件不存在");
                return;
            }
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Each file is sent under a field named by Util.extractFileNameWithSuffix of its name,
        // followed by its own printName part. Two files give four parts here, before the shared
        // fields are added.
        for (File file : files) {
            RequestBody rbFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData(Util.extractFileNameWithSuffix(file.getName()), file.getName(), rbFile));
            parts.add(MultipartBody.Part.createFormData("printName", file.getName()));
            ids.add(Util.extractFileNameWithSuffix(file.getName()));
        }
        // Shared fields are added once per request, after all file parts.
        parts.add(MultipartBody.Part.createFormData("isConf", "true"));
        // formId carries the JSON array of the per-file field names in list order, so the server
        // can match each field to the ids it returns.
        parts.add(MultipartBody.Part.createFormData("formId", GsonUtils.toJson(ids)));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue()));
        }
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .uploadAnnexes(parts)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        // A reply with success false shows the data as text and sends null to the
                        // listener, the same signal used for a network error, so callers handle
                        // both failures in one branch.
                        if (!o.isSuccess()) {
                            ToastUtils.showMsg(String.valueOf(o.getData()));
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                if (null != listener) {
                                    listener.onFileUpload(null);
                                }
                            }
                            return;
                        }
                        // The response is a raw BaseBean, so Gson leaves data in a generic form.
                        // Serialising it back to JSON and parsing it with a TypeToken turns it
                        // into a List<UploadAnnexesBean>, and listeners may cast getData to that
                        // list.
                        o.setData(GsonUtils.fromJson(GsonUtils.toJson(o.getData()),
                                new TypeToken<List<UploadAnnexesBean>>() {
                                }.getType()));
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {
                                listener.onFileUpload(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {
                                listener.onFileUpload(null);
                            }
                        }
                    }
                });
    }

    /**
     * Uploads a single image through FileService.uploadImg, sending only the imgFile part, with
     * none of the fixed or extra fields used by the annex uploads.
     */
    public static void uploadUserImg(Activity activity, String url, FileUploadDeleteListener listener) {
        File file = new File(url);

        // A missing file returns without a toast, request or callback, so the caller sees nothing
        // at all.
        if (!file.exists()) {
            //文件不存在
            return;
        }
        RequestBody rbFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part parts = MultipartBody.Part.createFormData("imgFile", file.getName(), rbFile);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(FileService.class)
                .uploadImg(parts)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (null != listener) {
                                listener.onFileUpload(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes the given file ids for a service, and tells the listener only when the reply reports
     * success.
     */
    public static void deleteFiles(Activity activity, String fileIds, String serviceId, FileUploadDeleteListener listener) {
        Map map = new HashMap<>();
        map.put("fileIds", fileIds);
        map.put("serviceId", serviceId);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .deleteFiles(map)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            // onFileDelete is only ever called with true. A failed reply or an
                            // error produces no callback, so a caller cannot wait for a false
                            // result.
                            if (null != listener && o.isSuccess()) {
                                listener.onFileDelete(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches file metadata for the given ids. The subscriber is typed BaseBean<List<FileBean>>,
     * so the listener receives typed FileBean entries without the Gson round trip used in
     * uploadFiles.
     */
    public static void getImageInfo(Activity activity, String fileIds, String serviceId, FileUploadDeleteListener listener) {
        Map map = new HashMap<>();
        map.put("fileIds", fileIds);
        map.put("serviceId", serviceId);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .getImageInfo(map)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new CommonSubscriber<BaseBean<List<FileBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<FileBean>> o) {
                        super.onNext(o);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            // Only successful replies reach onFileInfo. A failed reply is ignored
                            // here after the superclass sees it.
                            if (null != listener && o.isSuccess()) {
                                listener.onFileInfo(o);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fire-and-forget delete that also sends modelId, and relationId when one is given. No
     * activity is involved, and no result reaches the caller.
     */
    public static void deleteFiles(String fileIds, String serviceId, int modelId, long id) {
        Map map = new HashMap<>();
        map.put("fileIds", fileIds);
        map.put("serviceId", serviceId);
        // An id of zero means no relation. For example, id 0 and modelId 5 send only fileIds,
        // serviceId and modelId 5, while id 42 also adds relationId 42.
        if (id != 0) {
            map.put("relationId", id);
        }
        map.put("modelId", modelId);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        // This overload uses the no-argument applySchedulers, since no activity or context is
        // available.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .deleteFiles(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Like the four-argument delete, but it always sends relationId, even when id is zero. It
     * calls the listener without any activity guard, so the listener must cope with a screen that
     * is already gone.
     */
    public static void deleteFiles(String fileIds, String serviceId, int modelId, long id, FileUploadDeleteListener listener) {
        Map map = new HashMap<>();
        map.put("fileIds", fileIds);
        map.put("serviceId", serviceId);
        map.put("relationId", id);
        map.put("modelId", modelId);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .deleteFiles(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        // Only success is reported, always as true. Failures stay silent, as in
                        // the activity-based delete.
                        if (null != listener && o.isSuccess()) {
                            listener.onFileDelete(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Minimal delete that sends only fileIds and serviceId, and reports nothing back.
     */
    public static void deleteFiles(String fileIds, String serviceId) {
        Map map = new HashMap<>();
        map.put("fileIds", fileIds);
        map.put("serviceId", serviceId);
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .deleteFiles(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Downloads url and saves it as filePath/fileName. The body is passed straight to
     * downloadSaveFileTask, which owns it from then on and must close it.
     */
    public static void downloadFile(Activity activity, String url, String filePath, String fileName, DownloadProgressListener listener) {
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .downloadFile(url)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new StringSubscriber(rxErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // super.onNext is not called. The raw body is handed on as it is, and
                        // reading, saving and closing it all happen in downloadSaveFileTask.
                        downloadSaveFileTask(activity, responseBody, filePath, fileName, listener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same as the activity download, but the map is sent with the request, so the server can get
     * extra parameters.
     */
    public static void downloadFile(Activity activity, String url, String filePath, String fileName, Map<String, Object> map, DownloadProgressListener listener) {
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .downloadFile(url, map)
                .compose(RxUtils.applySchedulers(activity))
                .subscribe(new StringSubscriber(rxErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        downloadSaveFileTask(activity, responseBody, filePath, fileName, listener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Context-based download. It goes to the Context overload of downloadSaveFileTask, whose
     * callbacks only check that the context is not null.
     */
    public static void downloadFile(Context context, String url, String filePath, String fileName, DownloadProgressListener listener) {
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .downloadFile(url)
                .compose(RxUtils.applySchedulers(context))
                .subscribe(new StringSubscriber(rxErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        downloadSaveFileTask(context, responseBody, filePath, fileName, listener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 保存文件
     *
     * @param responseBody 请求到的文件byte数据
     * @param filePath     文件保存的路径
     * @param fileName     文件名称
     * @param listener     下载文件监听接口主要用于操作ui
     */
    public static void downloadSaveFileTask(Activity activity, ResponseBody responseBody, String filePath, String fileName, DownloadProgressListener listener) {
        // 注意：这里要动态获取权限，使用PermissionUtil工具类
        PermissionUtils.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    // Runs after the user grants write permission. The file work is moved to the
                    // app executor because reading the body does network IO, which must not run on
                    // the main thread.
                    @Override
                    public void onGranted() {
                        // Listener calls are posted to a main-looper handler, so listeners can
                        // update views even though the bytes are written on a worker thread.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // Errors reach the listener on the UI thread, under the same guard as the other calls.
                        final Runnable reportError = new Runnable() {
                            @Override
                            public void run() {
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    listener.onError();
                                }
                            }
                        };
                        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                                .executorService()
                                .execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        File file = new File(filePath);
                                        // The target directory is created when it is missing.
                                        // mkdirs also creates any missing parent directories.
                                        if (!file.exists()) {
                                            // If the target directory cannot be created, the body
                                            // is closed and onError is reported.
                                            if (!file.mkdirs()) {
                                                responseBody.close();
                                                handler.post(reportError);
                                                return;
                                            }
                                        }
                                        InputStream is = null;
                                        FileOutputStream fos = null;
                                        // totalSize is assigned inside the try, so the closures
                                        // below capture a final copy of it, not the variable.
                                        long readTotalSize = 0, totalSize;
                                        File downloadFile = new File(filePath, fileName);
                                        // An older file with the same name is removed first, so
                                        // the new download replaces it and is never appended to
                                        // it.
                                        if (downloadFile.exists()) {
                                            DeleteFileUtil.delete(downloadFile);
                                        }
                                        try {

                                            // OkHttp reports -1 when the length is unknown, for
                                            // example with chunked transfer, so onProgress can
                                            // receive -1 as totalSize and callers should not
                                            // divide by it.
                                            totalSize = responseBody.contentLength();
                                            is = responseBody.byteStream();

                                            fos = new FileOutputStream(downloadFile);
                                            // Data is copied in chunks of up to 5120 bytes. A read
                                            // can return fewer, and only len bytes are written
                                            // each time.
                                            byte[] buf = new byte[5 * 1024];
                                            int len = 0;
                                            while ((len = is.read(buf)) != -1) {
                                                fos.write(buf, 0, len);
                                                // The anonymous Runnable can capture only
                                                // effectively final locals, so each progress post
                                                // takes its own snapshot of the running total.
                                                // Without that, later values could not be captured.
                                                final long finalReadTotalSize = readTotalSize + len;
                                                readTotalSize = finalReadTotalSize;
                                                final long finalTotalSize = totalSize;
                                                // One post is made per chunk. Example: a 12000-byte
                                                // body read in full chunks posts (12000, 5120),
                                                // (12000, 10240), (12000, 12000). A 10 MB file
                                                // queues about 2048 posts.
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                                            listener.onProgress(finalTotalSize, finalReadTotalSize);
                                                        }

                                                    }
                                                });
                                            }
                                            // Buffered bytes are flushed before success is
                                            // decided, so the file on disk matches readTotalSize
                                            // when onSuccess is queued.
                                            fos.flush();
                                            // An empty body is reported through onError, even
                                            // though an empty file has been created.
                                            if (readTotalSize > 0) {
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                                            listener.onSuccess(downloadFile);
                                                        }
                                                    }
                                                });
                                            } else {
                                                handler.post(reportError);
                                            }
                                        } catch (Exception e) {
                                            // Any failure while reading or writing, including a
                                            // failure to open the output file, is logged and
                                            // reported through the shared error runnable.
                                            e.printStackTrace();
                                            handler.post(reportError);
                                        } finally {
                                            // Closing the byte stream also releases the response
                                            // body, so the connection is freed on the success and
                                            // failure paths.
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

                    // A denied permission closes the body and reports onError.
                    @Override
                    public void onDenied() {
                        // The streamed body may still read the socket as it closes, so it is closed
                        // off the main thread.
                        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService().execute(responseBody::close);
                        // The listener is called directly here, because onDenied is delivered by
                        // the permission helper and not posted from the worker.
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            listener.onError();
                        }
                    }
                })
                .request();
    }

    /**
     * Same flow as the Activity overload. The only difference is that each callback checks for a
     * non-null context, instead of checking the activity's lifecycle.
     */
    public static void downloadSaveFileTask(Context context, ResponseBody responseBody, String filePath, String fileName, DownloadProgressListener listener) {
        // 注意：这里要动态获取权限，使用PermissionUtil工具类
        PermissionUtils.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // Errors reach the listener on the UI thread, under the same guard as the other calls.
                        final Runnable reportError = new Runnable() {
                            @Override
                            public void run() {
                                // context is a parameter that is never reassigned, so this check
                                // only catches a null argument. A destroyed activity passed as
                                // context still receives callbacks.
                                if (context != null) {
                                    listener.onError();
                                }
                            }
                        };
                        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                                .executorService()
                                .execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        File file = new File(filePath);
                                        if (!file.exists()) {
                                            // On a failed mkdirs the body is closed before the
                                            // error is posted, so the connection is released
                                            // without reading.
                                            if (!file.mkdirs()) {
                                                responseBody.close();
                                                handler.post(reportError);
                                                return;
                                            }
                                        }
                                        InputStream is = null;
                                        FileOutputStream fos = null;
                                        long readTotalSize = 0, totalSize;
                                        File downloadFile = new File(filePath, fileName);
                                        if (downloadFile.exists()) {
                                            DeleteFileUtil.delete(downloadFile);
                                        }
                                        try {

                                            totalSize = responseBody.contentLength();
                                            is = responseBody.byteStream();

                                            fos = new FileOutputStream(downloadFile);
                                            byte[] buf = new byte[5 * 1024];
                                            int len = 0;
                                            while ((len = is.read(buf)) != -1) {
                                                fos.write(buf, 0, len);
                                                final long finalReadTotalSize = readTotalSize + len;
                                                readTotalSize = finalReadTotalSize;
                                                final long finalTotalSize = totalSize;
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (context != null) {
                                                            listener.onProgress(finalTotalSize, finalReadTotalSize);
                                                        }
                                                    }
                                                });
                                            }
                                            fos.flush();
                                            // A zero-byte body counts as an error here too, so
                                            // onSuccess always means at least one byte was
                                            // written.
                                            if (readTotalSize > 0) {
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (context != null) {
                                                            listener.onSuccess(downloadFile);
                                                        }
                                                    }
                                                });
                                            } else {
                                                handler.post(reportError);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            handler.post(reportError);
                                        } finally {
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

                    @Override
                    public void onDenied() {
                        // The body is closed on the executor and the listener is told at once.
                        // Both happen without waiting for each other.
                        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService().execute(responseBody::close);
                        if (context != null) {
                            listener.onError();
                        }
                    }
                })
                .request();
    }

    /**
     * Log tag used by the stream-closing error logs in both downloadSaveFileTask overloads.
     */
    private static final String TAG = "FileUploadUtil";

    /**
     * 上传、删除文件及获取文件信息回调接口
     */
    public interface FileUploadDeleteListener {

        /**
         * All members have empty defaults, so each caller overrides only the callbacks its request
         * triggers. Unhandled callbacks simply do nothing.
         */
        default void onFileUpload(BaseBean bean) {
        }

        /**
         * Called by the BRAttachBean upload with the same bean instance the caller passed in.
         */
        default void onFileUpload(BaseBean bean, BRAttachBean attachBean) {
        }

        /**
         * Called by the varargs upload with exactly two positions, taken from the first two values
         * the caller gave.
         */
        default void onFileUpload(BaseBean bean, int... position) {
        }

        /**
         * Receives only successful metadata replies, already typed as a list of FileBean.
         */
        default void onFileInfo(BaseBean<List<FileBean>> bean) {
        }


        /**
         * Only ever receives true, because the delete methods call it only for successful replies.
         */
        default void onFileDelete(boolean isSuccess) {
        }
    }

    /**
     * Download callbacks, all delivered on the main thread through a handler, or directly from
     * onDenied.
     */
    public interface DownloadProgressListener {
        /**
         * totalSize is the body's declared length, or -1 when unknown. nowDownSize is the running
         * total of bytes written so far.
         */
        default void onProgress(long totalSize, long nowDownSize) {
        }

        /**
         * Receives the saved file at filePath/fileName after at least one byte was written and
         * flushed.
         */
        default void onSuccess(File file) {
        }

        /**
         * Signals a denied permission, a directory that could not be created, an empty body, or
         * any exception during the copy. No cause is given.
         */
        default void onError() {
        }
    }
}

/*
 * Downloads an update package over HTTPS on a background thread and reports progress and outcome
 * through EventBus events. onStartCommand copies the URL, title, force flag, fallback size and
 * target folder from the intent into fields, then starts a DownloadUpdateFile thread that streams
 * the response body into the title plus ".apk". The thread sends exactly one message to
 * updateHandler, which posts a completion or failure event and stops the service. The volatile
 * stopFlags is set by onDestroy and cleared at each start, and it lets the thread abandon a
 * download partway through.
 */
package com.galtevel.okrmanagement.update;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.app.MyHttpsUtils;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.app.GlobalConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新版本更新服务
 */

public class UpdateService extends Service {
    private static final String TAG = "UpdateService";
    /**
     * Connect and read timeouts are both 60 000 ms; a read that stalls longer raises an
     * IOException, which counts as a failure.
     */
    private static final int CONNECT_TIMEOUT = 60 * 1000;
    private static final int READ_TIMEOUT = 60 * 1000;
    /**
     * Message codes for updateHandler. The thread also uses -1 for a cancelled download, which the
     * handler's default branch handles by only stopping the service.
     */
    private static final int DOWNLOAD_COMPLETE = 0;
    private static final int DOWNLOAD_FAIL = 1;
    private String mDownloadUrl;
    private String title;
    private boolean isForceUpdate;
    /**
     * Size in MiB taken from the intent, used only when the server sends no Content-Length.
     */
    private double fileSize;
    /**
     * Reused for broadcasts: the thread sets the cancel action on it, and the failure branch sends
     * it as well.
     */
    private Intent mIntent;
    /**
     * 文件存储
     */
    private File updateDir = null;
    private File apkFile = null;
    /**
     * Volatile so that the download thread sees a stop requested from the main thread on its next
     * read.
     */
    private volatile boolean stopFlags = false;
    /**
     * 下载更新Handler
     */
    private Handler updateHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    CommonEvent event = new CommonEvent("com.okr.app.DownloadComplete");
                    EventBus.getDefault().post(event);
                    stopSelf();
                    break;
                case DOWNLOAD_FAIL:
                    CommonEvent event2 = new CommonEvent("com.okr.app.DownloadFailed");
                    EventBus.getDefault().post(event2);
                    sendBroadcast(mIntent);
                    stopSelf();
                    break;
                default:
                    stopSelf();
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        mIntent = new Intent();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Asks a running download thread to stop at its next chunk; the thread still closes its
        // streams and sends its message to the handler.
        stopFlags = true;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // A null intent arrives when the system restarts the service. In that case nothing is
        // downloaded and the result comes from the base Service.
        if (intent == null) {
            return super.onStartCommand(new Intent(), Service.START_REDELIVER_INTENT, startId);
        }
        // Cleared here so that a stop left over from an earlier destroy does not abort this new
        // download.
        stopFlags = false;
        title = intent.getStringExtra("title");
        mDownloadUrl = intent.getStringExtra("downloadUrl");
        isForceUpdate = intent.getBooleanExtra("isForceUpdate", false);
        fileSize = intent.getDoubleExtra("fileSize", 0);
        // A blank or whitespace-only folder extra falls back to FileUtil.APP_DOWNLOAD_PATH.
        if (StringUtils.isTrimEmpty(intent.getStringExtra("updateDir"))) {
            updateDir = new File(FileUtil.APP_DOWNLOAD_PATH);
        } else {
            updateDir = new File(intent.getStringExtra("updateDir"));
        }

        // Without a URL the service stops and no thread is started.
        if (mDownloadUrl == null) {
            stopSelf();
            return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
        }
        // The name comes from the title extra, and a null title gives null.apk. An existing file
        // with that name is overwritten when the output stream opens.
        apkFile = new File(updateDir, title + ".apk");
        // Each start launches a separate thread, which reads the fields set above.
        new DownloadUpdateFile().start();
        return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class DownloadUpdateFile extends Thread {

        @Override
        public void run() {
            // One pooled message is filled in along the way and sent in the finally block,
            // whatever the outcome.
            Message message = Message.obtain();
            // only a finished, non-empty download reports completion
            message.what = DOWNLOAD_FAIL;
            HttpsURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // For a URL that is not https, openConnection returns a plain HttpURLConnection.
                // The cast then throws ClassCastException, which is caught below and treated as a
                // failure.
                URL url = new URL(GlobalConfiguration.redirect(mDownloadUrl));
                conn = (HttpsURLConnection) url.openConnection();
                conn.setSSLSocketFactory(MyHttpsUtils.getInstance().getSslSocketFactory().sSLSocketFactory);
                conn.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                conn.setReadTimeout(READ_TIMEOUT);
                conn.setRequestProperty("connection", "Keep-Alive");
                conn.connect();
                // Any other status code leaves the message as a failure.
                if (conn.getResponseCode() == 200) {
                    int progress = 0;
                    // Falls back to the intent's size when Content-Length is unknown (-1). For
                    // example, fileSize 12.5 gives 1024.0*1024*12.5 = 13107200 bytes, while
                    // fileSize 0 gives 0, so every reported percentage stays 0.
                    int fileSizes = conn.getContentLength() < 0 ? (int) (1024.0 * 1024 * fileSize) : conn.getContentLength();
                    long tmp = 0;
                    int read = 0;
                    byte[] bytes = new byte[1024 * 5];
                    is = conn.getInputStream();
                    // Throws FileNotFoundException, an IOException, if the folder does not exist
                    // or cannot be written.
                    fos = new FileOutputStream(apkFile);
                    while ((read = is.read(bytes)) != -1) {
                        // Checked before writing each chunk of up to 5 KB. A stop sets code -1,
                        // and only an optional update broadcasts the cancel.
                        if (stopFlags) {
                            message.what = -1;
                            if (!isForceUpdate) {
                                mIntent.setAction("com.okr.app.Cancel");
                                sendBroadcast(mIntent);
                            }
                            break;
                        }
                        fos.write(bytes, 0, read);
                        tmp += read;
                        // tmp is a long, so tmp * 100 does not overflow. For example, 6553600 of
                        // 13107200 bytes gives 50. A size estimate below the real length can
                        // produce values above 100.
                        int current = fileSizes > 0 ? (int) (tmp * 100 / fileSizes) : 0;
                        if (!isForceUpdate) {
                            // While progress is 0, every chunk posts an event; after that only one
                            // event is posted per whole percent. For example, at 37 a chunk still
                            // at 37 is skipped and one at 38 is posted.
                            if (progress != 0 && current - progress < 1) {
                                continue;
                            }
                            CommonEvent event = new CommonEvent("com.okr.app.Downloading");
                            event.setProgress(current);
                            EventBus.getDefault().post(event);
                            progress = current;
                        } else {
                            // Forced updates use the same throttling but post under a different
                            // event name.
                            if (progress != 0 && current - progress < 1) {
                                continue;
                            }
                            CommonEvent event = new CommonEvent("com.okr.app.ForceUpdating");
                            event.setProgress(current);
                            EventBus.getDefault().post(event);
                            progress = current;
                        }
                    }
                    fos.flush();
                    // Completion needs at least one byte written and no stop request; an empty
                    // body stays a failure.
                    if (tmp > 0 && !stopFlags) {
                        message.what = DOWNLOAD_COMPLETE;
                    }
                }
            } catch (MalformedURLException e) {
                message.what = DOWNLOAD_FAIL;
                Log.e(TAG, "MalformedURLException", e);
            } catch (IOException e) {
                message.what = DOWNLOAD_FAIL;
                Log.e(TAG, "IOException", e);
            } catch (ClassCastException e) {
                message.what = DOWNLOAD_FAIL;
                Log.e(TAG, "ClassCastException", e);
            } finally {
                // Cleanup only logs close failures, so the handler message is still sent.
                if (conn != null) {
                    conn.disconnect();
                }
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
                // Passes the outcome to the handler's thread, which posts the event and stops the
                // service.
                updateHandler.sendMessage(message);
            }
        }
    }
}

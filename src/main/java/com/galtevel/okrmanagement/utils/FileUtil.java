/*
 * Derives the app's storage folders from one root, and opens or shares single files through
 * content URIs. The path constants are built from getRootPath when the class loads. openFile and
 * shareWechatFriend both get a URI from getUri and a type from getMimeType, grant read access on
 * the intent, and show a toast when no target app exists.
 */
package com.galtevel.okrmanagement.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.common.MyFileProvider;

import java.io.File;
import java.util.Locale;

/**
 * The app's file folders, and opening or sharing a local file.
 */
public class FileUtil {

    /**
     * Authority passed to MyFileProvider.getUriForFile for every URI built here.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.galtevel.okrmanagement.fileprovider";

    /**
     * Built once at class load, so the app context from Utils.getApp must already be reachable
     * then. These are only path strings; no folder is created here. For example, APP_CACHE_IMAGE
     * is root + "/cache/image".
     */
    public static final String APP_CACHE = getRootPath() + "/cache";
    public static final String APP_CACHE_IMAGE = APP_CACHE + "/image";
    public static final String APP_CACHE_AUDIO = APP_CACHE + "/audio";
    public static final String APP_CACHE_VIDEO = APP_CACHE + "/video";
    public static final String APP_CACHE_MEETING = APP_CACHE + "/meeting";
    public static final String APP_CACHE_AI = APP_CACHE + "/ai";
    public static final String APP_CACHE_BRIEF_REPORT = APP_CACHE + "/briefReport";
    public static final String APP_CACHE_IDEA = APP_CACHE + "/idea";
    public static final String APP_CACHE_GLIDE_IMG = APP_CACHE + "/glide";
    public static final String APP_DOWNLOAD_PATH = getRootPath() + "/download";

    /**
     * The app's own folder on shared storage (its internal files folder when there is none).
     */
    public static String getRootPath() {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        // getExternalFilesDir returns null when shared storage is not available, hence the
        // fallback.
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * Text after the last dot, or the whole name when there is no extension: "a.PDF" gives "PDF".
     */
    public static String getExtensionName(String fileName) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            // A trailing dot does not count, so "a." is returned whole. ".nomedia" gives
            // "nomedia", and null gives null.
            if (dot > -1 && dot < fileName.length() - 1) {
                return fileName.substring(dot + 1);
            }
        }
        return fileName;
    }

    public static String byte2FitMemorySize(long byteSize) {
        return ConvertUtils.byte2FitMemorySize(byteSize);
    }

    /**
     * Opens the file in an app that can show its type.
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUri(context, file), getMimeType(file));
        // The grant lets the receiving app read the content URI; NEW_TASK lets a context that is
        // not an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }

    /**
     * Sends the file to a WeChat friend.
     */
    public static void shareWechatFriend(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An explicit component targets one app's share screen. If that app is absent,
        // startActivity throws ActivityNotFoundException, which is caught below.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType(getMimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装微信");
        }
    }

    private static Uri getUri(Context context, File file) {
        return MyFileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    private static String getMimeType(File file) {
        String extension = getExtensionName(file.getName()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }
}

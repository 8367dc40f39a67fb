package com.galtevel.okrmanagement.utils.log;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.galtevel.okrmanagement.utils.FileUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes crashes to log files in the app's "crash" folder, one file per crash, named by time.
 */
public class CrashLog implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler previousHandler;

    /**
     * Makes this the handler of exceptions no thread catches.
     */
    public void init() {
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Writes the log, then hands the exception to the handler that was set before init().
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        log(thread, throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Writes the app version, the device and the stack trace to a new log file.
     */
    public void log(Thread thread, Throwable throwable) {
        File dir = new File(FileUtil.getRootPath(), "crash");
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.ROOT).format(new Date());
        File file = new File(dir, "crash_" + time + ".log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("time: " + time);
            writer.println("thread: " + thread.getName());
            writer.println("app: " + AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")");
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
            writer.println();
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

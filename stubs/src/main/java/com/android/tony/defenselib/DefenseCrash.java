// Stand-in for DefenseCrash (com.android.tony.defenselib, no served coordinate): only the members this app calls.
package com.android.tony.defenselib;

import android.app.Application;
import android.os.Looper;

import com.android.tony.defenselib.handler.IExceptionHandler;

/**
 * Hands every uncaught exception to the app's IExceptionHandler. A background thread's exception
 * ends only that thread, so the app goes on (needHaltApp false). The main thread cannot be kept
 * running here: its exception is reported as important with needHaltApp true, and then goes to the
 * handler that was installed before, as it would without this library.
 */
public final class DefenseCrash {
    private static Application sApplication;

    private DefenseCrash() {
    }

    public static void initialize(Application application) {
        sApplication = application;
    }

    /**
     * Throws when initialize was not called first.
     */
    public static void install(IExceptionHandler handler) {
        if (sApplication == null) {
            throw new IllegalStateException("Call DefenseCrash.initialize(Application) before install");
        }
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            boolean mainThread = thread == Looper.getMainLooper().getThread();
            try {
                handler.onCaughtException(thread, throwable, mainThread, mainThread);
            } catch (Throwable t) {
                throwable.addSuppressed(t);
            }
            if (mainThread && previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}

// Stand-in for DefenseCrash (com.android.tony.defenselib, no served coordinate): only the members this app calls.
package com.android.tony.defenselib.handler;

/**
 * Told of each exception no code caught.
 */
public interface IExceptionHandler {

    /**
     * @param isImportant true when the main thread threw
     * @param needHaltApp true when the app cannot go on as it was
     */
    void onCaughtException(Thread thread, Throwable throwable, boolean isImportant, boolean needHaltApp) throws Throwable;
}

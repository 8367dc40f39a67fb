// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): only the members this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * The app's reaction to an error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}

// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Hands stream errors to the app's ResponseErrorListener.
 */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    private RxErrorHandler(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(Throwable t) {
        mListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws when the context or the listener is missing.
         */
        public RxErrorHandler build() {
            if (context == null || listener == null) {
                throw new IllegalStateException("RxErrorHandler needs a context and a ResponseErrorListener");
            }
            return new RxErrorHandler(this);
        }
    }
}

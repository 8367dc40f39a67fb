// Stand-in for BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing / -zbar, not served): only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Camera scanning view. There is no camera here: the code it reads is the text the run gives in
 * the system property {@code okr.scan}; without it the camera can't open and the delegate hears so.
 */
public abstract class QRCodeView extends FrameLayout {

    /** Hears what the scanner read. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Starts the camera and looks for a code; the result reaches the delegate on the main looper. */
    public void startSpotAndShowRect() {
        String text = System.getProperty("okr.scan");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDelegate == null) {
                return;
            }
            if (text == null) {
                mDelegate.onScanQRCodeOpenCameraError();
            } else {
                mDelegate.onScanQRCodeSuccess(text);
            }
        });
    }

    public void stopCamera() {
    }

    public void onDestroy() {
        mDelegate = null;
    }
}

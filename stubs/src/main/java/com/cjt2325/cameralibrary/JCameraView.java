// Stand-in for CameraView (cjt2325:cameralibrary, not served): only the members this app calls.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * Camera preview with capture and record. There is no camera here: the photo it takes is the image
 * file the run gives in the system property {@code okr.photo}. With it, the capture button (bottom
 * centre) hands that image to the JCameraListener; without it, onResume reports the failure to the
 * ErrorListener. The back button (bottom left) calls the left ClickListener. Nothing is recorded.
 */
public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_BOTH = 0x103;

    private ErrorListener errorListener;
    private ClickListener leftClickListener;
    private JCameraListener cameraListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setTextColor(Color.WHITE);
        back.setTextSize(32);
        back.setPadding(48, 48, 48, 48);
        back.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
        TextView capture = new TextView(context);
        capture.setText("拍照");
        capture.setTextColor(Color.BLACK);
        capture.setBackgroundColor(Color.WHITE);
        capture.setPadding(48, 48, 48, 48);
        capture.setOnClickListener(v -> {
            String photo = System.getProperty("okr.photo");
            if (photo != null && cameraListener != null) {
                cameraListener.captureSuccess(BitmapFactory.decodeFile(photo));
            }
        });
        addView(capture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int state) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /** Hears the captured photo; nothing is recorded here. */
    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.cameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    /** Without okr.photo opening the camera fails; the ErrorListener is told. */
    public void onResume() {
        if (System.getProperty("okr.photo") == null && errorListener != null) {
            errorListener.onError();
        }
    }

    public void onPause() {
    }
}

// Stand-in for BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing / -zbar, not served): only the members this app calls.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Camera scanning view. There is no camera here, so it stays an empty frame and scans nothing. */
public class ZBarView extends FrameLayout {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

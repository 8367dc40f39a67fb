// Stand-in for BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing / -zbar, not served): only the members this app calls.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Camera scanning view with the ZBar decoder; see QRCodeView for what it reads here. */
public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

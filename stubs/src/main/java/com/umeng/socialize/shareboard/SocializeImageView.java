// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-board, not served): only the members this app calls.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The icon of a share board item. */
public class SocializeImageView extends ImageView {

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

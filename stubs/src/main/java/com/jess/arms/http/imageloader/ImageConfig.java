// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What every image request names: the image's URL, the view to show it in and the placeholder
 * resource shown while it loads (0 for none).
 */
public abstract class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}

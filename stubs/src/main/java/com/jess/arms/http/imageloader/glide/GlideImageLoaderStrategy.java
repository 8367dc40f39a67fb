// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Loads an ImageConfigImpl request with Glide into its ImageView.
 */
public final class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context context, ImageConfigImpl config) {
        // A missing context, config or ImageView throws IllegalArgumentException in this stub,
        // unlike MVPArms, whose null checks throw NullPointerException.
        if (context == null || config == null || config.getImageView() == null) {
            throw new IllegalArgumentException("Context, config and its ImageView are required");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()));
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.isCircle()) {
            options = options.circleCrop();
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    private static DiskCacheStrategy diskCacheStrategy(int cacheStrategy) {
        switch (cacheStrategy) {
            case 0:
                return DiskCacheStrategy.ALL;
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }
}

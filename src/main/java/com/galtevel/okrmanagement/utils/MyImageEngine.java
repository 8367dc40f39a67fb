/*
 * Supplies the image browser library with a Glide loader: each image is fit-centered, with one
 * drawable as placeholder and another on failure. Both listener callbacks return false, so Glide's
 * normal display runs in every case.
 */
package com.galtevel.okrmanagement.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.galtevel.okrmanagement.R;

public class MyImageEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, String url, ImageView imageView, View onError) {
        // Uses the caller's context, so Glide ties the request to that context's lifecycle.
        Glide.with(context).load(url)
                .fitCenter()
                .placeholder(R.drawable.nim_default_img)
                .error(R.drawable.nim_default_img_failed)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        // Returning false lets Glide show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                })
                .into(imageView);
    }

}

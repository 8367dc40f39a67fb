/*
 * Configures Glide through an annotation-processed app module. Images are cached on disk in the
 * FileUtil.APP_CACHE_GLIDE_IMG directory, up to about 100 MB. Component registration is left to
 * the base class. Manifest-declared modules are ignored, so only this configuration applies.
 */
package com.galtevel.okrmanagement.mvp.common;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.galtevel.okrmanagement.utils.FileUtil;

@GlideModule
public class GlideCache extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Log.e("GlideCache", "applyOptions");
        String downloadDirectoryPath = FileUtil.APP_CACHE_GLIDE_IMG;
        // 设置磁盘缓存(磁盘的大小可以自己设置)
        int cacheSize100MegaBytes = 1024 * 1024 * 100;
        builder.setDiskCache(new DiskLruCacheFactory(downloadDirectoryPath, cacheSize100MegaBytes));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Log.e("GlideCache", "registerComponents");
        // No custom loaders are added; the base class registration is kept unchanged.
        super.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from also scanning AndroidManifest metadata for older-style modules.
        return false;
    }
}

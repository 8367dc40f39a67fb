/*
 * Loads images into views through Glide or the app component's image loader, builds server URLs
 * for files and user avatars, starts camera capture, and saves a view as a JPEG file. Avatar URLs
 * carry a per-user counter held in a static map: getCheckSumByUserId seeds 0 for an unseen id and
 * changeCheckSum raises it, so the avatar URL string changes after each raise. loadUserHead fills
 * a TextView with part of the user's name, then swaps visibility between that text and the image
 * depending on whether Glide succeeded. viewSaveToImage draws a view into a bitmap and hands it to
 * sharePic, which writes the file whose path is returned.
 */
package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.constant.GlobalConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageUtil {

    private static final String TAG = "ImageUtil";

    /**
     * Maps user id to the counter appended as checkSum in generateUserImgById; values start at 0
     * through getCheckSumByUserId and rise by one per changeCheckSum call. It is a plain static
     * HashMap with no synchronization.
     */
    private static HashMap<String, Integer> headerCheckSum = new HashMap<>();

    /**
     * Starts the camera app with file as the output target; the result arrives in the activity's
     * onActivityResult under code. From API 24 the file URI is replaced by a FileProvider content
     * URI under the authority packageName + ".fileprovider", so file must sit in a path that
     * provider exposes.
     */
    public static void toTakePhoto(File file, Activity activity, int code) {

        Uri uri = Uri.fromFile(file);
        //版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app open the content URI for writing; the FileProvider URI grants no
        // write access without this flag.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 保存名称
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Uses a FileProvider URI only from API 28, where the path must lie inside a directory the
     * FileProvider exposes.
     */
    public static Uri pathToUri(String path, Activity activity) {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        //版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
        }
        return uri;
    }

    /**
     * Delegates to the app component's shared image loader rather than calling Glide directly,
     * always passing the application context.
     */
    public static void loadImage(ImageView iv, String url) {
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).imageLoader()
                .loadImage(OkrBaseApplication.getContext(), ImageConfigImpl.builder()
                        .cacheStrategy(0)
                        .url(url)
                        .imageView(iv)
                        .build());
    }

    /**
     * Same as the two-argument form, with placeholder shown while the image loads.
     */
    public static void loadImage(ImageView iv, String url, int placeholder) {
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).imageLoader()
                .loadImage(OkrBaseApplication.getContext(), ImageConfigImpl
                        .builder()
                        .cacheStrategy(0)
                        .url(url)
                        .placeholder(placeholder)
                        .imageView(iv)
                        .build());
    }

    /**
     * Same request with isCircle(true), asking the loader for a circular image.
     */
    public static void loadImageCircle(ImageView iv, String url, int placeholder) {
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).imageLoader()
                .loadImage(OkrBaseApplication.getContext(), ImageConfigImpl
                        .builder()
                        .cacheStrategy(0)
                        .url(url)
                        .isCircle(true)
                        .placeholder(placeholder)
                        .imageView(iv)
                        .build());
    }

    /**
     * Glide with the application context ties the request to the application's lifecycle rather
     * than to a screen's; DiskCacheStrategy.ALL keeps both the source data and the decoded result
     * on disk.
     */
    public static void loadImageWithGlide(ImageView iv, String url) {
        Glide.with(OkrBaseApplication.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    /**
     * Uri overload for local or content images, with the same lifecycle and caching.
     */
    public static void loadImageWithGlide(ImageView iv, Uri url) {
        Glide.with(OkrBaseApplication.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    /**
     * The placeholder is also the error image, so a failed load leaves the same picture on screen.
     */
    public static void loadImageWithGlide(ImageView iv, String url, int placeholder) {
        Glide.with(OkrBaseApplication.getContext()).load(url).
                placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeholder).into(iv);
    }

    public static void loadImageWithGlide(ImageView iv, String url, int placeholder, boolean isCircle) {
        // The placeholder also serves as the error image, and the result is circle-cropped when isCircle is true.
        Glide.with(OkrBaseApplication.getContext()).load(url).
                placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeholder).
                apply(isCircle ? RequestOptions.bitmapTransform(new CircleCrop()) : new RequestOptions()).into(iv);
    }

    /**
     * Builds the image URL from fileId with the default file service id; see generateNetImgUrl for
     * the query it produces.
     */
    public static void loadImageWithGlideById(ImageView iv, String fileId, int placeholder) {
        Glide.with(OkrBaseApplication.getContext()).load(generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, fileId))
                .placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeholder).into(iv);
    }

    /**
     * After Glide decodes the image, sets the ImageView's height so the image fills the view's
     * width at its own aspect ratio. The view must already be laid out with a nonzero width, since
     * that width drives the calculation.
     */
    public static void loadImageWithGlideAdaptHeight(final ImageView imageView, String path) {
        Glide.with(OkrBaseApplication.getContext()).load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        // Returning false lets Glide handle the failure on the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o,
                                                   Target<Drawable> target, DataSource dataSource, boolean b) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view's bounds; because the new
                        // height matches the drawable's aspect ratio, the stretch does not distort
                        // it.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Example: a view 1080 wide with no padding and a 540x300 drawable gives
                        // scale 2.0, so the new height is 600 plus vertical padding.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) drawable.getIntrinsicWidth();
                        int vh = Math.round(drawable.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide still put the drawable into the view.
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 根据文件id生成网络图片url
     */
    public static String generateNetImgUrl(String serviceId, String fileId) {
        // A null, empty or whitespace-only serviceId falls back to
        // GlobalConstants.FILE_SERVICE_ID.
        serviceId = StringUtils.isTrimEmpty(serviceId) ? GlobalConstants.FILE_SERVICE_ID : serviceId;
        // The token is read when the URL is built, so a URL kept from earlier carries whatever
        // token was current then.
        return "https://okr.example:16443/fileManager/downloadCompleteInmage?serviceId="
                + serviceId + "&fileId=" + fileId + "&_csrf=" + GlobalConstants.token;
    }

    /**
     * 根据文件id生成网络图片url，带时间戳
     */
    public static String generateNetImgUrlWithTime(String serviceId, String fileId, long time) {
        // time goes into the query, so different values give different URL strings for the same
        // file; no _csrf parameter is added here.
        serviceId = StringUtils.isTrimEmpty(serviceId) ? GlobalConstants.FILE_SERVICE_ID : serviceId;
        return "https://okr.example:16443/fileManager/downloadCompleteInmage?serviceId="
                + serviceId + "&time=" + time + "&fileId=" + fileId;
    }

    /**
     * 根据文件id生成网络图片url，不带时间戳
     */
    public static String generateNetImgUrlNoTimestamp(String serviceId, String fileId) {
        serviceId = StringUtils.isTrimEmpty(serviceId) ? GlobalConstants.FILE_SERVICE_ID : serviceId;
        // Same query as generateNetImgUrl without the _csrf parameter, so fileId is the last
        // parameter.
        return "https://okr.example:16443/fileManager/downloadCompleteInmage?serviceId="
                + serviceId + "&fileId=" + fileId;
    }

    /**
     * 根据文件id生成网络文件url
     */
    public static String generateNetFileUrl(String serviceId, String fileId) {
        serviceId = StringUtils.isTrimEmpty(serviceId) ? GlobalConstants.FILE_SERVICE_ID : serviceId;
        // Points at the downloadFile endpoint rather than the image one, with the same serviceId
        // fallback and _csrf token.
        return "https://okr.example:16443/fileManager/downloadFile?serviceId="
                + serviceId + "&fileId=" + fileId + "&_csrf=" + GlobalConstants.token;
    }

    /***
     * 通过网络图片url获取fileId
     */
    public static String getFileIdByNetImgUrl(String netImgUrl) {
        // Blank input gives an empty string instead of searching.
        if (StringUtils.isTrimEmpty(netImgUrl)) {
            return "";
        }
        // Returns everything after the first "&fileId=" marker. Example: a URL from
        // generateNetImgUrlNoTimestamp ending in &fileId=abc gives abc.
        int index = netImgUrl.indexOf("&fileId=");
        return netImgUrl.substring(index + "&fileId=".length());
    }


    public static void loadUserImgById(ImageView imageView, String userId) {
        // A blank userId leaves the view as it was, so any earlier image stays visible.
        if (StringUtils.isTrimEmpty(userId)) {
            return;
        }
        // Circle-cropped, with the default avatar as both placeholder and error image.
        loadImageWithGlide(imageView, generateUserImgById(userId), R.drawable.user_img_default, true);
    }

    //注意：不是每次都会刷新checkSum，所以这个图片加载有缓存
    public static String generateUserImgById(String userId) {
        // Calling this also registers a 0 counter for an unseen id through getCheckSumByUserId.
        if (StringUtils.isTrimEmpty(userId)) {
            return "";
        }
        // Example: for user 42 after two changeCheckSum calls, the query ends in
        // &userId=42&checkSum=2.
        StringBuilder url = new StringBuilder("https://okr.example:16443")
                .append("/user/getImage?_csrf=")
                .append(GlobalConstants.token)
                .append("&userId=").append(userId).append("&checkSum=").append(ImageUtil.getCheckSumByUserId(userId));
        return url.toString();
    }

    public static void loadUserImgByIdWithCache(ImageView imageView, String userId) {
        // Same avatar URL as loadUserImgById, loaded without a circle crop; a blank userId does
        // nothing.
        if (StringUtils.isTrimEmpty(userId)) {
            return;
        }
        loadImageWithGlide(imageView, generateUserImgById(userId), R.drawable.user_img_default);
    }

    public static void loadUserImgByIdWithCache(ImageView imageView, String userId, boolean isCircle) {
        if (StringUtils.isTrimEmpty(userId)) {
            return;
        }
        // isCircle chooses whether the avatar is circle-cropped.
        loadImageWithGlide(imageView, generateUserImgById(userId), R.drawable.user_img_default, isCircle);
    }

    public static void loadGroupImg(ImageView imageView, String imageName) {
        // imageName is joined into the query as it stands, without URL encoding; the result is
        // circle-cropped with the default user avatar as placeholder and error image.
        String url = "https://okr.example:16443" + "/okrChat/getGroupImage?imageName=" + imageName;
        loadImageWithGlide(imageView, url, R.drawable.user_img_default, true);
    }

    public static void loadUserHead(ImageView imageView, String userId, TextView tvHead, String name) {
        // Defaults headWordsMaxSize to 2, so at most the last two characters of name are shown.
        loadUserHead(imageView, userId, tvHead, name, 2);
    }

    /**
     * 默认加载到 imageView 的网络图片比上层视图会大一些，
     * 为达到 "有网络图片显示网络图片 头像，无网络图片显示默认名字头像" 的效果，
     * 在图片成功加载时才显示
     *
     * @param imageView        头像视图
     * @param userId           用户id
     * @param tvHead           头像为空时显示view
     * @param name             预设头像，默认为名字的后两个字
     * @param headWordsMaxSize 默认取后两个字
     */
    public static void loadUserHead(final ImageView imageView, String userId, TextView tvHead, String name, int headWordsMaxSize) {
        // A blank userId returns before tvHead's text or either view's visibility is changed.
        if (StringUtils.isTrimEmpty(userId)) return;
        if (!TextUtils.isEmpty(name)) {
            // Keeps the last headWordsMaxSize characters. Example: a three-character name with max
            // 2 takes substring(1), its last two characters. Shorter names are shown whole, and a
            // null or empty name leaves tvHead's text unchanged.
            if (name.length() >= headWordsMaxSize) {
                tvHead.setText(name.substring(name.length() - headWordsMaxSize));
            } else {
                tvHead.setText(name);
            }
        }
        Glide.with(OkrBaseApplication.getContext()).load(generateUserImgById(userId))
                .placeholder(R.drawable.user_img_default).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.user_img_default).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                // On failure the text avatar shows and the image becomes INVISIBLE, which keeps
                // its space in the layout.
                tvHead.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                // On success the views swap back; returning false lets Glide put the drawable into
                // imageView.
                tvHead.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(imageView);
    }

    public static void loadGif(ImageView imageView, int resId) {
        // Without asGif(), Glide chooses the drawable type from the decoded data.
        Glide.with(OkrBaseApplication.getContext()).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Call after a user's avatar changes. An id not yet in the map is stored as 1, one above the
     * default 0 getCheckSumByUserId uses, and each later call increments it: 1, 2, 3 and so on.
     */
    public static void changeCheckSum(String userId) {
        //更新本地用户头像
        if (null != headerCheckSum) {
            if (headerCheckSum.containsKey(userId)) {
                headerCheckSum.put(userId, headerCheckSum.get(userId) + 1);
            } else {
                headerCheckSum.put(userId, 1);
            }
        }
    }

    /**
     * Reading also writes: an unseen id is stored with 0, so a later changeCheckSum moves it to 1.
     * Example: the first call for id 7 returns 0, and after one changeCheckSum it returns 1.
     */
    public static int getCheckSumByUserId(String userId) {
        if (null == headerCheckSum) {
            headerCheckSum = new HashMap<>();
        }
        if (headerCheckSum.containsKey(userId)) {
            return headerCheckSum.get(userId);
        } else {
            //没有获取到的就存一个默认的0
            headerCheckSum.put(userId, 0);
            return 0;
        }

    }

    // 自定义的动图回调
    public interface GifListener {
        /**
         * Called by loadOneTimeGif once the summed frame delays have passed, or right away when
         * loading or timing the GIF fails.
         */
        public void gifPlayComplete();
    }

    /**
     * Null-safe notify, so each failure path in loadOneTimeGif can call it without its own check.
     */
    private static void notifyGifComplete(GifListener gifListener) {
        if (null != gifListener) {
            gifListener.gifPlayComplete();
        }
    }

    /**
     * Plays a GIF once and tells gifListener when it should have finished. DiskCacheStrategy.NONE
     * keeps Glide's disk cache out of this request, and resId can be any model Glide accepts, such
     * as a resource id or URL.
     */
    public static void loadOneTimeGif(Context context, Object resId, ImageView imageView, final GifListener gifListener) {
        Glide.with(context).asGif().load(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                        // A failed load counts as finished, so the caller is not left waiting for
                        // a callback.
                        notifyGifComplete(gifListener);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                        // Glide offers no total GIF duration, so reflection walks
                        // GifDrawable.state to GifState.frameLoader to GifFrameLoader.gifDecoder
                        // and calls GifDecoder.getDelay for each frame. These private names must
                        // match the bundled Glide. If any lookup fails, the exception is
                        // printed and gifListener is called at once.
                        try {
                            // 获取GifState字段
                            Field gifState = GifDrawable.class.getDeclaredField("state");
                            gifState.setAccessible(true);
                            // 获取frameLoader字段
                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);
                            // 获取gifDecoder字段
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            // 获取getDelay()方法
                            Class GifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object mGifDecoder = gifDecoder.get(frameLoader.get(gifState.get(gifDrawable)));
                            Method getDelay = GifDecoder.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // 设置只播放一次
                            gifDrawable.setLoopCount(1);
                            // 获取总时长
                            int duration = 0;
                            int frameCount = gifDrawable.getFrameCount();
                            // The total is the sum of per-frame delays, which postDelayed treats
                            // as milliseconds. Example: 10 frames of 100 give 1000, so the
                            // listener fires about one second after the drawable is ready.
                            for (int i = 0; i < frameCount; i++) {
                                duration += (int) getDelay.invoke(mGifDecoder, i);
                            }
                            // 监听动画播放结束
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the view's UI thread after duration has elapsed; the
                                    // timing starts when the resource is ready, not when drawing
                                    // begins.
                                    if (null != gifListener) {
                                        gifListener.gifPlayComplete();
                                    }
                                }
                            }, duration);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                            notifyGifComplete(gifListener);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            notifyGifComplete(gifListener);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                            notifyGifComplete(gifListener);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                            notifyGifComplete(gifListener);
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                            notifyGifComplete(gifListener);
                        }
                        // Returning false lets Glide set the drawable on imageView, which starts
                        // the animation with the loop count of 1 set above.
                        return false;
                    }
                }).into(imageView);
    }

    public static void loadRecycleGif(Context context, Object resId, ImageView imageView) {
        // Loads the GIF with Glide's default looping and without the disk cache.
        Glide.with(context).asGif().load(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                        // Returning false lets Glide handle the failure on the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
                        try {
                            // 获取GifState字段
                            Field gifState = GifDrawable.class.getDeclaredField("state");
                            gifState.setAccessible(true);
                            // 获取frameLoader字段
                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);
                            // 获取gifDecoder字段
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            // 获取getDelay()方法
                            Class GifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object mGifDecoder = gifDecoder.get(frameLoader.get(gifState.get(gifDrawable)));
                            Method getDelay = GifDecoder.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // 获取总时长
                            int duration = 0;
                            int frameCount = gifDrawable.getFrameCount();
                            for (int i = 0; i < frameCount; i++) {
                                duration += (int) getDelay.invoke(mGifDecoder, i);
                            }

                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                }).into(imageView);
    }

    public static void layoutView(View v, int width, int height) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        // Width is fixed exactly; height may grow with content up to 10000 px.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        /** 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行布局。
         */
        v.measure(measuredWidth, measuredHeight);

        // The second layout applies the measured size; the first only gave the view bounds before
        // it was measured.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * 功能:将View生成图片保存本地，并且返回本地Url用于分享
     *
     * @param view      需要转化成图片的view
     * @param imagePath 图片保存路径
     * @param fileName  图片名称
     */
    public static String viewSaveToImage(View view, String imagePath, String fileName) {
        //生成bitmap
        Bitmap bitmap = loadBitmapFromView(view);
        String result = "";
        try {
            File filePath = new File(imagePath);
            // Returns an empty string if the folder is missing and cannot be created.
            if (!filePath.exists()) {
                if (!filePath.mkdirs()) {
                    return "";
                }
            }
            File file = new File(imagePath, fileName + ".jpg");
            // An existing file with the same name is replaced.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // This write uses quality 90; sharePic below deletes and rewrites the same file at
            // quality 100, so the file on disk ends as the second write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        view.destroyDrawingCache();
        // The returned path comes from sharePic, which gives an empty string when the bitmap is
        // null or the file cannot be opened.
        result = sharePic(bitmap, imagePath, fileName);
        return result;
    }

    /**
     * 合并b2到b1上面
     */
    private static Bitmap mergeBitmap(Bitmap b1, Bitmap b2) {
        Bitmap bitmap = Bitmap.createBitmap(b1.getWidth(), b1.getHeight(), b1.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(b1, new Matrix(), null);
        canvas.drawBitmap(b2, b1.getWidth() - b2.getWidth(), b1.getHeight() - b2.getHeight(), null);
        return bitmap;
    }

    /**
     * 功能:加载一个view的Bitmap对象
     *
     * @param view 需要转化成图片的view
     */
    private static Bitmap loadBitmapFromView(View view) {
        // The view must already have a nonzero width and height, because Bitmap.createBitmap
        // throws for a zero size.
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Lays the view out at the origin with its current size, so it draws at (0,0) on the
        // canvas.
        view.layout(0, 0, w, h);
        view.draw(c);

        return bmp;
    }

    /**
     * 分享分享授权生成的图片的路径
     */
    private static String sharePic(Bitmap bitmap, String path, String name) {

        // Replaces any existing path/name.jpg. Errors from createNewFile are only logged, and the
        // later stream open decides whether anything is written.
        File file = new File(path, name + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Returns an empty string when there is nothing to write or the file could not be opened,
        // so callers get a path only for a written file.
        if (bitmap == null || null == out) {
            return "";
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Errors from flush or close are only logged, so the path is still returned after them.
        return file.getPath();
    }

    /**
     * 大图预览单张图片
     */
    public static void showBigImage(Activity activity, String url) {
        // Wraps the single URL in a list and opens the preview at index 0.
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(url);
        ImagePreViewUtils.GoPreView(activity, imgList, 0, null);
    }
}

/*
 * Compresses images into the app image cache directory in two ways. The first is an AsyncTask that
 * decodes each file downsampled, rotates it by the angle from Utils.getPictureDegree and saves it
 * through Utils.saveFile. The second hands paths to the Luban library and collects its per-file
 * callbacks. The Luban path keeps a shared static counter and file list. These are reset when a
 * batch starts and after its report, so one batch at a time reports correctly. Results go to a
 * CompressResultListener: onSuccess with paths, onLubanSuccess with files, or onFailed.
 */
package com.galtevel.okrmanagement.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompressUtil {

    private static final String TAG = CompressUtil.class.getSimpleName();//获取类名
    private static String compressDirPath = FileUtil.APP_CACHE_IMAGE;
    //已压缩的文件
    private static List<File> compressFileList = new ArrayList<>();
    //已处理的文件数
    private static int currentUploadFilePosition;//确定是否所有的都已经加载完毕

    //创建一个文件目录
    public static File getDirFile() {
        // Returns null when the directory is missing and cannot be created.
        File destDir = new File(compressDirPath);
        if (!destDir.exists() && !destDir.mkdirs()) {
            return null;
        }
        return destDir;
    }

    //创建一个文件
    public static File getFile() {
        // Only builds a File object and never creates it on disk. Two calls in the same
        // millisecond get the same name. If the directory could not be made, the parent is null
        // and the path is relative.
        String fileName = System.currentTimeMillis() + "_temp.jpg";
        File dirFile = getDirFile();
        File destFile = new File(dirFile, fileName);//拼合在一起创建文件
        return destFile;
    }


    //压缩文件
    public static void compressImage(ArrayList<String> pathLists, final CompressResultListener listener) {
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // queuing on the default serial executor.
        new CompressFile(pathLists, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);//线程池
    }

    //top.zibin.luban 第三方的压缩文件
    public static void compressImageWithLuban(ArrayList<String> pathLists, final CompressResultListener listener) {
        // Clears any earlier progress. A batch started before the previous one reports would reset
        // that batch's count and list.
        currentUploadFilePosition = 0;
        compressFileList.clear();
        FileUtils.createOrExistsDir(compressDirPath);//创建文件的目录
        // Luban leaves files below the ignoreBy size, in KB, uncompressed and writes output into
        // the cache directory.
        Luban.with(OkrBaseApplication.getContext())
                .load(pathLists)
                .ignoreBy(100)
                .setTargetDir(compressDirPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        currentUploadFilePosition++;
                        compressFileList.add(file);//加载一个文件
                        // Successes and errors both advance the count, and the listener fires once
                        // it equals the number of paths. Three paths with one error deliver a list
                        // of two files. An empty path list yields no callbacks, so the listener is
                        // not called.
                        if (currentUploadFilePosition == pathLists.size()) {
                            //所有的文件
                            if (listener != null) {
                                listener.onLubanSuccess(compressFileList);
                            }

                            // The listener receives the shared list, which is cleared as soon as
                            // the callback returns. A caller that keeps the files must copy them
                            // first.
                            currentUploadFilePosition = 0;
                            compressFileList.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        currentUploadFilePosition++;
                        if (currentUploadFilePosition == pathLists.size()) {
                            //所有的文件，直接上传，有几个算几个
                            if (listener != null) {
                                // Partial results still count as success, and onFailed is used
                                // only when no file compressed.
                                if (compressFileList.size() > 0) {
                                    listener.onLubanSuccess(compressFileList);
                                } else {
                                    listener.onFailed();
                                }

                            }
                            currentUploadFilePosition = 0;
                            compressFileList.clear();
                        }
                    }
                }).launch();
    }

    //top.zibin.luban 第三方的压缩文件
    public static void compressImageWithLuban(String path, final CompressResultListener listener) {
        // A single path reports on its first callback, so no count is compared here.
        currentUploadFilePosition = 0;
        compressFileList.clear();
        FileUtils.createOrExistsDir(compressDirPath);//创建文件的目录
        Luban.with(OkrBaseApplication.getContext())
                .load(path)//压缩
                .ignoreBy(100)
                .setTargetDir(compressDirPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        currentUploadFilePosition++;
                        compressFileList.add(file);//加载一个文件
                        if (listener != null) {
                            listener.onLubanSuccess(compressFileList);
                        }
                        currentUploadFilePosition = 0;
                        compressFileList.clear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        currentUploadFilePosition++;
                        //所有的文件，直接上传，有几个算几个
                        if (listener != null) {
                            if (compressFileList.size() > 0) {
                                listener.onLubanSuccess(compressFileList);
                            } else {
                                listener.onFailed();
                            }

                        }
                        currentUploadFilePosition = 0;
                        compressFileList.clear();
                    }
                }).launch();
    }


    //都不为空保存图片，压缩图片，质量压缩
    public static String saveBitmapToFile(Bitmap picture, int size) {
        // A null bitmap yields null without touching disk; size is passed unchanged to
        // Utils.saveFile.
        if (null == picture) {
            return null;
        } else {
            String fileName = System.currentTimeMillis() + "_temp.jpg";
            return Utils.saveFile(picture, fileName, compressDirPath, size);
        }

    }

    /**
     * Runs decoding and saving off the main thread and delivers the saved paths on the main thread
     * in onPostExecute.
     */
    public static class CompressFile extends AsyncTask<Object, Object, List<String>> {
        private ArrayList<String> pathLists;
        private CompressResultListener listener;

        private CompressFile(ArrayList<String> pathLists, CompressResultListener listener) {
            this.pathLists = pathLists;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<String> doInBackground(Object... params) {
            List<String> pathList = new ArrayList<>();
            try {
                // Undecodable files are skipped. An exception stops the loop, but the paths saved
                // before it are still returned.
                for (String imgFilePath : pathLists) {//多个文件
                    Bitmap temp = decodeBitmap(imgFilePath);//缩略图
                    int digree = Utils.getPictureDegree(imgFilePath);
                    if (null == temp) {
                        continue;
                    }
                    if (digree != 0) {
                        //旋转图片
                        temp = Utils.rotaingPic(digree, temp);
                    }
                    //保存文件
                    pathList.add(Utils.saveFile(temp, System.currentTimeMillis() + "_temp.jpg", compressDirPath, 1024));
                }

            } catch (Exception e) {
                Log.e(TAG, "doInBackground: " + e.getMessage());
            }

            return pathList;
        }

        @Override
        protected void onPostExecute(List<String> result) {

            super.onPostExecute(result);
            // An empty result, including one where every file was skipped, is reported as a
            // failure.
            if (result != null && result.size() > 0) {
                if (listener != null) {
                    listener.onSuccess(result);//最后的地方开始上传文件
                }
            } else {
                if (listener != null) {
                    listener.onFailed();
                }
            }


        }

        //缩略图
        public Bitmap decodeBitmap(String imgFilePath) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions, which calculateInSampleSize needs.
            // RGB_565 uses two bytes per pixel, half of ARGB_8888.
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            if (BitmapFactory.decodeFile(imgFilePath, options) == null) {
                System.out.println("bitmap为空");
            }
            options.inSampleSize = calculateInSampleSize(options, 720, 1280);
            options.inJustDecodeBounds = false;
            // The second decode applies the sample size and returns the real bitmap, or null if
            // the file cannot be decoded.
            Bitmap bm = BitmapFactory.decodeFile(imgFilePath, options);
            if (bm == null) {
                return null;
            }
            // 得到缩小之后的宽和高
            int width = bm.getWidth();
            int height = bm.getHeight();
            System.out.println("缩略图高度：" + height + "宽度:" + width);
            return bm;
        }

        /**
         * 压缩图片核心代码
         */
        public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;
            if (height > reqHeight || width > reqWidth) {
                final int reqWH = reqHeight > reqWidth ? reqHeight : reqWidth;
                final int heightRatio = Math.round((float) height / reqWH);
                final int widthRatio = Math.round((float) width / reqWH);
                inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
            }
            return inSampleSize > 4 ? 4 : inSampleSize;
        }
    }


    /**
     * Every method has an empty default, so callers override only the outcome they handle.
     * onSuccess serves the AsyncTask path, onLubanSuccess the Luban path, and onFailed both.
     */
    public interface CompressResultListener {
        //有图压缩
        default void onSuccess(List<String> returnObj) {
        }

        //luban有图压缩
        default void onLubanSuccess(List<File> returnObj) {
        }

        //失败
        default void onFailed() {
        }
    }
}

/*
 * Plays one video that is first downloaded into a local cache folder. initView reads the file id
 * from the intent bundle; initData builds the download URL from that id and, when the id is not
 * blank, shows a loading indicator, downloads into the video cache under a time-stamped name and
 * plays the saved file. Leaving the screen deletes the cache folder when write storage permission
 * is held.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.CustomVideoView;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.utils.DeleteFileUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;

public class VideoPlayActivity extends OkrBaseActivity {
    @BindView(R.id.video_view)
    CustomVideoView videoView;
    /**
     * Null when the intent lacks the bundle or the key; then no download starts.
     */
    private String fileId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            fileId = bundle.getString("fileId");
        }
        titleTv.setText("视频播放");
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String netUrl = ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, fileId);
        if (!StringUtils.isTrimEmpty(fileId)) {
            Uri uri = Uri.parse("http://vfx.mtime.cn/Video/2019/03/19/mp4/190319212559089721.mp4");
            showLoading("视频缓冲中...");
            // The millisecond timestamp keeps names distinct, giving names of the form
            // video<millis>.mp4.
            FileUploadUtil.downloadFile(this, netUrl, FileUtil.APP_CACHE_VIDEO, "video" + System.currentTimeMillis() + ".mp4", new FileUploadUtil.DownloadProgressListener() {
                @Override
                public void onSuccess(File file) {
                    // Both callbacks hide the loading indicator first so it never stays on screen.
                    hideLoading();
                    // If the file is missing, nothing plays and no message is shown.
                    if (file != null && file.exists()) {
                        platVideo(Uri.parse(file.getAbsolutePath()));
                    }
                }

                @Override
                public void onError() {
                    hideLoading();
                    ToastUtils.showShort("视频播放失败");
                }
            });
        }
    }

    /**
     * Called only after a successful download, with the saved file's absolute path as the URI.
     */
    private void platVideo(Uri uri) {
        //设置播放器的控制栏，用于开启暂停/播放按钮
        videoView.setMediaController(new MediaController(this));
        //设置播放器要播放的地址（可以是网络地址也可以是本地文件）
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.requestFocus();
    }
    @Override
    protected void onDestroy() {
        // Without this permission the downloaded videos stay in the cache folder.
        if(checkHavePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DeleteFileUtil.delete(FileUtil.APP_CACHE_VIDEO);
        }
        super.onDestroy();
    }
}

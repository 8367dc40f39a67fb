/*
 * Full-screen camera screen that lets the user take a photo or record a video and hands the result
 * back to the caller. initData configures the JCameraView and its listeners. A photo is compressed
 * and saved to a file, while a video arrives already saved under the app's video cache path. Both
 * go through setBack, which sets an OK result carrying fileType and filePath and closes the
 * screen. onResume and onPause forward the lifecycle to the camera view.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

/**
 * 拍照、视频录制
 */
public class CameraViewActivity extends OkrBaseActivity {
    @BindView(R.id.camera_view)
    JCameraView jCameraView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        hideTitleView();
        return R.layout.activity_camera_vew;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        jCameraView.setSaveVideoPath(FileUtil.APP_CACHE_VIDEO);
        // Allows both photo and video capture.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_BOTH);

        jCameraView.setMediaQuality(1600000);
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
            }

            @Override
            public void AudioPermissionError() {
                ToastUtils.showShort("没有相机权限，请在应用设置里打开权限");
            }
        });
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The bitmap is written to a file first, because only a path goes into the result;
                // the returned path becomes filePath.
                String filePath = CompressUtil.saveBitmapToFile(bitmap, 1024);
                // fileType 2 marks a photo and recordSuccess uses 3 for a video, so callers tell
                // the two apart by this number.
                setBack(2, filePath);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                setBack(3, url);
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The left button closes the screen without setting a result.
                finish();
            }
        });
    }

    private void setBack(int type, String path) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        setResult(RESULT_OK, intent);
        bundle.putInt("fileType", type);
        bundle.putString("filePath", path);
        intent.putExtras(bundle);

        SysUtils.finish(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}

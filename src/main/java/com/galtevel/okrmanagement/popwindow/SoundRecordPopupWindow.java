/*
 * Shows a full-width popup around a PressedView for press-to-record audio. A press asks the
 * hosting OkrBaseActivity for RECORD_AUDIO; if granted while the press still lasts, a fake volume
 * animation starts and VoiceHelper records to a timestamped .mp3 under fileDir. Release stops the
 * recording and passes path and duration to OnSoundStopRecordListener when it lasted over 800 ms,
 * otherwise it resets and shows a toast; cancel stops or resets by the same threshold. isFinish
 * links the press callbacks, the permission callback and the animation loop. show dims the
 * activity and dismiss restores it, so the context must be an Activity.
 */
package com.galtevel.okrmanagement.popwindow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.customview.record.PressedView;
import com.galtevel.okrmanagement.customview.record.VoiceHelper;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;

public class SoundRecordPopupWindow extends PopupWindow {
    private static final String TAG = "SoundRecordPopupWindow";

    public static final String fileDir = FileUtil.APP_CACHE_AUDIO;

    private Context mContext;

    /**
     * Incremented once per recording that passes the length check at release.
     */
    private int count = 0;

    private PressedView soundRecordView;

    private VoiceHelper voiceHelper;

    /**
     * Stays null until permission is granted and recording starts, and is cleared at each press,
     * so a release before the grant counts as too short.
     */
    private String curFile;

    private long lastStartTime;

    private OnSoundStopRecordListener onSoundStopRecordListener;

    public SoundRecordPopupWindow(Context context) {
        super(context);

        mContext = context;

        initPopup();

        initContentView();
    }

    private void initPopup(){
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // A background drawable is set so that touches outside the window can dismiss it.
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N){
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }

        // Lets the window resize when the soft keyboard appears.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        voiceHelper = new VoiceHelper();
    }

    private void initContentView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_sound_record,null);

        soundRecordView = view.findViewById(R.id.sound_record_view);

        soundRecordView.setCallback(new PressedView.PressCallback() {
            @Override
            public void onStartRecord() {
                // Marks a press as active; the permission callback and the animation loop both
                // read this flag.
                isFinish = false;

                lastStartTime = System.currentTimeMillis();
                curFile = null;

                ((OkrBaseActivity)mContext).requestAllNeedPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean isGranted) {
                        if (isGranted && !isFinish){
                            startSoundAnimation();

                            // The file name is the current millisecond time plus ".mp3", so each
                            // recording gets a new file in fileDir.
                            curFile = fileDir + File.separator + System.currentTimeMillis() + ".mp3";
                            voiceHelper.startRecord(curFile);
                        }
                    }
                });

            }

            @Override
            public void onStopRecord() {
                isFinish = true;

                // E.g. a release 500 ms after the press, or one before permission set curFile,
                // takes the else branch: the recorder is reset and no path is reported.
                if (curFile != null && System.currentTimeMillis() - lastStartTime > 800) {
                    voiceHelper.stopRecord();
                    count ++;
                    Log.e("SoundDuration",voiceHelper.getDurationString(curFile) + "");

                    if (onSoundStopRecordListener != null) {
                        onSoundStopRecordListener.soundStopRecord(curFile, voiceHelper.getDuration(curFile));
                    }
                }else{
                    voiceHelper.resetRecord();
                    ToastUtils.showShort("录音时间太短");
                }
            }

            @Override
            public void onCancelRecord() {
                isFinish = true;

                // Cancel applies the same 800 ms threshold but never calls the listener and does
                // not check curFile.
                if (System.currentTimeMillis() - lastStartTime > 800) {
                    voiceHelper.stopRecord();
                }else {
                    voiceHelper.resetRecord();
                }

            }

            @Override
            public boolean isReady() {
                // Always reports ready, so every press goes ahead to the permission request.
                return true;
            }
        });

        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Restores full activity brightness that show lowered to 0.6.
        DialogUtil.setBackgroundAlpha((Activity) mContext,1.0f);
    }

    public void show(View parent,int gravity){
        showAtLocation(parent,gravity,0,0);
        DialogUtil.setBackgroundAlpha((Activity) mContext,0.6f);
    }


    /**
     * Shared flag: true when no press is active; it also ends the volume animation loop.
     */
    boolean isFinish = false;
    /**
     * 启动录音的动画
     */
    private void startSoundAnimation(){
        // Runs on the app component's executor; every 300 ms it posts a random volume from 0 to
        // 29999 to the view on the UI thread until isFinish becomes true.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService().execute(new Runnable() {
            @Override
            public void run() {
                while (!isFinish) {
                    try {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            public void run() {
                                int volume = (int) (Math.random() * 30000);
                                if (soundRecordView != null) {
                                    soundRecordView.setVolume(volume);
                                }
                            }
                        });
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is only logged, and the loop keeps going until
                        // isFinish is set.
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    public void setOnSoundStopRecordListener(OnSoundStopRecordListener onSoundStopRecordListener) {
        this.onSoundStopRecordListener = onSoundStopRecordListener;
    }

    public interface OnSoundStopRecordListener{
        /**
         * 录音完毕的回调
         * @param path 录音文件路径
         * @param time 录音时长
         */
        void soundStopRecord(String path,long time);
    }
}

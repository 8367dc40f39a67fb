/*
 * Shows a centered popup where the user types up to 200 characters, holds a record view to capture
 * up to five audio clips, or both, then submits or closes. A press asks for microphone permission
 * and records into a timestamped file. A release after more than 800 ms hands that file and its
 * duration to the stop-record listener, while the visible clip list changes only through show(...)
 * or refreshSoundAdapter. Tapping a clip either forwards a delete request or downloads and plays
 * it. Showing dims the host and dismiss restores it, so mContext must be an Activity, and an
 * OkrBaseActivity for recording.
 */
package com.galtevel.okrmanagement.popwindow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.record.PressedView;
import com.galtevel.okrmanagement.customview.record.SoundView;
import com.galtevel.okrmanagement.customview.record.VoiceHelper;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.ui.adapter.SoundAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName InputRecordMsgPopupWindow
 * @Description 输入(录音)信息弹窗
 **/
public class InputRecordMsgPopupWindow extends BasePopupWindow {

    private static final String TAG = InputRecordMsgPopupWindow.class.getSimpleName();

    /**
     * Directory for new recordings; each file inside it is named by the current millisecond
     * timestamp plus ".mp3".
     */
    public static final String fileDir = FileUtil.APP_CACHE_AUDIO;

    private OnPopClickListener onPopClickListener;

    private OnDeleteListener onDeleteListener;

    private LinearLayout wholeLayout;
    private TextView titleTv;
    private ImageView closeImg;
    private RecyclerView soundRecyclerView;
    private ImageView soundImg;
    private LimitNumTipEditText contentEt;
    private PressedView soundRecordView;
    private Button submitBtn;


    /**
     * Backing list shared with soundAdapter and passed by reference to the submit and delete
     * listeners; it is cleared and refilled in place, so the adapter keeps seeing the same
     * instance.
     */
    private List<SoundAdapter.SoundBean> soundBeanList = new ArrayList<>();

    private VoiceHelper voiceHelper;


    private int count = 0;
    private static final int MAX_FILE_SIZE = 5;
    /**
     * False while a press is in progress and true after release or cancel; it ends the volume
     * animation loop and stops a late permission grant from starting a recording.
     */
    boolean isFinish = false;

    /**
     * Press start time in ms, compared with 800 ms on release to tell a real clip from a short
     * tap.
     */
    private long lastStartTime;

    private SoundAdapter soundAdapter;

    /**
     * Receives each finished clip's path and duration; the clip is not added to soundBeanList
     * here.
     */
    private SoundRecordPopupWindow.OnSoundStopRecordListener onSoundStopRecordListener;

    /**
     * Path of the recording in progress; it stays null until permission is granted, which lets
     * onStopRecord skip a recorder that never started.
     */
    private String curFile;

    public interface OnPopClickListener {
        /**
         * Gets the typed text and the clip list on submit; the popup does not dismiss itself
         * afterwards.
         */
        default void onPopClick(View v, String content, List<SoundAdapter.SoundBean> list) {
        }
    }

    /**
     * Builds the popup once (view lookups, listeners, recorder and adapter); the show methods only
     * refill data and display it.
     */
    public InputRecordMsgPopupWindow(Context context, int width, int height, String title, boolean outsideDismiss) {
        super(context, width, height);
        // 设置动画效果
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(android.R.style.Animation_Dialog);
        }
        voiceHelper = new VoiceHelper();
        setOutsideTouchable(outsideDismiss);
        setFocusable(true);
        wholeLayout = contentView.findViewById(R.id.whole_layout);
        titleTv = contentView.findViewById(R.id.title_tv);
        closeImg = contentView.findViewById(R.id.close_img);
        soundRecyclerView = contentView.findViewById(R.id.sound_recycler_view);
        soundImg = contentView.findViewById(R.id.sound_img);
        contentEt = contentView.findViewById(R.id.content_et);
        soundRecordView = contentView.findViewById(R.id.sound_record_view);
        submitBtn = contentView.findViewById(R.id.submit_btn);
        titleTv.setText(StringUtils.isTrimEmpty(title) ? "" : title);
        contentEt.setMaxLimitNum(200);//最大输入字数
        contentEt.setHintText("请填写相关信息");

        if (outsideDismiss) {
            contentView.findViewById(R.id.parent_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Setting a click listener, even a null one, makes the card clickable, so taps inside
            // it are consumed and do not reach parent_layout's dismiss handler.
            wholeLayout.setOnClickListener(null);
        }
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins every clip path with commas, e.g. paths a and b give "a,b"; position -1
                // tells the delete listener that the whole list is meant rather than one item.
                StringBuilder idStringBuilder = new StringBuilder();
                for (int i = 0; i < soundBeanList.size(); i++) {
                    if (i < soundBeanList.size() - 1) {
                        idStringBuilder.append(soundBeanList.get(i).getPath() + ",");
                    } else {
                        idStringBuilder.append(soundBeanList.get(i).getPath());
                    }
                }
                // No delete is reported when there are no clips, but the popup closes either way.
                if (!StringUtils.isTrimEmpty(idStringBuilder.toString()) && onDeleteListener != null) {
                    onDeleteListener.onDelete(soundBeanList, -1, idStringBuilder.toString());
                }
                dismiss();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting needs text, at least one clip, or both; otherwise only a toast is
                // shown.
                if (StringUtils.isTrimEmpty(contentEt.getText()) && soundBeanList.size() <= 0) {
                    ToastUtils.showShort("请录入文字或语音");
                    return;
                }
                if (onPopClickListener != null) {
                    onPopClickListener.onPopClick(view, contentEt.getText(), soundBeanList);
                }
            }
        });
        soundImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        soundRecordView.setCallback(new PressedView.PressCallback() {
            @Override
            public boolean isReady() {
                // Refuses a sixth clip before any recording starts.
                if (soundBeanList.size() >= MAX_FILE_SIZE) {
                    ToastUtils.showShort("最多能上传" + MAX_FILE_SIZE + "段音频");
                    return false;
                }
                return true;
            }

            @Override
            public void onStartRecord() {
                isFinish = false;
                lastStartTime = System.currentTimeMillis();
                // Cleared first so that a press whose permission never arrives leaves no stale
                // path for onStopRecord.
                curFile = null;
                ((OkrBaseActivity) mContext).requestAllNeedPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean success) {
                        // The grant can arrive after the button is already released; isFinish then
                        // blocks a recording that no later release would stop.
                        if (success && !isFinish) {
                            startSoundAnimation();
                            curFile = fileDir + File.separator + System.currentTimeMillis() + ".mp3";
                            voiceHelper.startRecord(curFile);
                        }
                    }
                });

            }


            @Override
            public void onStopRecord() {
                isFinish = true;
                if (curFile == null) {
                    return;
                }
                // A press of 800 ms or less is thrown away via resetRecord; e.g. pressed at 1000
                // and released at 1700 gives 700 ms, so the listener is not called.
                if (System.currentTimeMillis() - lastStartTime > 800) {
                    voiceHelper.stopRecord();
                    count++;
                    Log.e("SoundDuration", "" + voiceHelper.getDurationString(curFile));
                    if (onSoundStopRecordListener != null) {
                        onSoundStopRecordListener.soundStopRecord(curFile, voiceHelper.getDuration(curFile));
                    }
                } else {
                    voiceHelper.resetRecord();
                    ToastUtils.showShort("录音时间太短");
                }

            }

            // Cancel uses the same 800 ms split but never notifies the listener or increments
            // count.
            @Override
            public void onCancelRecord() {
                isFinish = true;
                if (System.currentTimeMillis() - lastStartTime > 800) {
                    voiceHelper.stopRecord();
                } else {
                    voiceHelper.resetRecord();
                }

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        soundRecyclerView.setLayoutManager(manager);
        soundAdapter = new SoundAdapter(soundBeanList, 2);
        soundRecyclerView.setAdapter(soundAdapter);
        soundAdapter.setOnClickListener(new SoundAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position, SoundAdapter.SoundBean voiceBean) {
                if (voiceBean != null) {
                    String path = voiceBean.getPath();
                    // delete_img forwards one path with its adapter position; the list itself is
                    // not changed here.
                    if (v.getId() == R.id.delete_img) {
                        if (onDeleteListener != null) {
                            onDeleteListener.onDelete(soundBeanList, position, path);
                        }
                    } else if (v.getId() == R.id.sound_view) {
                        // The stored path is turned into a file-service URL and downloaded again
                        // on every tap, under a new sound<millis>.mp3 name, before playback
                        // starts.
                        FileUploadUtil.downloadFile(
                                (Activity) mContext, ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, path), SoundRecordPopupWindow.fileDir, "sound" + System.currentTimeMillis() + ".mp3", new FileUploadUtil.DownloadProgressListener() {

                                    @Override
                                    public void onSuccess(File file) {
                                        voiceHelper.play(file.getAbsolutePath(), new VoiceHelper.StatusListener() {
                                            @Override
                                            public void onStarting() {
                                                // The bean's play flag and the tapped SoundView's
                                                // animation are switched on when playback starts and
                                                // off when it ends.
                                                voiceBean.setPlay(true);
                                                ((SoundView) v).startMediaPlay();
                                            }

                                            @Override
                                            public void onPlaying() {

                                            }

                                            @Override
                                            public void onEnding() {
                                                voiceBean.setPlay(false);
                                                ((SoundView) v).stopMediaPlay();
                                            }
                                        });
                                    }
                                });

                    }
                }
            }
        });
    }


    public InputRecordMsgPopupWindow(Context context, String title, boolean outsideDismiss) {
        this(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), title, outsideDismiss);
    }

    public InputRecordMsgPopupWindow(Context context, String title) {
        this(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), title, true);
    }

    /**
     * Runs on the app executor and, about every 300 ms, posts a random volume from 0 to 29999 to
     * the record view until isFinish becomes true; the level is not read from the recorder.
     */
    private void startSoundAnimation() {
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService().execute(new Runnable() {
            @Override
            public void run() {
                while (!isFinish) {
                    try {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //模拟音量变化
                                int volume = (int) (Math.random() * 30000);
                                if (soundRecordView != null) {
                                    soundRecordView.setVolume(volume);
                                }
                            }
                        });
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popwindow_input_record_msg, null);
    }

    /**
     * Shows with whatever title, text and clips are already set.
     */
    public void show(View v) {
        showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public void show(View v, String title) {
        titleTv.setText(title);
        showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Resets for a fresh entry by clearing both clips and typed text before showing.
     */
    public void show(View v, boolean isEdit, String title) {
        titleTv.setText(title);
        soundBeanList.clear();
        soundAdapter.notifyDataSetChanged();
        contentEt.setText("");
        showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Replaces the clips with the given ones but keeps any typed text.
     */
    public void show(View v, String title, List<SoundAdapter.SoundBean> list) {
        titleTv.setText(title);
        soundBeanList.clear();
        soundBeanList.addAll(list);
        soundAdapter.notifyDataSetChanged();
        showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Replaces the shown clips in place and reapplies the height rule: three or more clips cap the
     * list at 150 dp so it scrolls, while fewer let it wrap its content.
     */
    public void refreshSoundAdapter(List<SoundAdapter.SoundBean> list) {
        soundBeanList.clear();
        soundBeanList.addAll(list);
        soundAdapter.notifyDataSetChanged();
        // 根据音频数量调整列表高度
        if (soundBeanList.size() >= 3) {
            ((RelativeLayout.LayoutParams) soundRecyclerView.getLayoutParams()).height = ConvertUtils.dp2px(150);
        } else {
            ((RelativeLayout.LayoutParams) soundRecyclerView.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The card is set back to wrap content so it grows or shrinks with the list.
        wholeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wholeLayout.invalidate();
    }

    public String getTitle() {
        return titleTv.getText().toString();
    }

    @Override
    public void showAtLocation(View v, int gravity, int x, int y) {
        // Same sizing rule as refreshSoundAdapter, applied before the window is laid out; the 0.6
        // dim set after showing is undone only by dismiss.
        if (soundBeanList.size() >= 3) {
            ((RelativeLayout.LayoutParams) soundRecyclerView.getLayoutParams()).height = ConvertUtils.dp2px(150);
        } else {
            ((RelativeLayout.LayoutParams) soundRecyclerView.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        wholeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.showAtLocation(v, gravity, x, y);
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1.0f);
    }

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public interface OnDeleteListener {
        /**
         * From the close button, position is -1 and id holds all paths joined by commas; from a
         * clip's delete icon, they are the tapped index and its single path.
         */
        default void onDelete(List<SoundAdapter.SoundBean> list, int position, String id) {

        }
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnSoundStopRecordListener(SoundRecordPopupWindow.OnSoundStopRecordListener onSoundStopRecordListener) {
        this.onSoundStopRecordListener = onSoundStopRecordListener;
    }

}

/*
 * Records microphone audio as AAC in an MPEG-4 file and plays audio from a file path or a Uri,
 * using one MediaPlayer created in the constructor and a MediaRecorder rebuilt for each recording.
 * Playback reports through the StatusListener passed to each play call: onStarting before loading,
 * onPlaying once asynchronous preparation finishes, and onEnding on completion or on a thrown
 * error. The duration lookups reuse the same MediaPlayer synchronously and reset it afterwards, so
 * a lookup made while the player still holds a source ends in its catch and returns -1. After
 * relaseAll the helper's player and recorder are released.
 */
package com.galtevel.okrmanagement.customview.record;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.galtevel.okrmanagement.constant.GlobalConstants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 语音工具类，背景：聊天对话中需要读录音和播放录音
 * 使用的时候需要在配置文件中加上读写权限：
 * <uses-permission android:name="android.permission.RECORD_AUDIO"></uses-permission>
 * <uses-permission android:name="android.permission.READ_EXTERNAL_STORAGE" />
 * <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE" />
 */
public class VoiceHelper {

    private static final String TAG = VoiceHelper.class.getSimpleName();

    private StatusListener statusListener;
    private MediaPlayer mMediaPlayer;
    private MediaRecorder mMediaRecorder;
    /**
     * True only between a successful start in startRecord and the next stopRecord, resetRecord or
     * relaseAll; while true a new startRecord call is ignored.
     */
    private boolean isRecording;

    /**
     * Sent with every Uri data source; the double-brace initializer reads GlobalConstants.token
     * once when the helper is constructed, so a token changed later is not seen by this instance.
     */
    Map<String, String> headers = new HashMap<String, String>() {
        {
            put("XSRF-TOKEN", GlobalConstants.token);
        }
    };

    public VoiceHelper() {
        mMediaPlayer = new MediaPlayer();
    }

    /**
     * 初始化录制器
     */
    private void initRecorder() {
        // The old recorder is released before being replaced so its native resources are freed;
        // the source, format and encoder setters run in the order MediaRecorder requires before
        // setOutputFile and prepare.
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
        }
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    /**
     * 创建录音
     *
     * @param filePath
     */
    public void startRecord(String filePath) {

        Timber.tag(TAG).i("startRecord startRecord");
        Timber.tag(TAG).i("file path:" + filePath);
        // A call while already recording is ignored, keeping the current file and recorder.
        if (isRecording) {
            return;
        }
        initRecorder();

        // Any existing file at the path is deleted and recreated so the recorder writes to a fresh
        // file.
        FileUtils.createFileByDeleteOldFile(filePath);
        mMediaRecorder.setOutputFile(filePath);
        // If prepare or start throws, the error is only logged and isRecording stays false, so
        // stopRecord does nothing for this attempt.
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
            Timber.tag(TAG).i("startRecord record succ...");
        } catch (Exception e) {
            Timber.tag(TAG).i("startRecord record fail:" + e.toString());
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // stop can throw a RuntimeException when almost no audio was captured, for example right
        // after start; it is logged and reset still runs, so the recorder and flag are cleared
        // either way.
        if (mMediaRecorder != null && isRecording) {
            try {
                mMediaRecorder.stop();
                Timber.tag(TAG).i("stopRecord succ...");
            } catch (RuntimeException e) {
                Timber.tag(TAG).i("stopRecord fail:" + e.toString());
            }
            mMediaRecorder.reset();
            isRecording = false;
        }
    }

    /**
     * 重置录制
     */
    public void resetRecord() {
        // Returns the recorder to its initial state without calling stop, whatever state it is in.
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            isRecording = false;
        }
    }

    /**
     * 播放音乐
     *
     * @param filePath 音频文件路径
     */
    public void play(String filePath, final StatusListener statusListener) {

        try {
            // A play request while audio is already playing is dropped without any listener
            // callback.
            if (mMediaPlayer.isPlaying()) {
                return;
            }

            if (statusListener != null) {
                statusListener.onStarting();
            }

            // stop and reset bring the player back to the idle state, the only state in which
            // setDataSource is accepted.
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(filePath);
            // Preparation runs asynchronously; onPrepared then starts playback and reports
            // onPlaying.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    Timber.tag(TAG).i("play succ...");
                    if (statusListener != null) {
                        statusListener.onPlaying();
                    }
                }
            });

            // On completion the player is reset to idle so the next play or duration lookup can
            // set a new source.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                    if (statusListener != null) {
                        statusListener.onEnding();
                    }
                    Timber.tag(TAG).i("play end...");
                }
            });
        } catch (Exception e) {
            // On failure this path variant also reports an end.
            e.printStackTrace();
            if (statusListener != null) {
                statusListener.onEnding();
            }
        }
    }

    /**
     * 播放音乐(路径不同)
     *
     * @param uri 音频文件路径
     */
    public void play(Uri uri, final StatusListener statusListener) {

        try {
            if (mMediaPlayer.isPlaying()) {
                return;
            }

            if (statusListener != null) {
                statusListener.onStarting();
            }

            mMediaPlayer.stop();
            mMediaPlayer.reset();
            // This variant passes the headers map with the Uri, so a network source receives the
            // token header; the remaining steps match the path variant.
            mMediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), uri, headers);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    Timber.tag(TAG).i("play succ...");
                    if (statusListener != null) {
                        statusListener.onPlaying();
                    }
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                    if (statusListener != null) {
                        statusListener.onEnding();
                    }
                    Timber.tag(TAG).i("play end...");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // As in the path variant, any failure reports onEnding, so a caller that showed a
            // playing state after onStarting can revert it.
            if (statusListener != null) {
                statusListener.onEnding();
            }
        }
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // This stops and resets, returning the player to idle for the next play or duration lookup.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
        }
    }

    /**
     * 关闭释放
     */
    public void relaseAll() {
        // The player is stopped only if playing, then released; only the constructor creates it,
        // so later play or duration calls on this helper fail.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
        }
        // The recorder is released without calling stop, and the flag is cleared so a later
        // startRecord is not blocked.
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            isRecording = false;
        }
    }

    /**
     * 语音状态监听
     */
    public interface StatusListener {

        /**
         * Called before the source is loaded, so a view can show a pending state.
         */
        void onStarting();

        /**
         * Called from onPrepared once playback has actually started.
         */
        void onPlaying();

        /**
         * Called when playback completes or when play throws; stopPlay does not call it.
         */
        void onEnding();
    }

    /**
     * 获取语音时长(秒)，如果小于1秒按1秒
     *
     * @param uri
     * @return sec:返回语音适配时长
     */
    public long getDuration(Uri uri) {
        // A null Uri returns -1, the same value as any failed lookup.
        if (uri == null) {
            return -1;
        }
        // Records whether setDataSource succeeded, since the player only needs resetting once it
        // holds a source.
        boolean sourceSet = false;
        try {
            mMediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), uri, headers);
            sourceSet = true;
            // prepare blocks until the source is ready, which for a network Uri means waiting on
            // the network on the calling thread.
            mMediaPlayer.prepare();
            long duration = mMediaPlayer.getDuration();
            // Resetting right after reading the duration returns the player to idle for the next
            // play or lookup.
            mMediaPlayer.reset();
            if (0 != duration) {
                // Milliseconds round up to whole seconds: 2300 gives 3, 2000 gives 2 and 400 gives
                // 1, while 0 stays 0; a player value of -1 also becomes 1, since -1 / 1000 is 0
                // and the remainder is nonzero.
                duration = duration % 1000 == 0 ? (duration / 1000) : (duration / 1000 + 1);
            }
            return duration;
        } catch (Exception e) {
            e.printStackTrace();
            if (sourceSet) {
                mMediaPlayer.reset();
            }
        }
        return -1;
    }

    /**
     * 获取语音时长
     *
     * @param filePath
     * @return
     */
    public long getDuration(String filePath) {
        // Blank, whitespace-only or nonexistent paths skip the player and return -1.
        if (!StringUtils.isTrimEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                boolean sourceSet = false;
                try {
                    // Same steps and rounding as the Uri variant, but the local path is loaded
                    // without headers.
                    mMediaPlayer.setDataSource(filePath);
                    sourceSet = true;
                    mMediaPlayer.prepare();
                    long duration = mMediaPlayer.getDuration();
                    mMediaPlayer.reset();
                    if (0 != duration) {
                        duration = duration % 1000 == 0 ? (duration / 1000) : (duration / 1000 + 1);
                    }
                    return duration;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (sourceSet) {
                        mMediaPlayer.reset();
                    }
                }
            }
        }
        return -1;
    }


    /**
     * 获取语音时长图标完整写法
     *
     * @param filePath
     * @return
     */
    public String getDurationString(String filePath) {
        String duration = "";
        if (!TextUtils.isEmpty(filePath)) {
            // Appends two apostrophes as the seconds mark, e.g. 3 gives 3''; a failed lookup gives
            // -1'', while a null or empty path gives an empty string.
            duration = getDuration(filePath) + "''";
        }
        return duration;
    }

    /**
     * uri
     *
     * @param uri
     * @return
     */
    public String getDurationString(Uri uri) {
        String duration = "";
        // A null Uri gives an empty string here; a Uri that fails to load still yields -1''.
        if (ObjectUtils.isNotEmpty(uri)) {
            duration = getDuration(uri) + "''";
        }
        return duration;
    }
}

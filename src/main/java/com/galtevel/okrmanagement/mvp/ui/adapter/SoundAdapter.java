/*
 * Shows a list of voice recordings, one SoundView per SoundBean with its duration, plus a delete
 * icon. The SoundView and the delete icon both report to the same OnClickListener with the clicked
 * view, the adapter position and the bean, so the listener tells play from delete by the view.
 * Playback state lives in each bean's isPlay flag, which the caller sets; while any bean is
 * flagged, taps on a SoundView are refused with a toast.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.record.SoundView;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.List;

public class SoundAdapter extends BaseQuickAdapter<SoundAdapter.SoundBean, BaseViewHolder> {
    /**
     * A value of 1 hides the delete icon; the single-argument constructor leaves it 0, so the icon
     * is shown.
     */
    private int type;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View v, int pos, SoundBean bean);
    }

    public SoundAdapter(List<SoundBean> data) {
        super(R.layout.adapter_sound, data);
    }

    public SoundAdapter(List<SoundBean> data, int type) {
        super(R.layout.adapter_sound, data);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SoundBean item) {
        SoundView soundView = helper.getView(R.id.sound_view);
        ImageView deleteImg = helper.getView(R.id.delete_img);

        // With this BaseViewHolder's setGone, true makes the view visible and false makes it gone.
        helper.setGone(R.id.delete_img, type != 1);
        soundView.setSoundDuration(item.getSoundDuration() );

        soundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans all of mData, so a recording playing in another row also blocks this one.
                if (judgeHavePlay()) {
                    ToastUtils.showShort("有语音正在播放,请稍候再试");
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onClick(v, helper.getAdapterPosition(), item);
                }
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete tap is not blocked by playback.
                if (onClickListener != null) {
                    onClickListener.onClick(v, helper.getAdapterPosition(), item);
                }
            }
        });
    }

    private boolean judgeHavePlay() {
        for (SoundBean bean : mData) {
            if (bean.isPlay) {
                return true;
            }
        }
        return false;
    }

    public static class SoundBean {
        private String path;
        /**
         * Package-private so judgeHavePlay can read it directly; false until setPlay changes it.
         */
        boolean isPlay;
        private long soundDuration;

        public SoundBean(String path) {
            this.path = path;
        }

        public SoundBean(String path, long soundDuration) {
            this.path = path;
            this.soundDuration = soundDuration;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getSoundDuration() {
            return soundDuration;
        }

        public void setSoundDuration(long soundDuration) {
            this.soundDuration = soundDuration;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean play) {
            isPlay = play;
        }
    }
}

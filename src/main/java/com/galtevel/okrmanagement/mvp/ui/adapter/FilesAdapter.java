/*
 * Shows attachment images from string items, where one special item value is drawn as an upload
 * button. Each bind forces the image height, and optionally the same width for square tiles. Taps
 * and long presses are then handed to the registered listeners, together with the current adapter
 * position and the item string.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.ImageUtil;

import java.util.List;

/**
 * 附件图片adapter
 */

public class FilesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int pictureItemHeight;
    /**
     * When true, the width follows the height, so each tile is square.
     */
    private boolean setWidth;

    public FilesAdapter(List<String> data, int height) {
        super(R.layout.adapter_photo_item, data);
        pictureItemHeight = height;

    }

    public FilesAdapter(List<String> data, int height, boolean width) {
        super(R.layout.adapter_photo_item, data);
        pictureItemHeight = height;
        setWidth = width;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        ImageView ivFile = helper.getView(R.id.image_view);
        // The cast assumes the image sits directly in a RelativeLayout in adapter_photo_item.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivFile.getLayoutParams();
        layoutParams.height = pictureItemHeight;
        if (setWidth) {
            layoutParams.width = pictureItemHeight;
        }
        // This marker item is not a URL. It gets a local drawable but is still passed to the click
        // listeners, so the host can tell it apart by its string.
        if ("PLUS_IMG".equals(item)) {
            ivFile.setImageResource(R.drawable.shangchuanfujian);
        } else {
            ImageUtil.loadImage(ivFile,item);
        }
        ivFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    // The position is read at tap time, so it reflects moves since binding. It can
                    // be -1 if the row has been removed.
                    imageClickListener.onImageClick(helper.getAdapterPosition(), item);
                }
            }
        });
        ivFile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (imageLongClickListener != null) {
                    imageLongClickListener.onImageLongClick(helper.getAdapterPosition(), item);
                }
                // Returning false leaves the long press unconsumed, so the ordinary click can
                // still fire when the finger lifts.
                return false;
            }
        });
    }


    /**
     * 图片点击事件监听
     */
    public interface onImageClickListener {

        void onImageClick(int position, String url);
    }

    public void setOnImageClickListener(onImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    private onImageClickListener imageClickListener;

    public interface onImageLongClickListener {

        void onImageLongClick(int position, String url);
    }

    public void setOnImageLongClickListener(onImageLongClickListener imageLongClickListener) {
        this.imageLongClickListener = imageLongClickListener;
    }

    private onImageLongClickListener imageLongClickListener;

}

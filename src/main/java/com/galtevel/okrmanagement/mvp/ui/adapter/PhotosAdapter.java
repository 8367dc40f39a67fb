/*
 * Shows image thumbnails in a RecyclerView, each with a fixed height and, if requested, the same
 * width for square cells. The special item "PLUS_IMG" shows the upload icon instead of loading an
 * image. Taps and long presses are forwarded to optional listeners along with the row's position
 * and path.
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

public class PhotosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int pictureItemHeight;
    private boolean setWidth;

    public PhotosAdapter(List<String> data, int pictureItemHeight) {
        super(R.layout.adapter_photo_item, data);
        this.pictureItemHeight = pictureItemHeight;
    }

    public PhotosAdapter(List<String> data, int pictureItemHeight, boolean setWidth) {
        super(R.layout.adapter_photo_item, data);
        this.pictureItemHeight = pictureItemHeight;
        // setWidth stays false with the first constructor, so there only the height is forced.
        this.setWidth = setWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = pictureItemHeight;
        if (setWidth){
            layoutParams.width = pictureItemHeight;
        }
        // The sentinel comparison is exact, so a real path is treated as the upload cell only if
        // it equals that string.
        if ("PLUS_IMG".equals(item)) {
            imageView.setImageResource(R.drawable.shangchuanfujian);
        } else {
            ImageUtil.loadImage(imageView,item);
        }

        // Handlers are attached on every bind and read the listener fields at click time, so
        // listeners set after binding still take effect. The position is fetched at click time,
        // and RecyclerView reports it as -1 if the row is no longer in the adapter.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(helper.getAdapterPosition(),item);
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (imageLongClickListener != null) {
                    imageLongClickListener.onImageLongClick(helper.getAdapterPosition(),item);
                }
                // Returning false leaves the long press unconsumed, so lifting the finger can also
                // fire the click handler.
                return false;
            }
        });
    }
    private onImageClickListener imageClickListener;
    private onImageLongClickListener imageLongClickListener;


    public void setOnImageClickListener(onImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnImageLongClickListener(onImageLongClickListener imageLongClickListener) {
        this.imageLongClickListener = imageLongClickListener;
    }

    /**
     * Receives the adapter position and the tapped item's path, which is "PLUS_IMG" for the upload
     * cell.
     */
    public interface onImageClickListener{
        void onImageClick(int position,String imagePath);
    }
    public interface onImageLongClickListener{
        void onImageLongClick(int position,String imagePath);
    }
}

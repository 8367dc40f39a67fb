package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galtevel.okrmanagement.databinding.PicSelectPopupWindowBinding;

/**
 * Bottom menu for adding a picture: album (bt_pop_album) or camera (bt_pop_camera) go to the
 * given listener, which closes the menu when it is done; cancel closes it.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        PicSelectPopupWindowBinding binding = PicSelectPopupWindowBinding.inflate(LayoutInflater.from(context));
        binding.btPopAlbum.setOnClickListener(itemsOnClick);
        binding.btPopCamera.setOnClickListener(itemsOnClick);
        binding.btPopCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

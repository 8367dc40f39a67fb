/*
 * Small operations menu with add and delete entries, built on BasePopupWindow. The base
 * constructor calls getView to inflate the layout. initContentView then finds the two entries in
 * contentView and wires them to report TYPE_ADD or TYPE_DELETE to the listener; a click does not
 * close the popup. The width starts at 40% of the screen, but it is reset to 50% with wrapped
 * height whenever showAtLocation or the three-argument showAsDropDown runs.
 */
package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.galtevel.okrmanagement.R;

public class IndexKPIPanelOperationPopupWindow extends BasePopupWindow {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;

    private TextView addPanelTv;
    private TextView deletePanelTv;
    private OnItemClickListener itemClickListener;

    public IndexKPIPanelOperationPopupWindow(Context context) {
        // Width arguments are truncated to int: a 1080 px screen gives 432 px here and 540 px once
        // the popup is shown through the overridden methods.
        super(context, (int) (ScreenUtils.getScreenWidth() * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_drop_down_animation_display);
        }
        initContentView();
    }

    @Override
    protected View getView() {
        // Runs from the base constructor, before this class's fields are assigned, so it may use
        // only mContext.
        return LayoutInflater.from(mContext).inflate(R.layout.popupwindow_index_kpi_panel_operation, null);
    }

    private void initContentView() {
        addPanelTv = (TextView) contentView.findViewById(R.id.add_panel_tv);
        deletePanelTv = (TextView) contentView.findViewById(R.id.delete_panel_tv);
        addPanelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the click is ignored; the popup stays open either way.
                if (itemClickListener != null) {
                    itemClickListener.itemClick(TYPE_ADD);
                }
            }
        });
        deletePanelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(TYPE_DELETE);
                }
            }
        });
        setContentView(contentView);
    }

    private void initPopup() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void show(View view, int gravity) {
        showAtLocation(view, gravity, 0, 0);
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        // The size is set before super.showAtLocation because PopupWindow takes its width and
        // height when it is shown.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.5f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        super.showAtLocation(anchor, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.5f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Replaces any earlier listener; passing null makes both entries do nothing.
     */
    public void setItemClickListener(OnItemClickListener onConfirmClickListener) {
        this.itemClickListener = onConfirmClickListener;
    }

    //按钮监听接口
    public interface OnItemClickListener {
        void itemClick(int type);
    }
}

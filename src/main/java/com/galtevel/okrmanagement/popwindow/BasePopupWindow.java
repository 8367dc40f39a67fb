/*
 * Base for popups that inflate their own layout: the constructor sizes the window, makes it
 * focusable and dismissable by outside touches, sets a transparent background, then asks the
 * subclass for its view through getView and installs it. On Android N and later, the one-argument
 * showAsDropDown caps the height at the screen space below the anchor.
 */
package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * @Description : PopupWindow基类
 */
public abstract class BasePopupWindow extends PopupWindow {

    public Context mContext;
    protected View contentView;

    public BasePopupWindow(Context context, int width, int height) {
        super(context);
        this.mContext = context;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getView runs inside this constructor, after mContext is set but before any subclass
        // field initializer or constructor body, so it may rely only on mContext; a null result
        // leaves the content unset.
        contentView = getView();
        if (contentView != null) {
            setContentView(contentView);
        }
    }

    /**
     * 获取布局View
     *
     * @return popup布局View
     */

    protected abstract View getView();


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor) {
        //高度限制为锚点下方剩余的屏幕空间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Example: a 1920 px screen with the anchor's bottom at 400 px gives a height of 1520
            // px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}

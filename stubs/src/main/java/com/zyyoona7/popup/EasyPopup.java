// Stand-in for EasyPopup (com.zyyoona7:EasyPopup, not served): only the members this app calls.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * PopupWindow set up in builder style: content layout, size, whether a tap outside dismisses it,
 * and an optional dim over the Activity while it shows. {@link #apply()} builds the window.
 */
public class EasyPopup {

    private Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private PopupWindow popupWindow;
    private ColorDrawable dimDrawable;
    private ViewGroupOverlay dimOverlay;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    /**
     * A show call needs apply() first here, because the PopupWindow is only built in apply(). The
     * library's EasyPopup instead applies itself on its first show.
     */
    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Whether the popup takes focus and a tap outside it dismisses it. */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    /** Opacity of the dim, 0 to 1. */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        return contentView == null ? null : (T) contentView.findViewById(viewId);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDim();
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /** Places the popup by YGravity and XGravity relative to the anchor, then moves it by x, y. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        showAtAnchorView(anchor, yGravity, xGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        contentView.measure(measureSpec(width), measureSpec(height));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // offsets from the anchor's bottom-left corner
        int yOffset;
        switch (yGravity) {
            case YGravity.ABOVE:
                yOffset = -(anchorHeight + popupHeight);
                break;
            case YGravity.ALIGN_TOP:
                yOffset = -anchorHeight;
                break;
            case YGravity.ALIGN_BOTTOM:
                yOffset = -popupHeight;
                break;
            case YGravity.CENTER:
                yOffset = -(anchorHeight + popupHeight) / 2;
                break;
            default:
                yOffset = 0;
        }
        int xOffset;
        switch (xGravity) {
            case XGravity.LEFT:
                xOffset = -popupWidth;
                break;
            case XGravity.RIGHT:
                xOffset = anchorWidth;
                break;
            case XGravity.ALIGN_RIGHT:
                xOffset = anchorWidth - popupWidth;
                break;
            case XGravity.CENTER:
                xOffset = (anchorWidth - popupWidth) / 2;
                break;
            default:
                xOffset = 0;
        }
        showDim();
        popupWindow.showAsDropDown(anchor, xOffset + x, yOffset + y);
    }

    private static int measureSpec(int size) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showDim() {
        Activity activity = findActivity(context);
        if (!backgroundDimEnable || activity == null || dimDrawable != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setBounds(0, 0, decor.getWidth(), decor.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        dimOverlay = decor.getOverlay();
        dimOverlay.add(dimDrawable);
    }

    private void clearDim() {
        if (dimDrawable != null) {
            dimOverlay.remove(dimDrawable);
            dimDrawable = null;
            dimOverlay = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

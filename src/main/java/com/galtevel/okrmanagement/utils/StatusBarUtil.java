package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: light mode, a drawable behind it, and title bars that reach under it.
 */
public class StatusBarUtil {

    /**
     * Tag of the view drawn behind a transparent status bar by setDrawable.
     */
    private static final String FAKE_STATUS_BAR_TAG = "fake_status_bar_view";

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Dark status bar icons, for light backgrounds.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Grows the title view by the status bar height at its top, so its content stays below the
     * status bar when the layout reaches under it.
     */
    public static void setTitleViewWithStatusBarHeightTopPadding(Activity activity, View titleView) {
        int statusBarHeight = getStatusBarHeight(activity);
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + statusBarHeight,
                titleView.getPaddingRight(), titleView.getPaddingBottom());
        ViewGroup.LayoutParams params = titleView.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleView.setLayoutParams(params);
        }
    }

    /**
     * Makes the status bar transparent and shows the drawable behind it.
     */
    public static void setDrawable(Activity activity, Drawable drawable) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewGroup decor = (ViewGroup) decorView;
        View fakeView = decor.findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeView == null) {
            fakeView = new View(activity);
            fakeView.setTag(FAKE_STATUS_BAR_TAG);
            decor.addView(fakeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        fakeView.setBackground(drawable);
        fakeView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view that setDrawable put behind the status bar.
     */
    public static void hideFakeStatusBarView(Activity activity) {
        View fakeView = activity.getWindow().getDecorView().findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeView != null) {
            fakeView.setVisibility(View.GONE);
        }
    }
}

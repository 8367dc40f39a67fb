// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): only the members this app calls.
package com.app.hubert.guide.model;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

/**
 * The view of one guide page over the whole window: a dark veil with the highlighted areas cut
 * out, each area's tip beside it, and the page layout on top. A tap moves on when the page is
 * everywhere-cancelable; a tap on an area with a click listener runs that listener.
 */
public class GuideLayout extends FrameLayout {

    /**
     * Every page gets this one veil colour, while the library's GuidePage can set its own
     * background colour per page; this stub has no such setting.
     */
    private static final int BACKGROUND_COLOR = 0xb2000000;

    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Activity activity, GuidePage page, Controller controller, Runnable next) {
        super(activity);
        this.page = page;
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (page.everywhereCancelable) {
                next.run();
            }
        });
        LayoutInflater inflater = LayoutInflater.from(activity);
        View window = activity.getWindow().getDecorView();
        for (GuidePage.Area area : page.areas) {
            RectF rect = areaRect(area);
            if (area.options.onClickListener != null) {
                View clickArea = new View(activity);
                clickArea.setOnClickListener(area.options.onClickListener);
                LayoutParams params = new LayoutParams((int) rect.width(), (int) rect.height());
                params.leftMargin = (int) rect.left;
                params.topMargin = (int) rect.top;
                addView(clickArea, params);
            }
            RelativeGuide guide = area.options.relativeGuide;
            if (guide != null) {
                View tip = inflater.inflate(guide.layout, this, false);
                guide.onLayoutInflated(tip, controller);
                LayoutParams params = (LayoutParams) tip.getLayoutParams();
                switch (guide.gravity) {
                    case Gravity.LEFT:
                        params.gravity = Gravity.RIGHT | Gravity.TOP;
                        params.rightMargin = (int) (window.getWidth() - rect.left + guide.padding);
                        params.topMargin = (int) rect.top;
                        break;
                    case Gravity.TOP:
                        params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                        params.leftMargin = (int) rect.left;
                        params.bottomMargin = (int) (window.getHeight() - rect.top + guide.padding);
                        break;
                    case Gravity.RIGHT:
                        params.gravity = Gravity.LEFT | Gravity.TOP;
                        params.leftMargin = (int) (rect.right + guide.padding);
                        params.topMargin = (int) rect.top;
                        break;
                    default:
                        params.gravity = Gravity.LEFT | Gravity.TOP;
                        params.leftMargin = (int) rect.left;
                        params.topMargin = (int) (rect.bottom + guide.padding);
                }
                addView(tip, params);
            }
        }
        if (page.layoutResId != 0) {
            addView(inflater.inflate(page.layoutResId, this, false));
        }
    }

    /** The area in window coordinates, grown by its padding. */
    private static RectF areaRect(GuidePage.Area area) {
        RectF rect;
        if (area.view != null) {
            int[] location = new int[2];
            area.view.getLocationInWindow(location);
            rect = new RectF(location[0], location[1],
                    location[0] + area.view.getWidth(), location[1] + area.view.getHeight());
        } else {
            rect = new RectF(area.rect);
        }
        rect.inset(-area.padding, -area.padding);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND_COLOR);
        for (GuidePage.Area area : page.areas) {
            RectF rect = areaRect(area);
            switch (area.shape) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, area.round, area.round, clearPaint);
                    break;
                default:
                    canvas.drawRect(rect, clearPaint);
            }
        }
        canvas.restoreToCount(layer);
    }
}

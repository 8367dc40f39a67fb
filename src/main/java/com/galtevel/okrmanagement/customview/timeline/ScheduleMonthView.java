/*
 * Paints each day cell of a month grid for a calendar widget built on a library MonthView: a thin
 * border, the day number, a round marker for today and for the selected day, a blurred fill for
 * the selection, and the day's schemes as text strips or corner badges. The base class passes each
 * cell's top-left x and y and supplies mItemWidth, mItemHeight, mTextBaseLine and the inherited
 * text paints. mCirclePaint, mTextPaint and some inherited paints are shared across cells and
 * recoloured inside the callbacks, so each branch sets the colour it needs just before drawing.
 * updateItemHeight refreshes mTextBaseLine, which the day-number and text-scheme calls add to
 * their top offset.
 */
package com.galtevel.okrmanagement.customview.timeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.galtevel.okrmanagement.R;

import java.util.List;

public class ScheduleMonthView extends MonthView {

    private Paint mRectPaint;
    private Paint mSchemeBasicPaint;
    private Paint mTextPaint;
    /**
     * Shared by the today and selected circles in onDrawText and by the scheme badges in
     * onDrawScheme, so its colour is reassigned before every use.
     */
    private Paint mCirclePaint;

    private Paint mTextBackgroundPaint;
    private Bitmap mArrowBitmap;

    public ScheduleMonthView(Context context) {
        super(context);

        mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(dipToPx(context, 0.5f));
        mRectPaint.setColor(0x88efefef);

        mTextBackgroundPaint = new Paint();
        mTextBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextBackgroundPaint.setStrokeWidth(dipToPx(context, 0.5f));
        mTextBackgroundPaint.setColor(0x1a4ba4f8);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setStrokeWidth(dipToPx(context, 0.5f));
        mCirclePaint.setColor(0x884ba4f8);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextSize(spToPx(getContext(), 10));
        mTextPaint.setColor(0x884ba4f8);

        mSchemeBasicPaint = new Paint();
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);

        // BlurMaskFilter is not drawn by hardware-accelerated canvases on older Android versions,
        // so the view is switched to a software layer before the blur is put on the inherited
        // mSelectedPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(50, BlurMaskFilter.Blur.SOLID));
        mArrowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fold_black);
    }

    /**
     * Fills the whole cell with the blurred selection paint; the marker and number come later from
     * onDrawText, and true is handed back to the base class.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mTextPaint.setColor(calendar.getSchemeColor());
        List<Calendar.Scheme> schemeList = calendar.getSchemes();

        if (schemeList == null || schemeList.size() == 0) {
            return;
        }

        int textMargin = dipToPx(getContext(), 4);

        int baseX = x + mItemWidth / 10;
        int baseY = y + dipToPx(getContext(), 2);

        Rect rect = new Rect();
        // The day number is measured with the selection paint so the first strip starts below it;
        // with a 30px-high number, y = 0 and density 3, centerY = 30 + 6 + 12 = 48.
        mSelectTextPaint.getTextBounds(String.valueOf(calendar.getDay()), 0, String.valueOf(calendar.getDay()).length(), rect);
        int centerY = rect.height() + baseY + textMargin;

        int itemCount = 0;


        // Type 0 schemes become stacked text strips under the day number, types 1 and 2 become a
        // coloured circle with white text in the top-right corner, and other types draw nothing.
        for (Calendar.Scheme scheme : schemeList) {
            mTextPaint.setColor(scheme.getShcemeColor());
            if (scheme.getType() == 0) {
                // At most four text schemes are counted per cell, even when a strip is later
                // dropped by the bounds check; texts longer than four characters are cut to four.
                if (itemCount >= 4) {
                    continue;
                }
                itemCount++;
                String schemeStr = scheme.getScheme();
                if (schemeStr == null) {
                    schemeStr = "";
                }
                if (schemeStr.length() > 4) {
                    schemeStr = schemeStr.substring(0, 4);
                }

                mTextPaint.getTextBounds(schemeStr, 0, schemeStr.length(), rect);
                // The strip spans the full cell width starting half a text height below centerY;
                // with centerY 48, text height 24 and 2dp = 6, it runs from 60 to 90.
                Rect backgroudRect = new Rect(x, centerY + rect.height() / 2, x + mItemWidth, centerY + rect.height() / 2 + rect.height() + dipToPx(getContext(), 2));
                // A strip that would reach the cell's bottom edge is skipped and centerY stays
                // put, so only fitting strips move the stack down (48 + 12 + 24 + 6 = 90 for the
                // next one).
                if (backgroudRect.bottom < y + mItemHeight) {//防止越界
                    canvas.drawRect(backgroudRect, mTextBackgroundPaint);
                    canvas.drawText(schemeStr, baseX, mTextBaseLine + centerY, mTextPaint);
                    centerY = centerY+textMargin+rect.height()+dipToPx(getContext(), 2);
                }
            } else if (scheme.getType() == 1) {
                mTextPaint.setColor(Color.WHITE);
                mCirclePaint.setColor(scheme.getShcemeColor());
                mTextPaint.getTextBounds(scheme.getScheme(), 0, scheme.getScheme().length(), rect);
                // Radius is half the text's longer side plus 2dp so the circle encloses the label;
                // a 20 × 24 label at density 3 gives 12 + 6 = 18, and the circle touches the
                // cell's right edge.
                int radius = Math.max(rect.width(), rect.height()) / 2 + dipToPx(getContext(), 2);

                canvas.drawCircle(x + mItemWidth - radius, baseY + radius - dipToPx(getContext(), 1), radius, mCirclePaint);
                canvas.drawText(scheme.getScheme(), x + mItemWidth - rect.width() - dipToPx(getContext(), 2), y + radius * 2 - dipToPx(getContext(), 2), mTextPaint);
            } else if (scheme.getType() == 2) {
                mTextPaint.setColor(Color.WHITE);
                mCirclePaint.setColor(scheme.getShcemeColor());
                mTextPaint.getTextBounds(scheme.getScheme(), 0, scheme.getScheme().length(), rect);
                int radius = Math.max(rect.width(), rect.height()) / 2 + dipToPx(getContext(), 2);

                canvas.drawCircle(x + mItemWidth - radius, baseY + radius - dipToPx(getContext(), 1), radius, mCirclePaint);
                canvas.drawText(scheme.getScheme(), x + mItemWidth - rect.width() - dipToPx(getContext(), 2), y + radius * 2 - dipToPx(getContext(), 2), mTextPaint);
            }
        }

    }

    /**
     * Draws the border, then a translucent circle for today, then for the selected day a solid
     * circle with the number, otherwise the number alone in a paint chosen by today, current month
     * and isInRange.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mRectPaint);
        int mPadding = dipToPx(getContext(), 2);
        int cx = x + mItemWidth / 3;
        int cy = y + mPadding;
        final boolean isInRange = isInRange(calendar);

        // Drawn before the selected circle so a selected today shows the solid circle over this
        // translucent one.
        if (calendar.isCurrentDay()) {
            mCirclePaint.setColor(0x884ba4f8);
            Rect rect = new Rect();
            String dayStr = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(dayStr, 0, dayStr.length(), rect);
            int radius = Math.max(rect.width(), rect.height()) / 2 + dipToPx(getContext(), 2);
            canvas.drawCircle(cx, cy + radius - dipToPx(getContext(), 1), radius, mCirclePaint);
        }

        if (isSelected) {
            mSelectTextPaint.setColor(Color.WHITE);
            Rect rect = new Rect();
            String dayStr = String.valueOf(calendar.getDay());
            mSelectTextPaint.getTextBounds(dayStr, 0, dayStr.length(), rect);


            mCirclePaint.setColor(0xff4ba4f8);
            // The 2.5dp padding makes the selected circle a little larger than today's, so it
            // fully covers it at the same centre.
            int radius = Math.max(rect.width(), rect.height()) / 2 + dipToPx(getContext(), 2.5f);
            canvas.drawCircle(cx, cy + radius - dipToPx(getContext(), 1), radius, mCirclePaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mSelectTextPaint);

        } else if (hasScheme) {
            mSchemeTextPaint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                    calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint :
                            mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * Baseline offset is half the font height plus the descent: top −30, bottom 8 and descent 7
     * give 19 + 7 = 26; it runs after the base update, so this value is what stays in
     * mTextBaseLine.
     */
    @Override
    public void updateItemHeight() {
        super.updateItemHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        float fontHeight = metrics.bottom - metrics.top;
        mTextBaseLine = fontHeight / 2 + metrics.descent;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; 0.5dp at density 2.75 gives 1.875,
     * stored as 1.
     */
    private static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    private static int spToPx(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

}

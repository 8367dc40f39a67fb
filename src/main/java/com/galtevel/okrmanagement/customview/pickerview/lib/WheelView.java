/*
 * Draws the adapter's items in a column centred on scrollOffset / itemHeight, with a divider line
 * above and below the centre row. A drag changes scrollOffset directly, while a fling hands it to
 * a Scroller that computeScroll reads on each frame. When a drag ends without a fling, or when a
 * fling or snap animation ends, snap scrolls to the nearest whole row; once within 2 px it fixes
 * currentItem and calls the listener. setAdapter and setCurrentItem move the wheel without calling
 * the listener.
 */
package com.galtevel.okrmanagement.customview.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.customview.pickerview.adapter.WheelAdapter;
import com.galtevel.okrmanagement.customview.pickerview.listener.OnItemSelectedListener;
import com.galtevel.okrmanagement.customview.pickerview.model.IPickerViewData;

/**
 * A scroll wheel: the items of its adapter in a column, the middle one selected between two
 * lines. Dragging or flinging turns the wheel; it always comes to rest on an item, and the
 * OnItemSelectedListener then gets that item's index. A cyclic wheel runs round; otherwise it
 * stops at the first and last item.
 */
public class WheelView extends View {

    /**
     * Rows shown at once; the middle one is the selected item.
     */
    private static final int VISIBLE_ITEMS = 7;
    /**
     * Row height is the text size times this factor, so 40 px text gives 88 px rows and a wheel
     * 616 px tall plus padding.
     */
    private static final float LINE_SPACING = 2.2f;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    /**
     * setCurrentItem and snap keep this within 0..count-1; setAdapter resets it to 0.
     */
    private int currentItem;
    private String label;
    private int textXOffset;
    private int gravity = Gravity.CENTER;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private float itemHeight;

    /**
     * Scroll position in pixels: item i is selected at i * itemHeight.
     */
    private float scrollOffset;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * computeScroll snaps only while this is false, so a finger holding the wheel is never pulled
     * onto a row.
     */
    private boolean touching;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(1);
        // Also sets itemHeight, so rows have a height before the first measure.
        setTextSize(ConvertUtils.sp2px(16));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (adapter == null || adapter.getItemsCount() == 0) {
                    return false;
                }
                // For a cyclic wheel the range is so wide it never stops the fling; halving the
                // int limits leaves room for the scroller's arithmetic. A non-cyclic wheel stops
                // at the last item's offset, e.g. 968 for 12 rows of 88 px.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((adapter.getItemsCount() - 1) * itemHeight);
                // The velocity is negated because an upward fling, like an upward drag, must raise
                // the offset.
                scroller.fling(0, (int) scrollOffset, 0, (int) -velocityY, 0, 0, min, max);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Stops any running fling or snap, so it cannot later report an index into the new
        // adapter.
        scroller.forceFinished(true);
        currentItem = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item without telling the listener.
     */
    public void setCurrentItem(int item) {
        scroller.forceFinished(true);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // Example: 15 on a 12-item wheel selects 11; an empty or missing adapter gives 0.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, item));
        scrollOffset = currentItem * itemHeight;
        invalidate();
    }

    /**
     * Text drawn after the selected item, e.g. "年".
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextSize(float sizePx) {
        centerPaint.setTextSize(sizePx);
        outPaint.setTextSize(sizePx);
        itemHeight = sizePx * LINE_SPACING;
        // Keeps the same item in the centre when the row height changes.
        scrollOffset = currentItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Horizontal shift of the item text in pixels.
     */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /**
     * Gravity.LEFT, RIGHT or CENTER for the item text.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows plus padding; resolveSize lets an exact or smaller parent height
        // win.
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        // The divider lines are drawn even with no items.
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // Fractional row at the centre, e.g. offset 132 with 88 px rows gives 1.5.
        float position = scrollOffset / itemHeight;
        // One spare row beyond each end of the seven visible rows, so rows partly scrolled into
        // view are drawn; position 1.5 draws rows -3 to 6.
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                // Wraps negative rows into range: -3 with 12 items gives ((-3 % 12) + 12) % 12 =
                // 9.
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            // Uses the unwrapped i, so each wrapped copy of an item keeps its own place in the
            // column.
            float y = centerY + (i - position) * itemHeight;
            // Only a row less than half a row from the centre gets the center paint and the label,
            // so at position 1.5 no row does.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = selected ? centerPaint : outPaint;
            String text = getContentText(adapter.getItem(index));
            if (selected && label != null && !label.isEmpty()) {
                text = text + label;
            }
            paint.getTextBounds(text, 0, text.length(), textBounds);
            float x;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - getPaddingRight() - paint.measureText(text);
                    break;
                default:
                    x = (getWidth() - paint.measureText(text)) / 2f;
                    break;
            }
            // Moves the text baseline down by half the text bounds height, so the glyphs sit near
            // the middle of the row.
            canvas.drawText(text, x + textXOffset, y + textBounds.height() / 2f, paint);
        }
    }

    private String getContentText(Object item) {
        // Null items show as empty text; IPickerViewData items give their own text.
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event, so that on the up event it can report whether onFling
        // started the scroller.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Stops a running fling or snap, so the drag starts from where the wheel is.
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up (smaller y) raises the offset and brings later items to the
                // centre.
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    scrollOffset = Math.max(0, Math.min((adapter.getItemsCount() - 1) * itemHeight, scrollOffset));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // After a fling, computeScroll snaps once the scroller stops; without one, snap
                // starts at once.
                if (!flung) {
                    snap();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
            // Each fling and each snap animation ends here, which calls snap again: a fling then
            // snaps to a row, and a finished snap, now within 2 px, settles.
            if (scroller.isFinished() && !touching) {
                snap();
            }
        }
    }

    /**
     * Turns the wheel onto the nearest item, then reports it.
     */
    private void snap() {
        float target = Math.round(scrollOffset / itemHeight) * itemHeight;
        // Example: offset 130 with 88 px rows gives target round(1.477) * 88 = 88, 42 px away, so
        // the wheel scrolls by -42 over 150 ms.
        if (Math.abs(target - scrollOffset) >= 2) {
            scroller.startScroll(0, (int) scrollOffset, 0, Math.round(target - (int) scrollOffset), 150);
            invalidate();
            return;
        }
        scrollOffset = target;
        int count = adapter.getItemsCount();
        int item = Math.round(target / itemHeight);
        // Cyclic rows wrap and the offset moves to the wrapped row, so the offset does not keep
        // growing; row -1 of 12 becomes 11 * itemHeight with no visible jump.
        item = cyclic ? ((item % count) + count) % count : Math.max(0, Math.min(count - 1, item));
        if (cyclic) {
            scrollOffset = item * itemHeight;
        }
        currentItem = item;
        invalidate();
        if (onItemSelectedListener != null) {
            // Called on every settled snap, even when the item has not changed.
            onItemSelectedListener.onItemSelected(item);
        }
    }
}

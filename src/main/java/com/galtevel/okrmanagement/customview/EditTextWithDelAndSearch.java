/*
 * Edit text that shows a search icon on its left at all times, and a delete icon on its right only
 * while it holds text. Tapping near the right edge clears the text. init runs in every
 * constructor; it loads both icons and adds a text watcher that refreshes the icons after each
 * change. onTouchEvent tests each finger lift against the rightmost 100 pixels of the view's
 * on-screen visible rectangle. On a hit it empties the field and then calls the optional delete
 * listener.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.galtevel.okrmanagement.R;

public class EditTextWithDelAndSearch extends AppCompatEditText {
    private Context mContext;
    private Drawable deleteDrawable;
    private Drawable searchDrawable;
    private OnClickListener onDelClickListener;

    public EditTextWithDelAndSearch(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EditTextWithDelAndSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public EditTextWithDelAndSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Every constructor assigns mContext before calling this, because the icons are loaded through
     * it.
     */
    private void init() {
        deleteDrawable = mContext.getResources().getDrawable(R.drawable.ic_et_delete);
        searchDrawable = mContext.getResources().getDrawable(R.drawable.ce_search_gray);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setDeleteDrawableState();
            }
        });
        // Text set from XML arrives in the super constructor before the watcher is added, so this
        // first call shows the delete icon for it.
        setDeleteDrawableState();
    }

    private void setDeleteDrawableState() {
        // Both sides are replaced together, so any compound drawables set elsewhere on the left or
        // right are overwritten on each text change.
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, length() < 1 ? null : deleteDrawable, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (TextUtils.isEmpty(getText())) {
            return super.onTouchEvent(event);
        }
        if (deleteDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Raw coordinates are screen-based, matching the global rectangle they are tested
            // against.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            Rect rect = new Rect();
            this.getGlobalVisibleRect(rect);
            // The hit area is a fixed 100 pixels wide, whatever the icon size or screen density; a
            // view spanning 40 to 600 on screen reacts from 500 to 600.
            rect.left = rect.right - 100;
            if (rect.contains(x, y)) {
                // Clearing the text fires the watcher, which hides the delete icon; the event
                // still goes on to the default handling afterwards.
                this.setText("");
                if (onDelClickListener != null) {
                    onDelClickListener.onClick(this);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnDelClickListener(OnClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }
}

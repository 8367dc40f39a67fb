// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** What the month and week pagers share: a page of days each, drawn by a BaseView, rows days high. */
abstract class CalendarPager extends ViewPager {
    final CalendarViewDelegate mDelegate;
    private final int mRows;

    CalendarPager(Context context, CalendarViewDelegate delegate, int rows) {
        super(context);
        mDelegate = delegate;
        mRows = rows;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseView view = createPage(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    abstract int pageCount();

    /** The view of a page, set up with its days. */
    abstract BaseView createPage(int position);

    /** Redraws the pages (selection or marks changed). */
    void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mDelegate.itemHeight * mRows, MeasureSpec.EXACTLY));
    }
}

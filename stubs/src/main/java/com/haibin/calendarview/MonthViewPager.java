// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The month pages of the calendar's range, page 0 being the range's first month. */
public class MonthViewPager extends ViewPager {
    private final CalendarViewDelegate mDelegate;

    MonthViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        mDelegate = delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDelegate.monthCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = new DefaultMonthView(getContext());
                view.setup(mDelegate, mDelegate.monthDays(yearOf(position), monthOf(position)));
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

    int yearOf(int position) {
        return mDelegate.minYear + (mDelegate.minMonth - 1 + position) / 12;
    }

    int monthOf(int position) {
        return (mDelegate.minMonth - 1 + position) % 12 + 1;
    }

    /** Redraws the pages (selection or marks changed). */
    void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mDelegate.itemHeight * 6, MeasureSpec.EXACTLY));
    }
}

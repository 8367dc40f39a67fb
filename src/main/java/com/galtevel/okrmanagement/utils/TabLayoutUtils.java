package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseApplication;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @description TabLayout选项卡工具类
 */

public class TabLayoutUtils {
    private static final String TAG = TabLayoutUtils.class.getSimpleName();

    /**
     * Both defaults are colour resource ids, resolved later through the application context. Every
     * colour parameter in this class is a resource id, not a colour value.
     */
    private static final int default_selectTextColor = R.color.color_theme; // 默认选中tab的字体颜色
    private static final int default_normalTextColor = R.color.black;// 默认非选中tab的字体颜色

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param viewPager
     * @param tabLayoutId
     * @param data
     */
    public static void setSelectTextStatus(Context activityContext, final ViewPager viewPager, int tabLayoutId, String[] data) {
        // activityContext must be an Activity, or the cast throws. setupWithViewPager fills the
        // layout from the pager adapter, so it runs before the custom tabs are built; run
        // afterwards it would replace them. data is expected in the pager's page order.
        TabLayout tabLayout = ((Activity) activityContext).findViewById(tabLayoutId);
        tabLayout.setupWithViewPager(viewPager);
        setSelectTextStatus(activityContext, tabLayout, data);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param viewPager
     * @param tabLayout
     * @param data
     */
    public static void setSelectTextStatus(Context activityContext, final ViewPager viewPager, TabLayout tabLayout, String[] data) {
        // Same order rule: bind the pager first, then replace its tabs with the custom ones.
        tabLayout.setupWithViewPager(viewPager);
        setSelectTextStatus(activityContext, tabLayout, data);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, String[] data) {
        // Defaults are 18 sp for the selected tab and 14 sp for the others, the same pair the
        // other overloads pass.
        setSelectTextStatus(activityContext, tabLayout, data, 18, 14);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data
     * @param tabChangeListener 回调处理单独事件
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, String[] data, TabChangeListener tabChangeListener) {
        setSelectTextStatus(activityContext, tabLayout, data, 18, 14, tabChangeListener);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, int selectTextColor, int normalTextColor, String[] data) {
        setSelectTextStatus(activityContext, tabLayout, data, 18, 14, selectTextColor, normalTextColor);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data            顺序一一对应
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, List<String> data) {
        // The list order becomes the tab order.
        setSelectTextStatus(activityContext, tabLayout, data.toArray(new String[data.size()]), 18, 14);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data            顺序一一对应
     * @param indicatorOn     下标指示器存在
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, int selectTextColor, int normalTextColor, String[] data, boolean indicatorOn) {
        setSelectTextStatus(activityContext, tabLayout, data, 18, 14, selectTextColor, normalTextColor, indicatorOn);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext   上下文
     * @param tabLayout         UI实例
     * @param data              数据
     * @param selectTextSize    选中tab的字体大小
     * @param normalTextSize    非选中tab的字体大小
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, String[] data, int selectTextSize, int normalTextSize) {
        setSelectTextStatus(activityContext, tabLayout, data, selectTextSize, normalTextSize, default_selectTextColor, default_normalTextColor);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext   上下文
     * @param tabLayout         UI实例
     * @param data              数据
     * @param selectTextSize    选中tab的字体大小
     * @param normalTextSize    非选中tab的字体大小
     * @param tabChangeListener 回调处理单独事件
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, String[] data, int selectTextSize, int normalTextSize, TabChangeListener tabChangeListener) {
        setSelectTextStatus(activityContext, tabLayout, data, selectTextSize, normalTextSize, default_selectTextColor, default_normalTextColor, tabChangeListener);
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data
     * @param selectTextSize
     * @param normalTextSize
     * @param selectTextColor
     * @param normalTextColor
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, String[] data, final int selectTextSize, final int normalTextSize, final int selectTextColor, final int normalTextColor) {
        // Existing tabs are removed, but listeners added by earlier calls are not, so each call
        // adds one more listener.
        tabLayout.removeAllTabs();
        // The built-in indicator is hidden because each custom view carries its own
        // tab_item_indicator.
        tabLayout.setSelectedTabIndicatorHeight(0);//去除tab下方指示
        WeakReference<Context> weakReference = new WeakReference<>(activityContext);
        // The argument still holds a strong reference during this call, so get() returns the same
        // context here.
        Context mContext = weakReference.get();
        // Tabs are added before the listener below, so tab 0's selected look is applied inside
        // addTab rather than by onTabSelected.
        addTab(mContext, tabLayout, data, selectTextSize, normalTextSize, selectTextColor, normalTextColor, true);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab, selectTextSize, selectTextColor, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab, normalTextSize, normalTextColor, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data
     * @param selectTextSize
     * @param normalTextSize
     * @param selectTextColor
     * @param normalTextColor
     * @param tabChangeListener
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, String[] data, final int selectTextSize, final int normalTextSize, final int selectTextColor, final int normalTextColor, TabChangeListener tabChangeListener) {
        tabLayout.removeAllTabs();
        tabLayout.setSelectedTabIndicatorHeight(0);//去除tab下方指示
        WeakReference<Context> weakReference = new WeakReference<>(activityContext);
        Context mContext = weakReference.get();
        addTab(mContext, tabLayout, data, selectTextSize, normalTextSize, selectTextColor, normalTextColor, true);

        // tabChangeListener runs after the selected styling, and only on selection; unselect and
        // reselect are not forwarded.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab, selectTextSize, selectTextColor, true);
                if (tabChangeListener != null) {
                    tabChangeListener.selectTab(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab, normalTextSize, normalTextColor, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 通过配合ViewPager使用，完成多页面切换
     *
     * @param activityContext
     * @param tabLayout
     * @param data
     * @param selectTextSize
     * @param normalTextSize
     * @param selectTextColor 选中tab的字体颜色
     * @param normalTextColor 非选中tab的下标字体颜色
     * @param indicatorOn     是否需要指示器
     */
    public static void setSelectTextStatus(Context activityContext, TabLayout tabLayout, String[] data, final int selectTextSize, final int normalTextSize, final int selectTextColor, final int normalTextColor, final boolean indicatorOn) {
        // With indicatorOn false the custom indicator is GONE in every state. With true it is
        // INVISIBLE on unselected tabs, so the text does not shift.
        tabLayout.removeAllTabs();
        tabLayout.setSelectedTabIndicatorHeight(0);//去除tab下方指示
        WeakReference<Context> weakReference = new WeakReference<>(activityContext);
        Context mContext = weakReference.get();
        addTab(mContext, tabLayout, data, selectTextSize, normalTextSize, selectTextColor, normalTextColor, indicatorOn);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab, selectTextSize, selectTextColor, indicatorOn);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab, normalTextSize, normalTextColor, indicatorOn);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * msgCounts is indexed by tab position and needs at least data.length entries. This variant
     * uses the badge layout, with sizes fixed at 18 and 14 sp.
     */
    public static void setSelectTextStatusDot(Context activityContext, TabLayout tabLayout, String[] data, int[] msgCounts) {
        tabLayout.removeAllTabs();
        tabLayout.setSelectedTabIndicatorHeight(0);//去除tab下方指示
        WeakReference<Context> weakReference = new WeakReference<>(activityContext);
        Context mContext = weakReference.get();
        addTabDot(mContext, tabLayout, data, 18, 14, default_selectTextColor, default_normalTextColor, true, msgCounts);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // msgCounts is read when the callback runs, so changing its entries changes the
                // badge shown on the next selection change.
                changeTabSelectDot(tab, 18, default_selectTextColor, true, msgCounts[tab.getPosition()]);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // indicatorOn false still goes through changeTabNormalDot, which leaves the
                // indicator INVISIBLE rather than GONE.
                changeTabNormalDot(tab, 14, default_normalTextColor, false, msgCounts[tab.getPosition()]);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Restyles every tab from msgCounts, for example after the counts change. msgCounts must not
     * be longer than the tab count, since getTabAt returns null past the end. The selected tab
     * also goes through changeTabNormalDot, where indicatorOn true makes its indicator VISIBLE.
     */
    public static void changeItemDot(TabLayout tabLayout, int[] msgCounts, int selectPosition) {
        for (int i = 0; i < msgCounts.length; i++) {
            if (i == selectPosition) {
                changeTabNormalDot(tabLayout.getTabAt(i), 18, default_selectTextColor, true, msgCounts[i]);
            } else {
                changeTabNormalDot(tabLayout.getTabAt(i), 14, default_normalTextColor, false, msgCounts[i]);
            }
        }
    }
    /**
     * Returns the listener so the caller can remove it; calling again adds another without
     * removing this one.
     */
    public static TabLayout.OnTabSelectedListener setSelectTextStatusDot(Context activityContext, TabLayout tabLayout, String[] data, int[] msgCounts, int selectTextSize, int textSize) {
        tabLayout.removeAllTabs();
        tabLayout.setSelectedTabIndicatorHeight(0);//去除tab下方指示
        WeakReference<Context> weakReference = new WeakReference<>(activityContext);
        Context mContext = weakReference.get();
        addTabDot(mContext, tabLayout, data, selectTextSize, textSize, default_selectTextColor, default_normalTextColor, true, msgCounts);

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelectDot(tab, selectTextSize, default_selectTextColor, true, msgCounts[tab.getPosition()]);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormalDot(tab, textSize, default_normalTextColor, false, msgCounts[tab.getPosition()]);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        return onTabSelectedListener;
    }

    /**
     * 添加Tab到TabLayout
     *
     * @param mContext
     * @param tabLayout
     * @param data
     * @param selectTextSize
     * @param normalTextSize
     */
    private static void addTab(Context mContext, TabLayout tabLayout, String[] data, int selectTextSize, int normalTextSize) {
        addTab(mContext, tabLayout, data, selectTextSize, normalTextSize, default_selectTextColor, default_normalTextColor, true);
    }


    /**
     * 添加Tab到TabLayout
     *
     * @param mContext
     * @param tabLayout
     * @param data
     * @param selectTextSize
     * @param normalTextSize
     * @param selectTextColor
     * @param normalTextColor
     * @param indicatorOn
     */
    private static void addTab(Context mContext, TabLayout tabLayout, String[] data, int selectTextSize, int normalTextSize, int selectTextColor, int normalTextColor, boolean indicatorOn) {
        // Each tab uses the tablayout_item custom view, which must contain tab_item_textview and
        // tab_item_indicator.
        for (int i = 0; i < data.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tablayout_item);
            TextView mTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            mTextView.setText(data[i]);

            View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
            // Only tab 0 is styled as selected, matching the select() call after the loop.
            if (i == 0) {//第一个默认选中
                mTextView.setTextSize(selectTextSize);
                mTextView.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), selectTextColor));
                indicator.setVisibility(indicatorOn ? View.VISIBLE : View.GONE);
            } else {
                mTextView.setTextSize(normalTextSize);
                mTextView.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), normalTextColor));
                indicator.setVisibility(indicatorOn ? View.INVISIBLE : View.GONE);
            }

            // Width is measured at selectTextSize for every tab, so a tab does not widen when it
            // grows to the selected size. Example: text 60 px wide at the selected size gets a
            // width of 80 px, which includes 20 px of padding.
            Rect bounds = new Rect();
            TextView textDrawnPaint = new TextView(mContext);
            textDrawnPaint.setText(data[i]);
            textDrawnPaint.setTextSize(selectTextSize);
            textDrawnPaint.getPaint().getTextBounds(data[i], 0, data[i].length(), bounds);
            mTextView.setWidth(bounds.width() + 20);

            tabLayout.addTab(tab);
        }

        // With empty data getTabAt(0) is null and nothing is selected. The listener is not
        // attached yet, so this select() triggers no callback from this class.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }


    /**
     * Same as addTab but with tablayout_item_red, which also holds the tvDot badge. msgCounts[i]
     * must exist for every i in data.
     */
    private static void addTabDot(Context mContext, TabLayout tabLayout, String[] data, int selectTextSize, int normalTextSize, int selectTextColor, int normalTextColor, boolean indicatorOn, int[] msgCounts) {
        int i = 0;
        for (; i < data.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tablayout_item_red);
            TextView mTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
            mTextView.setText(data[i]);

            View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
            if (i == 0) {//第一个默认选中
                mTextView.setTextSize(selectTextSize);
                mTextView.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), selectTextColor));
                indicator.setVisibility(indicatorOn ? View.VISIBLE : View.GONE);
            } else {
                mTextView.setTextSize(normalTextSize);
                mTextView.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), normalTextColor));
                indicator.setVisibility(indicatorOn ? View.INVISIBLE : View.GONE);
            }
            Rect bounds = new Rect();
            TextView textDrawnPaint = new TextView(mContext);
            textDrawnPaint.setText(data[i]);
            textDrawnPaint.setTextSize(selectTextSize);
            textDrawnPaint.getPaint().getTextBounds(data[i], 0, data[i].length(), bounds);
            mTextView.setWidth(bounds.width() + 20);

            TextView tvDot = tab.getCustomView().findViewById(R.id.tvDot);
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) tvDot.getLayoutParams();
            // The badge sits on a circle around its constraint anchor, half the measured text
            // width plus 10 px away. For example, text 60 px wide gives a radius of 40.
            constraintLayoutParams.circleRadius = bounds.width() / 2 + 10;
            // Zero or negative counts hide the badge. Counts above 99 show as 99+: 150 shows
            // "99+", 42 shows "42".
            if (msgCounts[i] <= 0) {
                tvDot.setVisibility(View.GONE);
            } else {
                tvDot.setVisibility(View.VISIBLE);
                if (msgCounts[i] > 99) {
                    tvDot.setText("99+");
                } else {
                    String str = String.valueOf(msgCounts[i]);
                    tvDot.setText(str);
                }
            }
            tabLayout.addTab(tab);
        }

        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Tab选中时改变
     *
     * @param tab
     * @param selectTextSize
     * @param selectTextColor 选中tab的字体颜色
     */
    private static void changeTabSelect(TabLayout.Tab tab, int selectTextSize, int selectTextColor, boolean indicatorOn) {
        TextView selectText = tab.getCustomView().findViewById(R.id.tab_item_textview);
        View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);

        if (indicatorOn) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        selectText.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), selectTextColor));
        selectText.setTextSize(selectTextSize);
    }

    /**
     * Applies the badge count, text style and indicator state to one tab. indicatorOn false gives
     * INVISIBLE here, not GONE, so the indicator keeps its space.
     */
    private static void changeTabNormalDot(TabLayout.Tab tab, int textSize, int textColor, boolean indicatorOn, int dotText) {
        View view = tab.getCustomView();
        TextView tvDot = tab.getCustomView().findViewById(R.id.tvDot);
        if (dotText <= 0) {
            tvDot.setVisibility(View.GONE);
        } else {
            tvDot.setVisibility(View.VISIBLE);
            if (dotText > 99) {
                tvDot.setText("99+");
            } else if (dotText > 0) {
                tvDot.setText(String.valueOf(dotText));
            }
        }

        TextView unselectText = view.findViewById(R.id.tab_item_textview);
        View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
        indicator.setVisibility(indicatorOn ? View.VISIBLE : View.INVISIBLE);
        unselectText.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), textColor));
        unselectText.setTextSize(textSize);
    }

    /**
     * Like changeTabNormalDot, except that indicatorOn false hides the indicator with GONE.
     */
    private static void changeTabSelectDot(TabLayout.Tab tab, int textSize, int textColor, boolean indicatorOn, int dotText) {
        View view = tab.getCustomView();
        TextView tvDot = tab.getCustomView().findViewById(R.id.tvDot);
        if (dotText <= 0) {
            tvDot.setVisibility(View.GONE);
        } else {
            tvDot.setVisibility(View.VISIBLE);
            if (dotText > 99) {
                tvDot.setText("99+");
            } else if (dotText > 0) {
                tvDot.setText(String.valueOf(dotText));
            }
        }

        TextView unselectText = view.findViewById(R.id.tab_item_textview);
        View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
        if (indicatorOn) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        unselectText.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), textColor));
        unselectText.setTextSize(textSize);
    }

    /**
     * Tab未选中时改变
     *
     * @param tab
     * @param normalTextSize
     * @param normalTextColor
     */
    private static void changeTabNormal(TabLayout.Tab tab, int normalTextSize, int normalTextColor, boolean indicatorOn) {
        TextView unselectText = tab.getCustomView().findViewById(R.id.tab_item_textview);
        View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
        // INVISIBLE keeps the indicator's space when indicators are on; GONE removes it when they
        // are off.
        indicator.setVisibility(indicatorOn ? View.INVISIBLE : View.GONE);
        unselectText.setTextColor(ContextCompat.getColor(OkrBaseApplication.getContext(), normalTextColor));
        unselectText.setTextSize(normalTextSize);
    }

    /**
     * Shared static fields, overwritten by each autoSetTabWeight call.
     */
    private static int index;
    private static int tabCount;

    /**
     * 按各tab文字长度分配tab宽度权重
     */
    public static void autoSetTabWeight(Context context, TabLayout tabLayout, int textSize) {
        // The first child of the TabLayout holds the tab views. Weights are applied only when it
        // is a LinearLayout.
        View viewGroup = tabLayout.getChildAt(0);
        tabCount = tabLayout.getTabCount();
        int[] length = new int[tabCount];
        int count = 0;
        for (index = 0; index < tabCount; index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                // Expects each custom view to be a LinearLayout with the TextView as its first
                // child. Tabs without a custom view or text view count as zero characters.
                LinearLayout linearLayout = (LinearLayout) tab.getCustomView();
                if (linearLayout != null) {
                    TextView textView = (TextView) linearLayout.getChildAt(0);
                    if (textView != null) {
                        length[index] = textView.getText().length();
                        count += length[index];
                    }
                }
            }
        }
        // Each character is estimated as one text-size square; for example, 14 sp is 42 px at a
        // scale of 3.
        int widthPixels = ConvertUtils.sp2px(textSize);
        // The leftover screen width is split into a margin on each side of every tab. At least one
        // tab is required, since tabCount is a divisor. Example: a 1080 px screen, 10 characters
        // at 42 px and 3 tabs give (1080 - 420) / 6 = 110. The margin goes negative once the text
        // estimate exceeds the screen width.
        int margin = (ScreenUtils.getScreenWidth() - count * widthPixels) / (2 * tabCount);
        if (viewGroup instanceof LinearLayout) {
            for (index = 0; index < tabCount; index++) {
                View view = ((LinearLayout) viewGroup).getChildAt(index);
                int width = margin * 2 + widthPixels * length[index];
                // Width is 0 and this value is the weight, so the weights sum to about the screen
                // width. Continuing the example, a 4-character tab gets weight 2*110 + 4*42 = 388.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, width);
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * TabView切换监听
     */
    public interface TabChangeListener {
        void selectTab(TabLayout.Tab tab);
    }
}

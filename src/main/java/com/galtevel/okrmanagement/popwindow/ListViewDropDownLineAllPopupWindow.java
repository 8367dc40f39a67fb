/*
 * Shows Itembean rows in a ListView popup that drops down under an anchor, using MySpinnerAdapter.
 * A tap on a row reports the bean and its position to the listener. It does not change any checked
 * state or close the popup. A click on the outer frame closes the popup. Both data-loading methods
 * refill the one list the adapter was built on. getTotalHeightOfListView sizes a ListView to fit
 * all of its rows.
 */
package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.mvp.ui.adapter.MySpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListViewDropDownLineAllPopupWindow extends BasePopupWindow {

    private FrameLayout wholeLayout;

    private ListView listView;

    /**
     * The adapter holds this same instance, so updates clear and refill it instead of replacing
     * it.
     */
    private List<Itembean> itembeanList = new ArrayList<>();

    private MySpinnerAdapter adapter;

    private IFilterBeanSelectLister iFilterBeanSelectLister;

    public ListViewDropDownLineAllPopupWindow(Context context, int weight, int height) {
        this(context, weight, height, 4);
    }

    public ListViewDropDownLineAllPopupWindow(Context context, int weight, int height, int spanCount) {
        super(context, weight, height);
        // The drop-down animation style is skipped only on API level 24 (N).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_drop_down_animation_display);
        }
        wholeLayout = (FrameLayout) contentView.findViewById(R.id.whole_layout);
        listView = (ListView) contentView.findViewById(R.id.list_view);
        // The adapter is built on itembeanList, so refilling that list and notifying is enough to
        // redraw the rows.
        adapter = new MySpinnerAdapter(mContext, itembeanList, 3);
        listView.setAdapter(adapter);

        // A click that reaches the outer frame closes the popup.
        wholeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes itembeanList directly, because the adapter shows that list in
                // order. The popup stays open after a row tap.
                if (iFilterBeanSelectLister != null) {
                    iFilterBeanSelectLister.selectBean(itembeanList.get(position),position);
                }
            }
        });
    }

    /**
     * Swaps the contents without showing the popup. An empty list shows no rows.
     */
    public void initStationTypeData(List<Itembean> newList) {
        itembeanList.clear();
        itembeanList.addAll(newList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.popwindow_listview_dropdown_line_all, null);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /**
     * Combines the same refill as initStationTypeData with showing under the anchor.
     */
    public void showWithData(View anchor, List<Itembean> items) {
        this.itembeanList.clear();
        this.itembeanList.addAll(items);
        adapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    /**
     * Inflates every row through the adapter with no recycled view, measures it unconstrained and
     * adds up the heights. It then sets the list's height to that sum plus one divider between
     * each pair of rows. For example, three 40px rows with a 1px divider give a layout height of
     * 122 and a return value of 120.
     */
    public int getTotalHeightOfListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        // With no adapter the method returns 0 and leaves the layout untouched.
        if (mAdapter == null) {
            return 0;
        }
        // Get total height of all items.
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mView.measure(0, 0);
            totalHeight += mView.getMeasuredHeight();
            Log.e("ListView", "第" + i + "项高度为:" + mView.getMeasuredHeight());
        }

        // Set list height.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps an empty adapter at zero dividers instead of minus one, so the height
        // becomes 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1)  ;
        listView.setLayoutParams(params);
        listView.requestLayout();

        // The return value covers the rows only and leaves out the divider height added to the
        // layout.
        return totalHeight;
    }

    public void setIFilterBeanSelectLister(IFilterBeanSelectLister iFilterBeanSelectLister) {
        this.iFilterBeanSelectLister = iFilterBeanSelectLister;
    }

    public interface IFilterBeanSelectLister {
        /**
         * Receives the tapped bean together with its row position.
         */
        void selectBean(Itembean itembean, int i);
    }
}

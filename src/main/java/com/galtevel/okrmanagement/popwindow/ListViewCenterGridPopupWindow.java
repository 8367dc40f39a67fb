/*
 * Shows a centred popup with a title, a grid of single-choice items and cancel/confirm buttons. A
 * tap checks one item and unchecks the rest, and `show` can pre-select an item by id. Confirm
 * passes the first checked item to both callbacks of `OnConfirmClickListenter`, the second also
 * receiving the `extra` object given to `show`, then closes. `showAtLocation` limits the panel
 * height from the number of grid rows and dims the host Activity until `dismiss` restores it.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: listView→grid显示在屏幕中央
 */

public class ListViewCenterGridPopupWindow extends BasePopupWindow
{
    private final static String TAG = ListViewCenterGridPopupWindow.class.getSimpleName();
    private RecyclerView recyclerView;
    /**
     * Adapter data list; `initData` clears and refills this same instance so the adapter stays
     * bound to it.
     */
    private List<Itembean> itemList = new ArrayList<>();
    /**
     * Reused buffer for checked items, rebuilt on each confirm.
     */
    private List<Itembean> tempList = new ArrayList<>();
    private int spanCount;
    private BaseQuickAdapter<Itembean, BaseViewHolder> rlvAdapter;
    private LinearLayout wholeLayout;
    private OnConfirmClickListenter onConfirmClickListenter;
    /**
     * Stored by the three-argument `show` and echoed to the two-argument callback; it keeps its
     * last value across later openings that do not set it.
     */
    private Object extra;

    public ListViewCenterGridPopupWindow(Context context, int width, int height, String title,
                                         int spanCount, boolean touchable)
    {
        super(context, width, height);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N)
        {
            setAnimationStyle(android.R.style.Animation_Dialog);
        }
        setOutsideTouchable(touchable);
        // Focus follows `touchable`: a non-touchable popup is neither focusable nor closed by
        // outside touches.
        setFocusable(touchable);
        this.spanCount = spanCount;
        wholeLayout = contentView.findViewById(R.id.whole_layout);
        if (touchable)
        {
            contentView.findViewById(R.id.parent_layout).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismiss();
                }
            });
            // A null listener still marks the panel clickable, so its taps are consumed and do not
            // reach the dismissing parent layout.
            wholeLayout.setOnClickListener(null);
        }
        recyclerView = contentView.findViewById(R.id.recycler_view);
        TextView titleTv = contentView.findViewById(R.id.title_tv);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView confirmTv = contentView.findViewById(R.id.confirm_tv);
        titleTv.setText(StringUtils.isTrimEmpty(title) ? "" : title);
        cancelTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With nothing checked, a toast is shown and the popup stays open.
                generateCheckedList();
                if (tempList.size() > 0)
                {
                    if (null != onConfirmClickListenter) {
                        onConfirmClickListenter.onConfirmClick(tempList.get(0));
                        // Both overloads are always called, one after the other, so a listener
                        // overrides whichever one it needs. Overriding both would handle one
                        // confirm twice.
                        onConfirmClickListenter.onConfirmClick(tempList.get(0),extra);
                    }
                    dismiss();
                }
                else
                {
                    ToastUtils.showShort("请选择");
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // Builds the adapter over `itemList` and the single-choice tap handler.
        if (null == rlvAdapter)
        {
            rlvAdapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(R.layout.popwindow_listview_dropdown_grid_item, itemList)
            {
                @Override
                protected void convert(BaseViewHolder helper, Itembean item)
                {
                    helper.setText(R.id.check_box, item.getName());
                    helper.setChecked(R.id.check_box, item.isChecked());
                }
            };
            rlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                {
                    // Clears every item before checking the tapped one, so taps alone never leave
                    // two checked. A full refresh then redraws each check box.
                    for (Itembean itbeanitem : itemList)
                    {
                        itbeanitem.setChecked(false);
                    }
                    itemList.get(position).setChecked(true);
                    rlvAdapter.notifyDataSetChanged();
                }
            });
        }
        // Adds 15dp gaps between cells without outer edge spacing.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(15), false));
        recyclerView.setAdapter(rlvAdapter);
    }

    public ListViewCenterGridPopupWindow(Context context, String title, int spanCount, boolean touchable)
    {
        this(context, ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight(), title, spanCount, touchable);
    }

    public ListViewCenterGridPopupWindow(Context context, String title, int spanCount)
    {
        this(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), title, spanCount, true);
    }

    /**
     * Fills `tempList` with checked items in display order; confirm uses only the first.
     */
    public void generateCheckedList()
    {
        tempList.clear();
        for (int i = 0; i < itemList.size(); i++)
        {
            if (itemList.get(i).isChecked())
            {
                tempList.add(itemList.get(i));
            }
        }
    }

    /**
     * Swaps in new items while keeping the adapter's list reference, then refreshes the grid.
     */
    public void initData(List<Itembean> list)
    {
        itemList.clear();
        itemList.addAll(list);
        rlvAdapter.notifyDataSetChanged();
    }

    @Override
    protected View getView()
    {
        return LayoutInflater.from(mContext).inflate(R.layout.popwindow_listview_center_grid, null);
    }

    public void show(View view)
    {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Checks only items whose id equals `checkedItemId`, and every id must be non-null. A null or
     * unmatched id leaves nothing checked.
     */
    public void show(View view, String checkedItemId)
    {
        for (Itembean itemBean : itemList)
        {
            if (itemBean.getId().equals(checkedItemId))
            {
                itemBean.setChecked(true);
            }
            else
            {
                itemBean.setChecked(false);
            }
        }
        rlvAdapter.notifyDataSetChanged();
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Same selection as the two-argument form, but first stores `extra` for the confirm callback.
     * Unlike the input variant, no cast is made, so any object is accepted.
     */
    public void show(View view, String checkedItemId, Object extra)
    {
        this.extra = extra;
        for (Itembean itemBean : itemList)
        {
            if (itemBean.getId().equals(checkedItemId))
            {
                itemBean.setChecked(true);
            }
            else
            {
                itemBean.setChecked(false);
            }
        }

        rlvAdapter.notifyDataSetChanged();
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Replaces the data before selecting, so the id is matched against the new list.
     */
    public void show(View view, List<Itembean> data, String checkedItemId)
    {
        initData(data);
        show(view, checkedItemId);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y)
    {
        // Rows are items divided by columns, rounded up. For example, 10 items over 4 columns give
        // 10 % 4 = 2, so 2 + 1 = 3 rows; `spanCount` must not be zero.
        int rowCount = itemList.size() % spanCount == 0 ? itemList.size() / spanCount : itemList.size() / spanCount + 1;
        // Estimated height is 45dp per row plus 130dp. If that exceeds 60% of the screen height
        // the panel is fixed at 60% and the grid scrolls; otherwise it wraps its content.
        if (rowCount * ConvertUtils.dp2px(45)+ConvertUtils.dp2px(130) > ScreenUtils.getScreenHeight() * 0.6)
        {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) wholeLayout.getLayoutParams();
            layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.6);
        }
        else
        {
            wholeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        super.showAtLocation(parent, gravity, x, y);
        // Dims the Activity behind the popup; `mContext` must be an Activity for the cast.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        // Returns the Activity to full opacity after every dismissal path: cancel, confirm or an
        // outside tap.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1f);
    }

    public void setOnConfirmClickListenter(OnConfirmClickListenter onConfirmClickListenter)
    {
        this.onConfirmClickListenter = onConfirmClickListenter;
    }

    /**
     * Both methods are empty defaults, so an implementation may override either one or both.
     */
    public interface OnConfirmClickListenter
    {
        default void onConfirmClick(Itembean itemBean){};
        default void onConfirmClick(Itembean itemBean ,Object object){};
    }
}

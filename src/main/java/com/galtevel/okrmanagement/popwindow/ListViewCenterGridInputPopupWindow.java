/*
 * Shows a centred popup with a title, a grid of selectable items, an optional text field and
 * cancel/confirm buttons. The grid keeps exactly one item checked after a tap, and picking the
 * item whose id is "close" reveals the text field. A `show` overload marks one item by id before
 * the window opens. On confirm the first checked item, the caller's `extra` object and the typed
 * text go to `OnConfirmClickListenter`. `showAtLocation` sizes the panel from the row count and
 * dims the host Activity, and `dismiss` restores full opacity.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: listView→grid显示在屏幕中央
 */

public class ListViewCenterGridInputPopupWindow extends BasePopupWindow
{
    private final static String TAG = ListViewCenterGridInputPopupWindow.class.getSimpleName();
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter once; `initData` refills it in place so the adapter keeps
     * pointing at the same list.
     */
    private List<Itembean> itemList = new ArrayList<>();
    /**
     * Scratch list reused on every confirm; `generateCheckedList` clears and refills it.
     */
    private List<Itembean> tempList = new ArrayList<>();
    private int spanCount;
    private BaseQuickAdapter<Itembean, BaseViewHolder> rlvAdapter;
    private LinearLayout wholeLayout;
    private OnConfirmClickListenter onConfirmClickListenter;
    private EditText inputEt;
    /**
     * Object from the last three-argument `show`, returned unchanged to the confirm listener.
     */
    private Object extra;

    public ListViewCenterGridInputPopupWindow(Context context, int width, int height, String title,
                                              int spanCount, boolean touchable)
    {
        super(context, width, height);
        // The dialog animation is applied on every API level except 24 (N).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N)
        {
            setAnimationStyle(android.R.style.Animation_Dialog);
        }
        setOutsideTouchable(touchable);
        // Focusable regardless of `touchable`, which a PopupWindow needs for its EditText to
        // receive keyboard input.
        setFocusable(true);
        this.spanCount = spanCount;
        wholeLayout = contentView.findViewById(R.id.whole_layout);
        // When touchable, a tap on the full-size parent layout outside the panel closes the popup.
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
            // Setting even a null listener makes the panel clickable, so taps inside it are
            // consumed and do not fall through to `parent_layout` and dismiss the window.
            wholeLayout.setOnClickListener(null);
        }
        recyclerView = contentView.findViewById(R.id.recycler_view);
        inputEt = contentView.findViewById(R.id.input_et);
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
                // A conclusion is required only while the field is shown; with the field hidden,
                // confirm goes straight to the selection check.
                if (inputEt.getVisibility() == View.VISIBLE)
                {
                    if (StringUtils.isTrimEmpty(inputEt.getText().toString()))
                    {
                        ToastUtils.showShort("请输入结论");
                        return;
                    }
                }
                // Only the first checked item is reported, and the input text is passed even when
                // the field is hidden. With nothing checked, a toast is shown and the popup stays
                // open.
                generateCheckedList();
                if (tempList.size() > 0)
                {
                    if (null != onConfirmClickListenter)
                    {
                        onConfirmClickListenter.onConfirmClick(tempList.get(0),extra,inputEt.getText().toString());
                    }
                    dismiss();
                }
                else
                {
                    ToastUtils.showShort("请选择");
                }
            }
        });
        // Column count comes from `spanCount`, which must be positive because `showAtLocation`
        // divides by it.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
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
                    // Single selection: every item is unchecked before the tapped one is checked,
                    // and the full refresh redraws all check boxes.
                    for (Itembean itbeanitem : itemList)
                    {
                        itbeanitem.setChecked(false);
                    }
                    itemList.get(position).setChecked(true);

                    // Only the item whose id is "close" needs a typed conclusion, so its selection
                    // toggles the input field.
                    if ("close".equals(itemList.get(position).getId())) {
                        inputEt.setVisibility(View.VISIBLE);
                    }else{
                        inputEt.setVisibility(View.GONE);
                    }

                    rlvAdapter.notifyDataSetChanged();
                }
            });
        }
        // Adds 15dp spacing between grid cells without edge spacing; it runs once per
        // construction, so the decoration is added a single time.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(15), false));
        recyclerView.setAdapter(rlvAdapter);
    }

    public ListViewCenterGridInputPopupWindow(Context context, String title, int spanCount, boolean touchable)
    {
        this(context, ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight(), title, spanCount, touchable);
    }

    public ListViewCenterGridInputPopupWindow(Context context, String title, int spanCount)
    {
        this(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), title, spanCount, true);
    }

    /**
     * Collects the checked items in list order. Tapping leaves at most one checked, but `show` can
     * check several if ids repeat.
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
     * Replaces the grid contents. It relies on the adapter the constructor created, so it is safe
     * to call any time after construction.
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
        return LayoutInflater.from(mContext).inflate(R.layout.popwindow_listview_center_grid_input, null);
    }

    public void show(View view)
    {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Every item's id must be non-null, because the comparison calls `equals` on it. If no id
     * matches, nothing is checked and confirm will only toast.
     */
    public void show(View view, String checkedItemId)
    {
        inputEt.setVisibility("close".equals(checkedItemId) ? View.VISIBLE : View.GONE);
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
     * Any non-null `extra` must be an `AiBean`, since the cast happens first. When the id is
     * "close" it must also be non-null, because its AI result pre-fills the field.
     */
    public void show(View view, String checkedItemId, Object extra)
    {
        this.extra = extra;
        AiBean aiBean = (AiBean) extra;
        // Clearing first stops text from an earlier opening carrying over when the field stays
        // hidden.
        inputEt.setText("");
        if ("close".equals(checkedItemId)){
            inputEt.setVisibility(View.VISIBLE);
            inputEt.setText(StringUtils.isTrimEmpty(aiBean.getAiResult()) ? "" : aiBean.getAiResult());
        }else{
            inputEt.setVisibility(View.GONE);
        }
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
     * Loads fresh data, then selects by id and shows the window.
     */
    public void show(View view, List<Itembean> data, String checkedItemId)
    {
        initData(data);
        show(view, checkedItemId);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y)
    {
        // Row count is the ceiling of items over columns. For example, 7 items in 3 columns give 7
        // % 3 = 1, so 7 / 3 + 1 = 3 rows.
        int rowCount = itemList.size() % spanCount == 0 ? itemList.size() / spanCount : itemList.size() / spanCount + 1;
        // Estimates the panel as 45dp per row plus 130dp for the title, input and buttons. With 3
        // rows that is 265dp; above 60% of the screen height the panel is capped there and the
        // grid scrolls, otherwise it wraps its content.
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
        // Dims the host window to 60% opacity; `mContext` must be an Activity or this cast fails.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        // Restores full opacity after closing, undoing the dim from `showAtLocation`.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1f);
    }

    public void setOnConfirmClickListenter(OnConfirmClickListenter onConfirmClickListenter)
    {
        this.onConfirmClickListenter = onConfirmClickListenter;
    }

    /**
     * The method has an empty default body, so a listener may be a bare anonymous class that
     * overrides it or not.
     */
    public interface OnConfirmClickListenter
    {
        default void onConfirmClick(Itembean itemBean , Object object, String intputText){};
    }
}

/*
 * Renders a report table in a RecyclerView where each item is one row and the first data row is
 * the header. Column views are built per holder from the header row: createRowView inflates one
 * cell per column, gives its text, sort icon and divider the ids index+1000, index+2000 and
 * index+3000, and records the text ids in the shared idList. LockViewHolder reads that list to
 * find the cells, and onBindViewHolder sizes and colours the row, fills each cell and wires clicks
 * that report the column recovered from the view id.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter.report;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galtevel.okrmanagement.R;

import java.util.ArrayList;
import java.util.List;

public class ReportColumnBetterNewAdapter extends RecyclerView.Adapter<ReportColumnBetterNewAdapter.LockViewHolder> {

    private Context mContext;

    /**
     * 数据源(第一维为行数,第二维为列数)
     */
    private List<List<ReportBean>> columnDatas;
    private boolean isLockRecycle;//是否锁定
    /**
     * Width already used by a locked part of the table; when not locked, rows are widened to
     * screenWidth minus this value.
     */
    private int lockWidth;
    /**
     * Header height in px; tableRowHeight is used for body rows only when it is positive,
     * otherwise they use 50dp times the first cell's heightWeight.
     */
    private int firstRowHeight;
    private int tableRowHeight;
    private int firstRowLineColor;
    private int firstRowColor;
    private int firstRowTextColor;
    private int tableRowColor;
    private int tableRowTextColor;

    private List<ReportBean> oneOfData = new ArrayList<>();//某一行的数据,用来绘制列
    /**
     * Text view ids of the columns in the row view built last; every createRowView call clears and
     * refills it.
     */
    private List<Integer> idList = new ArrayList<>();
    private OnSettingClickListener onSettingClickListener;
    private OnSortClickListener onSortClickListener;
    private OnTableItemClickListener onTableItemClickListener;

    /**
     * Base column width (100dp) and base row height (50dp) in px, multiplied by the ReportBean
     * weights.
     */
    private int dp100Px = ConvertUtils.dp2px(100);
    private int dp50Px = ConvertUtils.dp2px(50);

    private LayoutInflater layoutInflater;
    private int screenWidth;


    public ReportColumnBetterNewAdapter(Context context, List<List<ReportBean>> columnDatas,
                                        boolean isLockRecycle, int lockWidth,
                                        int firstRowHeight, int tableRowHeight,   int firstRowLineColor,
                                        int firstRowColor, int firstRowTextColor, int tableRowColor, int tableRowTextColor) {

        this.mContext = context;
        this.columnDatas = columnDatas;
        this.isLockRecycle = isLockRecycle;
        this.lockWidth = lockWidth;


        this.firstRowHeight = firstRowHeight;
        this.tableRowHeight = tableRowHeight;
        this.firstRowLineColor = firstRowLineColor;
        this.firstRowColor = firstRowColor;
        this.firstRowTextColor = firstRowTextColor;
        this.tableRowColor = tableRowColor;
        this.tableRowTextColor = tableRowTextColor;


        if (columnDatas.size() > 0) {
            // oneOfData holds the header list itself, so later changes to that list change the
            // columns of holders created afterwards; with no rows it stays the initial empty list.
            this.oneOfData = columnDatas.get(0);//第一行是列名
        }
        screenWidth = ScreenUtils.getScreenWidth();
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public LockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("ReportColumnBetter", "onCreateViewHolder  dataSize:" + oneOfData.size());
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_report_column, parent, false);
        // createRowView runs first as the argument, so idList is filled before the LockViewHolder
        // constructor reads it.
        return new LockViewHolder(createRowView(itemView, oneOfData));
    }

    @Override
    public void onBindViewHolder(LockViewHolder holder, int position) {
        Log.e("ReportColumnBetter", "onBindViewHolder  dataSize:" + oneOfData.size());

        List<TextView> textViewList = holder.textViewList;
        List<ImageView> sortImgList = holder.sortImgList;
        List<View> rightLineList = holder.rightLineList;

        if (position == 0) {
            holder.mLinearLayout.getLayoutParams().height = firstRowHeight;
            holder.mLinearLayout.setBackgroundColor(firstRowColor);
        } else {
            if (tableRowHeight > 0) { //指定了行高
                holder.mLinearLayout.getLayoutParams().height = tableRowHeight;
            } else {
                // Example: heightWeight 1.5 gives dp50Px * 1.5, i.e. 75dp; an empty row or a
                // weight of 0 or 1 gives 50dp.
                if (columnDatas.get(position).size() > 0 && columnDatas.get(position).get(0).getHeightWeight() != 0 && columnDatas.get(position).get(0).getHeightWeight() != 1) {
                    holder.mLinearLayout.getLayoutParams().height = (int) (dp50Px * (columnDatas.get(position).get(0).getHeightWeight()));
                } else {
                    holder.mLinearLayout.getLayoutParams().height = dp50Px;
                }
            }
            holder.mLinearLayout.setBackgroundColor(tableRowColor);
        }

        // Loops over the header's column count, so every data row must hold at least that many
        // cells or get(index) throws IndexOutOfBoundsException.
        for (int index = 0; index < idList.size(); index++) {
            //当前行中对应列的数据
            ReportBean reportBean = columnDatas.get(position).get(index);
            TextView textView = textViewList.get(index);
            ImageView sortImg = sortImgList.get(index);
            View rightLine = rightLineList.get(index);
            if (position == 0) {
                //处理第一行

                // 有设置文字颜色就用设置的，否则用firstRowTextColor
                if (reportBean.getColor() != 0) {
                    textView.setTextColor(reportBean.getColor());
                } else {
                    textView.setTextColor(firstRowTextColor);
                }


                if (reportBean.getSort() == 1) {
                    //无排序
                    sortImg.setVisibility(View.VISIBLE);
                    sortImg.setImageResource(R.drawable.unsorted);
                } else if (reportBean.getSort() == 2) {
                    //升序
                    sortImg.setVisibility(View.VISIBLE);
                    sortImg.setImageResource(R.drawable.ascending_order);
                } else if (reportBean.getSort() == 3) {
                    //降序
                    sortImg.setVisibility(View.VISIBLE);
                    sortImg.setImageResource(R.drawable.descending_order);
                } else {
                    sortImg.setVisibility(View.GONE);
                }


                // 竖分割线颜色
                rightLine.setBackgroundColor(firstRowLineColor);

            } else {
                //处理其他行


                // 有设置文字颜色就用设置的，否则用tableRowTextColor
                if (reportBean.getColor() != 0) {
                    textView.setTextColor(reportBean.getColor());
                } else {
                    textView.setTextColor(tableRowTextColor);
                }


                sortImg.setVisibility(View.GONE);
                // Body rows use the divide_line_color resource for dividers instead of
                // firstRowLineColor.
                rightLine.setBackgroundColor(mContext.getResources().getColor(R.color.divide_line_color));
            }

            textView.setText(reportBean.getName());
            // Listeners are replaced on each bind and capture this bind's position and bean, so a
            // click reports the row the holder now shows.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTableItemClickListener != null) {
                        // Text ids are index+1000, so subtracting 1000 gives the column index,
                        // e.g. id 1002 is column 2.
                        onTableItemClickListener.itemClick(position, textView.getId() - 1000, textView.getText().toString());
                    }
                    // Header text also triggers sorting, but only for cells whose sort is
                    // non-zero; body rows never do.
                    if (onSortClickListener != null && position == 0 && reportBean.getSort() != 0) {
                        onSortClickListener.sortClick(position, textView.getId() - 1000, reportBean);
                    }
                }
            });

            // The icon uses the same guard, so tapping the icon or the header text gives the same
            // sortClick.
            sortImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSortClickListener != null && position == 0 && reportBean.getSort() != 0) {
                        onSortClickListener.sortClick(position, textView.getId() - 1000, reportBean);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return columnDatas.size();
    }

    /**
     * Keeps each row's text, icon and divider views in column order so binding indexes them
     * instead of searching the view tree.
     */
    class LockViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLinearLayout;
        List<TextView> textViewList;
        List<ImageView> sortImgList;
        List<View> rightLineList;

        public LockViewHolder(View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.content_layout);

            textViewList = new ArrayList<>();
            sortImgList = new ArrayList<>();
            rightLineList = new ArrayList<>();

            for (int i = 0; i < idList.size(); i++) {
                TextView textView = itemView.findViewById(idList.get(i));
                textViewList.add(textView);
                // Icon id is text id + 1000 (index+2000) and divider id is text id + 2000
                // (index+3000), matching what createRowView assigned.
                ImageView sortImg = itemView.findViewById(idList.get(i) + 1000);
                sortImgList.add(sortImg);
                View rightLine = itemView.findViewById(idList.get(i) + 2000);
                rightLineList.add(rightLine);
            }
        }
    }

    //根据列数据创建一行的视图
    private View createRowView(View itemView, List<ReportBean> rowTextView) {

        //内容
        LinearLayout contentLayout = itemView.findViewById(R.id.content_layout);
        contentLayout.removeAllViews();
        // After this, idList describes the row being built; holders created earlier keep their own
        // view lists.
        idList.clear();

        // A header with no columns still widens the empty row to the space beside the locked part
        // when the table is not locked.
        if (rowTextView.size() <= 0) {
            //没有数据
            if (!isLockRecycle && screenWidth - (lockWidth) > 0) {
                ((LinearLayout.LayoutParams) contentLayout.getLayoutParams()).width = screenWidth - (lockWidth);
            }
            return itemView;
        }

        int indexWidth = 0;

        for (int index = 0; index < rowTextView.size(); index++) {

            ReportBean textViewInfo = rowTextView.get(index);
            // When the weight is 0 or 1, params.width keeps the value from the item layout, while
            // indexWidth still counts the cell as 100dp.
            int childWidth = dp100Px;

            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.adapter_report_item_view, (ViewGroup) itemView, false);
            ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
            if (textViewInfo.getWidthWeight() != 0 && textViewInfo.getWidthWeight() != 1) {
                // Example: weight 1.5 gives 150dp in px.
                childWidth = (int) (dp100Px * textViewInfo.getWidthWeight());
                params.width = childWidth;
            }
            indexWidth += childWidth;
            TextView nameTv = relativeLayout.findViewById(R.id.name_tv);
            ImageView sortImg = relativeLayout.findViewById(R.id.sort_img);
            View rightLineView = relativeLayout.findViewById(R.id.right_line);
            nameTv.setId(index + 1000);
            sortImg.setId(index + 2000);
            rightLineView.setId(index + 3000);
            idList.add(index + 1000);

            // On the last column, if not locked and the columns total less than screenWidth minus
            // lockWidth, the row is widened to that width and the last divider hidden; e.g. screen
            // 1080px, lock 300px and two 300px cells give 600 < 780, so the row becomes 780px.
            if (index == rowTextView.size() - 1 && !isLockRecycle && indexWidth < screenWidth - (lockWidth)) {
                contentLayout.getLayoutParams().width = screenWidth - (lockWidth);
                rightLineView.setVisibility(View.INVISIBLE);
            }
            contentLayout.addView(relativeLayout);

        }

        return itemView;
    }

    /**
     * row is the adapter position (0 is the header), column the cell index and value the shown
     * text.
     */
    public interface OnTableItemClickListener {
        void itemClick(int row, int column, String value);
    }

    public void setOnTableItemClickListener(OnTableItemClickListener onTableItemClickListener) {
        this.onTableItemClickListener = onTableItemClickListener;
    }

    public interface OnSettingClickListener {
        void settingClick();
    }

    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public interface OnSortClickListener {
        void sortClick(int row, int column, ReportBean reportBean);
    }

    public void setOnSortClickListener(OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }
}

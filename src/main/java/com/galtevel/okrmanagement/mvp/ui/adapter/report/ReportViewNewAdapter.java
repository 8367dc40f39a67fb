/*
 * Shows a report table whose first lockNum columns stay fixed while the other columns scroll
 * sideways, as a RecyclerView adapter with exactly one item. constructLeftAndRightData splits each
 * incoming row by column index into a locked part and an unlocked part, and mAllData keeps the
 * unsplit rows. On the first bind, onBindViewHolder builds one ReportColumnBetterNewAdapter per
 * part and keeps both in fields; later binds and the refresh methods only notify them. Item
 * clicks, setting taps and sort taps from both inner adapters go to one set of outer listeners,
 * and unlocked column indices are shifted by lockNum first. When the view holder is created, the
 * outer horizontal scroll view and the inflated one are each passed to the other.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表联动表格
 */
public class ReportViewNewAdapter extends RecyclerView.Adapter<ReportViewNewAdapter.TableViewHolder> {
    private Context mContext;
    /**
     * The number of leading cells in each row that go to the locked part. It is also added to
     * column indices that come from the unlocked adapter, so outer listeners receive indices into
     * the whole row.
     */
    private int lockNum;
    /**
     * This and mUnLockAdapter stay null until the first bind that has data for that side.
     * refreshData(), addData and refreshData(data) notify the inner adapters only when both exist.
     */
    private ReportColumnBetterNewAdapter mLockAdapter;//锁列数据
    private ReportColumnBetterNewAdapter mUnLockAdapter;//非锁列数据
    /**
     * Holds the unsplit rows that constructLeftAndRightData last received. It stays empty with the
     * constructor that takes the two parts directly.
     */
    private List<List<ReportBean>> mAllData = new ArrayList<>();//所有数据
    private List<List<ReportBean>> mLockColumnDatas = new ArrayList<>();//锁列数据
    private List<List<ReportBean>> mTableDatas = new ArrayList<>();//非锁列数据
    private ReportColumnBetterNewAdapter.OnTableItemClickListener onTableItemClickListener;//item单击事件
    private ReportColumnBetterNewAdapter.OnSettingClickListener onSettingClickListener;//table的设置的事件
    private ReportColumnBetterNewAdapter.OnSortClickListener onSortClickListener;//排序事件点击
    /**
     * Holds a pixel value, converted from 50dp. Each constructor that has a height parameter
     * replaces it, and the Builder replaces it only with a positive value.
     */
    private int firstRowHeight = ConvertUtils.dp2px(50);//第一行的高度
    /**
     * Defaults to MATCH_PARENT. The public constructors never change it, and the Builder replaces
     * it only with a positive pixel value.
     */
    private int tableRowHeight = LinearLayout.LayoutParams.MATCH_PARENT;//表格行的高度
    private int firstRowLineColor = Color.parseColor("#cccccc");//表格线的颜色
    private int firstRowColor = Color.parseColor("#35aff8");//表头背景颜色
    private int firstRowTextColor = Color.parseColor("#ffffff");//表头字的颜色
    private int tableRowColor = Color.parseColor("#ffffff");//表格背景颜色
    private int tableRowTextColor = Color.parseColor("#8e8e93");
    /**
     * Can be null, in which case the view holder links no outer scroll view.
     */
    private CustomHorizontalScrollView horizontalScrollView;//整个的table的ScrollView
    private OnTableViewCreatedListener mOnTableViewCreatedListener;//table创建完成时的监听事件

    /**
     * 构造参数
     *
     * @param mContext             当前上下文
     * @param lockNum              锁定列的数量
     * @param data                 表格的数据
     * @param firstRowHeight       表头的高度
     * @param firstRowColor        表头的颜色
     * @param horizontalScrollView 表格的水平横向的SCrollView滑动适配
     */
    public ReportViewNewAdapter(Context mContext, int lockNum, List<List<ReportBean>> data, int firstRowHeight, int firstRowColor, CustomHorizontalScrollView horizontalScrollView) {
        // mAllData needs no filling here: constructLeftAndRightData(true, data) clears it and adds
        // data. The same holds in the other splitting constructors, so mAllData ends up holding
        // data once.
        this.mContext = mContext;
        this.lockNum = lockNum;
        this.mAllData.clear();
        this.horizontalScrollView = horizontalScrollView;
        this.firstRowColor = firstRowColor;
        this.firstRowHeight = firstRowHeight;
        constructLeftAndRightData(true, data);
    }

    /**
     * 构造参数
     *
     * @param mContext             当前上下文
     * @param lockNum              锁定列的数量
     * @param data                 表格的数据
     * @param firstRowColor        表头的颜色
     * @param horizontalScrollView 表格的水平横向的SCrollView滑动适配
     */
    public ReportViewNewAdapter(Context mContext, int lockNum, List<List<ReportBean>> data, int firstRowColor, CustomHorizontalScrollView horizontalScrollView) {
        this.mContext = mContext;
        this.lockNum = lockNum;
        this.mAllData.clear();
        this.mAllData.addAll(data);
        this.horizontalScrollView = horizontalScrollView;
        this.firstRowColor = firstRowColor;
        constructLeftAndRightData(true, data);
    }

    /**
     * 构造参数
     *
     * @param mContext             当前上下文
     * @param lockNum              锁定列的数量
     * @param data                 表格的数据
     * @param firstRowHeight       表头的高度
     * @param colors               { 表头的颜色，表头字的颜色，表格背景颜色，表格字的颜色 }
     * @param horizontalScrollView 表格的水平横向的SCrollView滑动适配
     */
    public ReportViewNewAdapter(Context mContext, int lockNum, List<List<ReportBean>> data, int firstRowHeight, int[] colors, CustomHorizontalScrollView horizontalScrollView) {
        // The colors array is read from index 0 upward, up to four entries. Extra entries are
        // ignored, and a null or empty array keeps all four defaults. For example, {blue, black}
        // sets the header background and header text, and the two table colors keep their
        // defaults.
        this.mContext = mContext;
        this.lockNum = lockNum;
        this.mAllData.clear();
        this.horizontalScrollView = horizontalScrollView;
        this.firstRowHeight = firstRowHeight;
        if (colors != null) {
            if (colors.length >= 4) {
                this.firstRowColor = colors[0];
                this.firstRowTextColor = colors[1];
                this.tableRowColor = colors[2];
                this.tableRowTextColor = colors[3];
            } else if (colors.length >= 3) {
                this.firstRowColor = colors[0];
                this.firstRowTextColor = colors[1];
                this.tableRowColor = colors[2];
            } else if (colors.length >= 2) {
                this.firstRowColor = colors[0];
                this.firstRowTextColor = colors[1];
            } else if (colors.length >= 1) {
                this.firstRowColor = colors[0];
            }
        }

        constructLeftAndRightData(true, data);
    }

    /**
     * 构造参数
     *
     * @param mContext             当前上下文
     * @param lockNum              锁定列的数量
     * @param data                 表格的数据
     * @param horizontalScrollView 表格的水平横向的SCrollView滑动适配
     */
    public ReportViewNewAdapter(Context mContext, int lockNum, List<List<ReportBean>> data, CustomHorizontalScrollView horizontalScrollView) {
        this.mContext = mContext;
        this.lockNum = lockNum;
        this.mAllData.clear();
        this.mAllData.addAll(data);
        this.horizontalScrollView = horizontalScrollView;
        constructLeftAndRightData(true, data);
    }

    /**
     * 构造参数
     *
     * @param mContext                 当前上下文
     * @param mLockColumnDatas         锁定的数据
     * @param mTableDatas              非锁定的数据
     * @param customHorizontalScrollView 表格的水平横向的SCrollView滑动适配
     */
    public ReportViewNewAdapter(Context mContext, List<List<ReportBean>> mLockColumnDatas, List<List<ReportBean>> mTableDatas, CustomHorizontalScrollView customHorizontalScrollView) {
        // Because this constructor stores the caller's list objects directly, a later
        // refreshData(data) or addData clears or appends to those same caller lists.
        this.mContext = mContext;
        this.mLockColumnDatas = mLockColumnDatas;
        this.horizontalScrollView = customHorizontalScrollView;
        // The locked and unlocked lists are kept as passed, without splitting or copying, and
        // mAllData stays empty. lockNum is set to the column count of the first locked row, and that
        // value is the offset added to unlocked column indices.
        this.lockNum = mLockColumnDatas.size() > 0 ? mLockColumnDatas.get(0).size() : 0;
        this.mTableDatas = mTableDatas;
    }

    /**
     * For every numeric setting except lockNum, a Builder value of 0 (or one that is not positive,
     * for the heights) means "keep the default". lockNum is taken as given, and its default of 0
     * sends every cell to the unlocked part.
     */
    private ReportViewNewAdapter(Builder builder) {
        this.mContext = builder.mContext;
        this.lockNum = builder.lockNum;
        if (builder.data != null) {
            this.mAllData.clear();
            mAllData.addAll(builder.data);
        }
        if (builder.firstRowHeight > 0) {
            this.firstRowHeight = builder.firstRowHeight;
        }
        if (builder.tableRowHeight > 0) {
            this.tableRowHeight = builder.tableRowHeight;
        }
        if (builder.firstRowLineColor != 0) {
            this.firstRowLineColor = builder.firstRowLineColor;
        }
        if (builder.firstRowColor != 0) {
            this.firstRowColor = builder.firstRowColor;
        }
        if (builder.firstRowTextColor != 0) {
            this.firstRowTextColor = builder.firstRowTextColor;
        }
        if (builder.tableRowColor != 0) {
            this.tableRowColor = builder.tableRowColor;
        }
        if (builder.tableRowTextColor != 0) {
            this.tableRowTextColor = builder.tableRowTextColor;
        }
        this.horizontalScrollView = builder.horizontalScrollView;

        // Any rows added to mAllData above are cleared here and added again, so mAllData ends up
        // holding builder.data once.
        constructLeftAndRightData(true, builder.data);
    }

    /**
     * 将原始数据分离出锁定的数数据和非锁定的数据
     *
     * @param clear 是否清除数据
     * @param list  需要分离的数据
     */
    private void constructLeftAndRightData(boolean clear, List<List<ReportBean>> list) {
        // When clear is true, all three lists are emptied first, which replaces the table. When it
        // is false, the new rows are appended below the existing ones, as addData does.
        if (clear) {
            mLockColumnDatas.clear();
            mTableDatas.clear();
            mAllData.clear();
        }

        if (list != null) {
            mAllData.addAll(list);
        }
        // Every input row adds exactly one list to each part, even when that side has no cells.
        // Appending therefore keeps the locked and unlocked lists at the same row count. Each row
        // must be non-null, because its size is read.
        if (list != null && list.size() > 0) {
            for (int y = 0; y < list.size(); y++) {
                List<ReportBean> listOfLeft = new ArrayList<>();
                List<ReportBean> listOfRight = new ArrayList<>();
                for (int x = 0; x < list.get(y).size(); x++) {
                    // Cells are split by index only. With lockNum 2, the row [A, B, C, D] gives
                    // the locked row [A, B] and the unlocked row [C, D]. A row shorter than
                    // lockNum gives an empty unlocked row.
                    if (x < lockNum) {
                        listOfLeft.add(list.get(y).get(x));
                    } else {
                        listOfRight.add(list.get(y).get(x));
                    }
                }
                mLockColumnDatas.add(listOfLeft);
                mTableDatas.add(listOfRight);
            }
        }
    }

    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without a parent. The holder's constructor has already linked the
        // scroll views before the listener receives the inner scroll view.
        TableViewHolder holder = new TableViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_report_view, null));
        if (mOnTableViewCreatedListener != null) {
            mOnTableViewCreatedListener.onTableViewCreatedCompleted(holder.mScrollView);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // The whole table is one item. The inflated layout holds the locked and unlocked
        // RecyclerViews, which list the rows themselves.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull TableViewHolder holder, int position) {
        // This layout manager is used only when the locked adapter is first created. On later
        // binds it is discarded.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        if (mLockColumnDatas != null && mLockColumnDatas.size() > 0) {//有锁定列的数据
            holder.mLockRecyclerView.setVisibility(View.VISIBLE);
            // The inner adapter, its layout manager, its divider and its listeners are set up only
            // once. Later binds only call notifyDataSetChanged, so dividers are not added again.
            if (mLockAdapter == null) {
                holder.mLockRecyclerView.setNestedScrollingEnabled(false);
                mLockAdapter = new ReportColumnBetterNewAdapter(mContext, mLockColumnDatas, true, 0,
                        firstRowHeight, tableRowHeight, firstRowLineColor, firstRowColor, firstRowTextColor, tableRowColor, tableRowTextColor);
                holder.mLockRecyclerView.setLayoutManager(llm);
                holder.mLockRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                holder.mLockRecyclerView.setAdapter(mLockAdapter);

                // The outer listener fields are read when a click happens, not here. Setters
                // called after the first bind still take effect.
                mLockAdapter.setOnTableItemClickListener(new ReportColumnBetterNewAdapter.OnTableItemClickListener() {
                    @Override
                    public void itemClick(int row, int column, String data) {
                        if (onTableItemClickListener != null) {
                            onTableItemClickListener.itemClick(row, column, data);
                        }
                    }
                });
                mLockAdapter.setOnSettingClickListener(new ReportColumnBetterNewAdapter.OnSettingClickListener() {
                    @Override
                    public void settingClick() {
                        if (onSettingClickListener != null) {
                            onSettingClickListener.settingClick();
                        }
                    }
                });
                mLockAdapter.setOnSortClickListener(new ReportColumnBetterNewAdapter.OnSortClickListener() {
                    @Override
                    public void sortClick(int titleColumn, int sortN, ReportBean bean) {
                        if (onSortClickListener != null) {
                            onSortClickListener.sortClick(titleColumn, sortN, bean);
                        }
                    }
                });
            } else {
                mLockAdapter.notifyDataSetChanged();
            }
        } else {
            holder.mLockRecyclerView.setVisibility(View.GONE);
        }

//有非锁定列的数据
        if (mTableDatas != null && mTableDatas.size() > 0) {
            holder.mMainRecyclerView.setVisibility(View.VISIBLE);
            if (mUnLockAdapter == null) {
                holder.mMainRecyclerView.setNestedScrollingEnabled(false);
                // lockW is the summed width of the first locked row, passed as the fourth argument
                // to the unlocked adapter (the locked adapter gets 0). A weight of 0 or 1 counts
                // as 100dp, and any other weight scales 100dp. Example: weights 1 and 1.5 give
                // 100dp + 150dp = 250dp, in pixels.
                int lockW = 0;
                int titleW = ConvertUtils.dp2px(100);//默认列宽

                if (mLockColumnDatas.size() > 0) {
                    for (int x = 0; x < mLockColumnDatas.get(0).size(); x++) {
                        ReportBean data = mLockColumnDatas.get(0).get(x);
                        if (data.getWidthWeight() == 0 || data.getWidthWeight() == 1) {
                            lockW += titleW;
                        } else {
                            lockW += (int) (titleW * data.getWidthWeight());
                        }
                    }
                }

                mUnLockAdapter = new ReportColumnBetterNewAdapter(mContext, mTableDatas, false,
                        lockW, firstRowHeight, tableRowHeight, firstRowLineColor, firstRowColor, firstRowTextColor, tableRowColor, tableRowTextColor);

                LinearLayoutManager llm2 = new LinearLayoutManager(mContext);
                llm2.setOrientation(LinearLayoutManager.VERTICAL);
                holder.mMainRecyclerView.setLayoutManager(llm2);
                holder.mMainRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                holder.mMainRecyclerView.setAdapter(mUnLockAdapter);

                // The unlocked adapter counts columns from 0. Adding lockNum turns that count into
                // a full-row index: with lockNum 2, its column 0 is reported as column 2.
                mUnLockAdapter.setOnTableItemClickListener(new ReportColumnBetterNewAdapter.OnTableItemClickListener() {
                    @Override
                    public void itemClick(int row, int column, String data) {
                        if (onTableItemClickListener != null) {
                            onTableItemClickListener.itemClick(row, column + lockNum, data);
                        }
                    }
                });
                mUnLockAdapter.setOnSettingClickListener(new ReportColumnBetterNewAdapter.OnSettingClickListener() {
                    @Override
                    public void settingClick() {
                        if (onSettingClickListener != null) {
                            onSettingClickListener.settingClick();
                        }
                    }
                });
                mUnLockAdapter.setOnSortClickListener(new ReportColumnBetterNewAdapter.OnSortClickListener() {
                    @Override
                    public void sortClick(int titleColumn, int sortN, ReportBean bean) {
                        if (onSortClickListener != null) {
                            // Here the second argument, sortN, is shifted by lockNum, and
                            // titleColumn is passed on unchanged.
                            onSortClickListener.sortClick(titleColumn, sortN + lockNum, bean);
                        }
                    }
                });
            } else {
                mUnLockAdapter.notifyDataSetChanged();
            }
        } else {
            holder.mMainRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // This only re-renders the current lists. Nothing happens if either inner adapter has not
        // been created yet.
        if (mLockAdapter != null && mUnLockAdapter != null) {
            mLockAdapter.notifyDataSetChanged();
            mUnLockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 追加数据并刷新
     *
     * @param data
     */
    public void addData( List<List<ReportBean>> data) {
        // New rows are split with the current lockNum and appended. If the inner adapters do not
        // both exist, the outer item is notified instead, which causes a bind.
        constructLeftAndRightData(false, data);
        if (mLockAdapter != null && mUnLockAdapter != null) {
            mLockAdapter.notifyDataSetChanged();
            mUnLockAdapter.notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 替换数据并刷新
     *
     * @param data
     */
    public void refreshData(List<List<ReportBean>> data) {
        // This replaces all rows: the three lists are cleared and filled again, and then the views
        // are notified just as in addData.
        constructLeftAndRightData(true, data);
        if (mLockAdapter != null && mUnLockAdapter != null) {
            mLockAdapter.notifyDataSetChanged();
            mUnLockAdapter.notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 获取所有的数据
     *
     * @return 获取所有的数据
     */
    public List<List<ReportBean>> getData() {
        // Returns the live internal list, so changes made by the caller show up after the next
        // refresh. The same applies to getLeftData and getRightData.
        return mAllData;
    }

    /**
     * 获取锁定的
     *
     * @return 获取锁定的参数
     */
    public List<List<ReportBean>> getLeftData() {
        return mLockColumnDatas;
    }

    /**
     * 获取非锁定的参数
     *
     * @return 获取非锁定的参数
     */
    public List<List<ReportBean>> getRightData() {
        return mTableDatas;
    }

    /**
     * The listener is only called from onCreateViewHolder, so it must be set before the
     * RecyclerView creates the holder.
     */
    public void setOnTableViewCreatedListener(OnTableViewCreatedListener onTableViewCreatedListener) {
        this.mOnTableViewCreatedListener = onTableViewCreatedListener;
    }


    public interface OnTableViewCreatedListener {
        public void onTableViewCreatedCompleted(CustomHorizontalScrollView ScrollView);
    }

    public void setOnTableItemClickListener(ReportColumnBetterNewAdapter.OnTableItemClickListener onTableItemClickListener) {
        this.onTableItemClickListener = onTableItemClickListener;
    }

    public void setOnSettingClickListener(ReportColumnBetterNewAdapter.OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public void setOnSortClickListener(ReportColumnBetterNewAdapter.OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }

    /**
     * 表格条目的点击事件
     */
    public interface OnTableItemClickListener {
        public void itemClick(int column, int row, String data);
    }

    /**
     * This class is an inner class, not a static one, so it can read horizontalScrollView while
     * the holder is built.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mLockRecyclerView;
        RecyclerView mMainRecyclerView;
        CustomHorizontalScrollView mScrollView;

        public TableViewHolder(View itemView) {
            super(itemView);
            mLockRecyclerView = itemView.findViewById(R.id.lock_recyclerview);
            mMainRecyclerView = itemView.findViewById(R.id.main_recyclerview);
            mLockRecyclerView.setFocusable(false);
            mMainRecyclerView.setFocusable(false);
            mScrollView = itemView.findViewById(R.id.lockScrollView_parent);
            // The link is made in both directions: each scroll view is given the other through
            // setmView. It happens only when an outer scroll view was supplied.
            if (horizontalScrollView != null) {
                horizontalScrollView.setmView(mScrollView);
                mScrollView.setmView(horizontalScrollView);
            }
        }
    }

    @SuppressWarnings("SpellCheckingInspection")
    public static class Builder {
        private List<List<ReportBean>> data;
        private CustomHorizontalScrollView horizontalScrollView;
        private int lockNum;
        private Context mContext;
        private int firstRowHeight;//表头的高度
        private int tableRowHeight;//表格行的高度
        private int firstRowLineColor;//表格线的颜色
        private int firstRowColor;//表头背景颜色
        private int firstRowTextColor;//表头字的颜色
        private int tableRowColor;//表格背景颜色
        private int tableRowTextColor;//表格字的颜色

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder lockNum(int val) {
            lockNum = val;
            return this;
        }

        public Builder data(List<List<ReportBean>> val) {
            data = val;
            return this;
        }

        public Builder firstRowHeight(int val) {
            firstRowHeight = val;
            return this;
        }

        public Builder tableRowHeight(int val) {
            tableRowHeight = val;
            return this;
        }

        public Builder firstRowLineColor(int val) {
            firstRowLineColor = val;
            return this;
        }

        public Builder firstRowColor(int val) {
            firstRowColor = val;
            return this;
        }

        public Builder firstRowTextColor(int val) {
            firstRowTextColor = val;
            return this;
        }

        public Builder tableRowColor(int val) {
            tableRowColor = val;
            return this;
        }

        public Builder tableRowTextColor(int val) {
            tableRowTextColor = val;
            return this;
        }

        public Builder horizontalScrollView(CustomHorizontalScrollView val) {
            horizontalScrollView = val;
            return this;
        }

        public ReportViewNewAdapter build() {
            // data may be left unset. The constructor then builds an empty table, and rows can be
            // added later with addData or refreshData(data).
            return new ReportViewNewAdapter(this);
        }
    }

}

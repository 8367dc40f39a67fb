/*
 * Shows a table whose first lockNum cells of each row stay fixed on the left while the remaining
 * cells scroll sideways, using two vertical RecyclerViews kept in step by scroll listeners. Rows
 * arrive as lists of ReportBean cells, either whole and split at lockNum by
 * constructLeftAndRightData, or already split by the caller. mAllData keeps whole rows, while
 * mLockColumnDatas and mTableDatas feed the two adapters that initViewByData creates. Styling is
 * read only when those adapters are created, so it must be set through an initData overload or the
 * chained setters before build(). addData and refreshData only change the lists and notify
 * adapters that already exist, so initData or build must run first.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter.report;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class ReportView extends FrameLayout {
    private Context mContext;
    /**
     * Whole rows, locked cells first and scrolling cells after; getData hands out this same list
     * object, and it is rebuilt on each init, refresh or build.
     */
    private List<List<ReportBean>> mAllData = new ArrayList<>();
    /**
     * Left-side cells, one list per row; cleared and refilled in place by
     * constructLeftAndRightData, and handed to the locked adapter in initViewByData.
     */
    private List<List<ReportBean>> mLockColumnDatas = new ArrayList<>();
    /**
     * Right-side cells, one list per row, kept row-for-row with mLockColumnDatas and handed to the
     * unlocked adapter.
     */
    private List<List<ReportBean>> mTableDatas = new ArrayList<>();
    private int firstRowHeight = ConvertUtils.dp2px(50);
    /**
     * -1 means no row height was chosen; tableRowHeight(int) only replaces it with a positive
     * value, and it reaches both adapters unchanged.
     */
    private int tableRowHeight = -1;
    private int firstRowLineColor = Color.parseColor("#cccccc");
    /**
     * Count of leading cells per row that go to the locked side; it must be set before any split,
     * since constructLeftAndRightData reads it.
     */
    private int lockNum;
    private int firstRowColor = Color.parseColor("#ffffff");
    private int firstRowTextColor = Color.parseColor("#8e8e93");
    private int tableRowColor = Color.parseColor("#ffffff");
    private int tableRowTextColor = Color.parseColor("#8e8e93");

    private CustomHorizontalScrollView horizontalScrollview;
    private RecyclerView mLockRecyclerView, mMainRecyclerView;
    private ReportColumnBetterNewAdapter mLockAdapter, mUnLockAdapter;
    private RecyclerView emptyRecyclerView;
    private EmptyAdapter emptyAdapter;

    /**
     * Rows stored by data() and split only when build() runs; the empty default lets build() run
     * without data().
     */
    private List<List<ReportBean>> outsideData = new ArrayList<>();
    /**
     * Outer scroll view stored by horizontalScrollView() and linked only in build().
     */
    private CustomHorizontalScrollView outsideScrollview;

    private ReportColumnBetterNewAdapter.OnSettingClickListener onSettingClickListener;
    private ReportColumnBetterNewAdapter.OnSortClickListener onSortClickListener;
    /**
     * Nothing in this class adds to this list, so the empty adapter always has zero items and
     * shows its empty view.
     */
    private List<EmptyBean> emptyBeanList = new ArrayList<>();

    public ReportView(Context context) {
        super(context);
        initView(context);
    }

    public ReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化视图
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.customview_report, this);

        mLockRecyclerView = findViewById(R.id.lock_recyclerview);
        mMainRecyclerView = findViewById(R.id.main_recyclerview);
        horizontalScrollview = findViewById(R.id.horizontal_scrollview);
        emptyRecyclerView = findViewById(R.id.empty_recyclerview);
        initRecyclerViewLayoutManagerAndListener();
    }

    /**
     * 初始化RecyclerView 的layoutManager和滚动监听
     */
    private void initRecyclerViewLayoutManagerAndListener() {
        LinearLayoutManager emptyLayoutManager = new LinearLayoutManager(mContext);
        emptyLayoutManager.setOrientation(RecyclerView.VERTICAL);
        emptyRecyclerView.setLayoutManager(emptyLayoutManager);
        //左侧固定列
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(mContext);
        leftLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLockRecyclerView.setLayoutManager(leftLayoutManager);
        //右侧数据列
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(mContext);
        rightLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mMainRecyclerView.setLayoutManager(rightLayoutManager);

        //左右两侧列表同步滚动
        mLockRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The idle check stops the forwarded scrollBy from echoing back: the list moved by
                // scrollBy is not being dragged or flung, so its own listener skips forwarding.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    mMainRecyclerView.scrollBy(dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mMainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                    mLockRecyclerView.scrollBy(dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Takes rows already split into left and right parts; lockNum is taken from the width of the
     * first left row, for example 2 cells gives lockNum 2, so a later refreshData or addData
     * splits full rows the same way.
     */
    public void initData(List<List<ReportBean>> lockColumnDatas, List<List<ReportBean>> tableDatas, int firstRowHeight, int firstRowLineColor,
                         int[] firstRowColors, CustomHorizontalScrollView outsideScrollview) {
        // Copies of these lists become the adapters' data, without a split by lockNum.
        this.mLockColumnDatas = new ArrayList<>(lockColumnDatas);
        this.lockNum = lockColumnDatas.isEmpty() ? 0 : lockColumnDatas.get(0).size();
        this.mTableDatas = new ArrayList<>(tableDatas);
        // Left row i is joined with right row i; with 3 left rows and 2 right rows, the third
        // whole row holds only locked cells, and right rows beyond the left count are not added.
        mAllData.clear();
        for (int i = 0; i < lockColumnDatas.size(); i++) {
            List<ReportBean> row = new ArrayList<>(lockColumnDatas.get(i));
            if (i < tableDatas.size()) {
                row.addAll(tableDatas.get(i));
            }
            mAllData.add(row);
        }
        this.firstRowHeight = firstRowHeight;
        this.firstRowLineColor = firstRowLineColor;
        // Colors fill in order: header background, header text, row background, row text;
        // positions the array lacks keep their previous values, so an array of length 2 changes
        // only the two header colors.
        if (firstRowColors != null) {
            if (firstRowColors.length >= 4) {
                this.firstRowColor = firstRowColors[0];
                this.firstRowTextColor = firstRowColors[1];
                this.tableRowColor = firstRowColors[2];
                this.tableRowTextColor = firstRowColors[3];
            } else if (firstRowColors.length >= 3) {
                this.firstRowColor = firstRowColors[0];
                this.firstRowTextColor = firstRowColors[1];
                this.tableRowColor = firstRowColors[2];
            } else if (firstRowColors.length >= 2) {
                this.firstRowColor = firstRowColors[0];
                this.firstRowTextColor = firstRowColors[1];
            } else if (firstRowColors.length >= 1) {
                this.firstRowColor = firstRowColors[0];
            }
        }
        // Each scroll view is given the other through setmView; a null outer view leaves any
        // earlier link as it was.
        if (outsideScrollview != null) {
            horizontalScrollview.setmView(outsideScrollview);
            outsideScrollview.setmView(horizontalScrollview);
        }
        // Unlike the other overloads, this path does not go through constructLeftAndRightData, so
        // the empty view's visibility is left unchanged.
        initViewByData();
    }

    /**
     * Full rows are split at the given lockNum; row height and colors keep their current values.
     */
    public void initData(List<List<ReportBean>> alllist, int lockNum, CustomHorizontalScrollView outsideScrollview) {
        this.lockNum = lockNum;
        mAllData.clear();
        mAllData.addAll(alllist);
        if (outsideScrollview != null) {
            horizontalScrollview.setmView(outsideScrollview);
            outsideScrollview.setmView(horizontalScrollview);
        }
        constructLeftAndRightData(true, alllist);
        initViewByData();
    }

    public void initData(List<List<ReportBean>> alllist, int lockNum, int firstRowHeight, int firstRowLineColor,
                         int[] firstRowColors, CustomHorizontalScrollView outsideScrollview) {
        this.lockNum = lockNum;
        mAllData.clear();
        mAllData.addAll(alllist);
        this.firstRowHeight = firstRowHeight;
        this.firstRowLineColor = firstRowLineColor;
        if (firstRowColors != null) {
            if (firstRowColors.length >= 4) {
                this.firstRowColor = firstRowColors[0];
                this.firstRowTextColor = firstRowColors[1];
                this.tableRowColor = firstRowColors[2];
                this.tableRowTextColor = firstRowColors[3];
            } else if (firstRowColors.length >= 3) {
                this.firstRowColor = firstRowColors[0];
                this.firstRowTextColor = firstRowColors[1];
                this.tableRowColor = firstRowColors[2];
            } else if (firstRowColors.length >= 2) {
                this.firstRowColor = firstRowColors[0];
                this.firstRowTextColor = firstRowColors[1];
            } else if (firstRowColors.length >= 1) {
                this.firstRowColor = firstRowColors[0];
            }
        }
        if (outsideScrollview != null) {
            horizontalScrollview.setmView(outsideScrollview);
            outsideScrollview.setmView(horizontalScrollview);
        }
        constructLeftAndRightData(true, alllist);
        initViewByData();
    }

    /**
     * With clearAll true the input is copied first, so clearing mAllData cannot also empty it when
     * the caller passed the list from getData; all three lists are then emptied in place. With
     * false, the new rows are appended after the existing ones.
     */
    private void constructLeftAndRightData(boolean clearAll, List<List<ReportBean>> alllist) {
        if (clearAll) {
            alllist = new ArrayList<>(alllist);
            mLockColumnDatas.clear();
            mTableDatas.clear();
            mAllData.clear();
        }
        mAllData.addAll(alllist);
        // Visibility follows the total row count after appending, so an empty addData on a filled
        // table keeps the empty view hidden.
        if (mAllData.size() <= 0) {
            emptyRecyclerView.setVisibility(VISIBLE);
        } else {
            emptyRecyclerView.setVisibility(GONE);
        }
        if (alllist != null && alllist.size() > 0) {
            for (int i = 0; i < alllist.size(); i++) {
                //分割左右数据
                List<ReportBean> lockList = new ArrayList<>();
                List<ReportBean> tableList = new ArrayList<>();
                // For a row of 5 cells with lockNum 2, cells 0 and 1 go left and cells 2 to 4 go
                // right; lockNum 0 sends every cell right, and a lockNum past the row length sends
                // every cell left. Each row adds one list to both sides, even an empty one, so
                // both adapters get equal row counts.
                for (int j = 0; j < alllist.get(i).size(); j++) {
                    if (j < lockNum) {
                        lockList.add(alllist.get(i).get(j));
                    } else {
                        tableList.add(alllist.get(i).get(j));
                    }
                }
                mLockColumnDatas.add(lockList);
                mTableDatas.add(tableList);
            }
        }
    }

    /**
     * New adapters are built from the current fields on every call, which is the only point where
     * row heights and colors reach the table.
     */
    private void initViewByData() {
        mLockAdapter = new ReportColumnBetterNewAdapter(mContext, mLockColumnDatas, true, 0, firstRowHeight,
                tableRowHeight, firstRowLineColor, firstRowColor, firstRowTextColor, tableRowColor, tableRowTextColor);
        mLockRecyclerView.setAdapter(mLockAdapter);
        // The wrapper reads the listener field at click time, so a listener set after build or
        // initData still receives clicks from both sides.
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
            public void sortClick(int position, int sortType, ReportBean reportBean) {
                if (onSortClickListener != null) {
                    onSortClickListener.sortClick(position, sortType, reportBean);
                }
            }
        });
        // 100dp converted to pixels is the base width of one locked cell.
        int defaultViewWidthRight = ConvertUtils.dp2px(100);
        //计算固定列总共宽度
        int fixWidth = 0;
        // Only the first row's cells are measured; a weight of 0 or 1 counts as the base width and
        // any other weight scales it, so weights 1, 0 and 1.5 give 100 + 100 + 150 = 350dp in
        // pixels, each term truncated by the int cast.
        if (mLockColumnDatas.size() > 0) {
            for (int i = 0; i < mLockColumnDatas.get(0).size(); i++) {
                ReportBean bean = mLockColumnDatas.get(0).get(i);
                if (bean.getWidthWeight() != 0 && bean.getWidthWeight() != 1) {
                    fixWidth = fixWidth + (int) (defaultViewWidthRight * bean.getWidthWeight());
                } else {
                    fixWidth = fixWidth + defaultViewWidthRight;
                }
            }
        }
        // The right-side adapter receives the locked width fixWidth where the left side was given
        // 0.
        mUnLockAdapter = new ReportColumnBetterNewAdapter(mContext, mTableDatas, false, fixWidth, firstRowHeight,
                tableRowHeight, firstRowLineColor, firstRowColor, firstRowTextColor, tableRowColor, tableRowTextColor);
        mMainRecyclerView.setAdapter(mUnLockAdapter);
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
            public void sortClick(int position, int sortType, ReportBean reportBean) {
                if (onSortClickListener != null) {
                    onSortClickListener.sortClick(position, sortType, reportBean);
                }
            }
        });
    }

    /**
     * Appends full rows split with the current lockNum; before initData or build the rows are
     * stored but no adapter exists to notify.
     */
    public void addData(List<List<ReportBean>> alllist) {
        constructLeftAndRightData(false, alllist);
        if (mLockAdapter != null && mUnLockAdapter != null) {
            mLockAdapter.notifyDataSetChanged();
            mUnLockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces every row in place and notifies both adapters; styling is not reapplied because the
     * adapters are not recreated.
     */
    public void refreshData(List<List<ReportBean>> alllist) {
        constructLeftAndRightData(true, alllist);
        if (mLockAdapter != null && mUnLockAdapter != null) {
            mLockAdapter.notifyDataSetChanged();
            mUnLockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A value of 0 is taken as no layout; the adapter is made only on the first nonzero call, and
     * later ids are ignored.
     */
    public void setEmptyView(int emptyView) {
        if (emptyView == 0) {
            return;
        }
        if (emptyAdapter == null) {
            emptyAdapter = new ReportView.EmptyAdapter(emptyBeanList);
            // BaseQuickAdapter inflates an empty view given by layout id against its bound
            // RecyclerView, so binding has to come before setEmptyView.
            emptyAdapter.bindToRecyclerView(emptyRecyclerView);
            emptyAdapter.setEmptyView(emptyView);
            emptyRecyclerView.setAdapter(emptyAdapter);
        }
    }

    /**
     * Returns the same list object that refreshData, build and initData clear and refill.
     */
    public List<List<ReportBean>> getData() {
        return mAllData;
    }

    public RecyclerView getLockRecyclerView() {
        return mLockRecyclerView;
    }

    public RecyclerView getMainRecyclerView() {
        return mMainRecyclerView;
    }

    public CustomHorizontalScrollView getHorizontalScrollview() {
        return horizontalScrollview;
    }

    public void setOnSettingClickListener(ReportColumnBetterNewAdapter.OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public void setOnSortClickListener(ReportColumnBetterNewAdapter.OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }

    /**
     * The chained setters only store values; nothing changes on screen until build() runs.
     */
    public ReportView lockNum(int num) {
        this.lockNum = num;
        return this;
    }

    public ReportView data(List<List<ReportBean>> alllist) {
        this.outsideData = alllist;
        return this;
    }

    /**
     * Non-positive heights are ignored here, whereas the initData overloads assign firstRowHeight
     * without a check.
     */
    public ReportView firstRowHeight(int num) {
        if (num > 0) {
            this.firstRowHeight = num;
        }
        return this;
    }

    public ReportView tableRowHeight(int num) {
        if (num > 0) {
            this.tableRowHeight = num;
        }
        return this;
    }

    public ReportView firstRowLineColor(int color) {
        this.firstRowLineColor = color;
        return this;
    }

    public ReportView firstRowColor(int color) {
        this.firstRowColor = color;
        return this;
    }

    public ReportView firstRowTextColor(int color) {
        this.firstRowTextColor = color;
        return this;
    }

    public ReportView tableRowColor(int color) {
        this.tableRowColor = color;
        return this;
    }

    public ReportView tableRowTextColor(int color) {
        this.tableRowTextColor = color;
        return this;
    }

    public ReportView horizontalScrollView(CustomHorizontalScrollView customHorizontalScrollview) {
        this.outsideScrollview = customHorizontalScrollview;
        return this;
    }

    /**
     * Links the scroll views, splits outsideData at lockNum and creates fresh adapters; a null
     * list from data() fails in the copy inside constructLeftAndRightData, while never calling
     * data() gives an empty table with the empty view shown.
     */
    public void build() {
        if (outsideScrollview != null) {
            horizontalScrollview.setmView(outsideScrollview);
            outsideScrollview.setmView(horizontalScrollview);
        }
        mAllData.clear();
        constructLeftAndRightData(true, outsideData);
        initViewByData();
    }

    /**
     * Item type with no state; only the count of items in emptyBeanList, which stays zero, affects
     * the empty adapter.
     */
    public static class EmptyBean {
        public EmptyBean() {
            super();
        }
    }

    /**
     * Serves only to show BaseQuickAdapter's empty view inside emptyRecyclerView, which
     * constructLeftAndRightData shows or hides by row count.
     */
    public class EmptyAdapter extends BaseQuickAdapter<EmptyBean, BaseViewHolder> {

        public EmptyAdapter(List<EmptyBean> data) {
            super(R.layout.adapter_empty_item, data);
        }

        public EmptyAdapter(List<EmptyBean> data, boolean isUseEmpty) {
            super(R.layout.adapter_empty_item, data);
        }

        /**
         * With no items in the list this is never called, so it binds nothing.
         */
        @Override
        protected void convert(BaseViewHolder helper, EmptyBean item) {

        }
    }
}

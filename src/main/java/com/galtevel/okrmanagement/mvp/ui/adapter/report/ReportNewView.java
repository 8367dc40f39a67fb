/*
 * Shows a report table as two vertical RecyclerViews: the left one holds the first lockNum cells
 * of each row and the right one sits inside a horizontal scroll view with the remaining cells.
 * Each row of the incoming List<List<ReportBean>> is split by lockNum into mLockColumnDatas and
 * mTableDatas. Those two lists back the adapters built in initViewByData, and addData and
 * refreshData refill them in place and notify. Vertical scrolling is mirrored between the two
 * lists, and an optional outer CustomHorizontalScrollView is linked both ways with the inner one.
 * Data comes in through an initData overload or through the chained setters followed by build(),
 * and the empty-state list is shown while no rows are held.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter.report;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 报表View(有刷新无复用)
 */
public class ReportNewView extends FrameLayout{

    private Context mContext;
    private RecyclerView mLockRecyclerView;
    private RecyclerView mMainRecyclerView;  //主View
    private EmptyAdapter emptyAdapter;
    private RecyclerView emptyRecyclerView;
    private CustomHorizontalScrollView horizontalScrollview;  //父布局的横向滑动View
    private ReportColumnRecyclerViewAdapter mLockAdapter;
    private ReportColumnRecyclerViewAdapter mUnLockAdapter;
    private LinearLayout moreLayout;

    /**
     * Every row passed in since the last clearing pass, in order. getData hands out this live
     * list, and whether it is empty decides if the empty-state list is shown.
     */
    private List<List<ReportBean>> mAllData = new ArrayList<>();  //整体报表数据
    /**
     * Between adapter builds this list is refilled in place, because mLockAdapter holds this same
     * instance. addData and refreshData rely on that to update the screen.
     */
    private List<List<ReportBean>> mLockColumnDatas = new ArrayList<>();  //报表左侧固定列数据
    /**
     * Backing list of mUnLockAdapter, kept in step row for row with mLockColumnDatas.
     */
    private List<List<ReportBean>> mTableDatas = new ArrayList<>();  //报表右侧固定表头View所对应的数据
    /**
     * Number of leading cells per row that go to the locked side. 0 puts every cell on the
     * scrolling side, and a value at or above a row's length puts the whole row on the locked
     * side.
     */
    private int lockNum; // 固定的左边列
    private int firstRowHeight = ConvertUtils.dp2px(50);// 第一行高度
    private int tableRowHeight = -1;// 第几行高度,不画表头，单位dp
    private int firstRowLineColor = Color.parseColor("#cccccc");// 第一行的分割线颜色
    private int firstRowColor = Color.parseColor("#ffffff");// 第一行的背景颜色
    private int firstRowTextColor = Color.parseColor("#8e8e93");// 第一行的文字颜色
    private int tableRowColor = Color.parseColor("#ffffff");// 第几行的背景颜色，不画表头
    private int tableRowTextColor = Color.parseColor("#8e8e93");// 第几行的文字颜色,不画表头

    /**
     * Rows staged by data() and consumed by build().
     */
    private List<List<ReportBean>> outsideData = new ArrayList<>();
    private boolean enableLoadMore;
    private List<EmptyBean> emptyBeanList = new ArrayList<>();

    public ReportNewView(Context context) {
        super(context);
        initView(context);
    }

    public ReportNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the layout's children to this FrameLayout, so the
        // lookups below find them through rootView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.customview_report, this);
        mLockRecyclerView = rootView.findViewById(R.id.lock_recyclerview);
        mMainRecyclerView = rootView.findViewById(R.id.main_recyclerview);
        horizontalScrollview = rootView.findViewById(R.id.horizontal_scrollview);
        moreLayout = rootView.findViewById(R.id.more_layout);
        emptyRecyclerView = rootView.findViewById(R.id.empty_recyclerview);

        initRecyclerViewLayoutManagerAndListener();
    }

    private void initRecyclerViewLayoutManagerAndListener() {
        //emptyView
        LinearLayoutManager empty = new LinearLayoutManager(mContext);
        // The empty-state list needs a layout manager before anything, including the adapter's
        // empty view, can be laid out in it.
        empty.setOrientation(RecyclerView.VERTICAL);
        emptyRecyclerView.setLayoutManager(empty);
        //主要的两个RecyclerView
        LinearLayoutManager ll = new LinearLayoutManager(mContext);
        ll.setOrientation(RecyclerView.VERTICAL);
        mLockRecyclerView.setLayoutManager(ll);  // 固定列
        mLockRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));  //item之间的分界线
        LinearLayoutManager ll2 = new LinearLayoutManager(mContext);
        ll2.setOrientation(RecyclerView.VERTICAL);
        mMainRecyclerView.setLayoutManager(ll2);  // 主View
        mMainRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));  //item之间的分界线
        // Scrolling either list by touch scrolls the other by the same dy, so row i stays level on
        // both sides as long as matching rows have equal heights.
        mLockRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A scrollBy issued by the other list's listener arrives while this list is idle.
                // This check stops that mirrored scroll from being echoed back and bouncing
                // between the two listeners.
                if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){  //idle--recyclerview停止滚动状态时;dragging--recyclerview正在被拖动时;settling--recyclerview正在滚动时；
                    return;
                }

                mMainRecyclerView.scrollBy(dx,dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mMainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){  //idle--recyclerview停止滚动状态时;dragging--recyclerview正在被拖动时;settling--recyclerview正在滚动时；
                    return;
                }

                mLockRecyclerView.scrollBy(dx,dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * The adapter callbacks read these fields at click time, so a listener set before or after
     * initData is still reached.
     */
    private ReportColumnBetterNewAdapter.OnSortClickListener onSortClickListener;
    private ReportColumnBetterNewAdapter.OnSettingClickListener onSettingClickListener;

    /**
     * @param lockColumnDatas  固定列具体数据
     * @param tableDatas  除固定列之后的数据(有表头)
     * @param headerAndTitleHeight   表头及其标题高度
     * @param headerAndTitleTextColor   表头分割线颜色
     * @param colorlist 0.firstRowColor头部颜色 1.firstRowTextColor头部文字颜色 2.tablerowColor表体背景颜色 3.tablerowTextColor表体颜色
     * @param outsideScrollview  外侧的View
     */
    public void initData(List<List<ReportBean>> lockColumnDatas,
                         List<List<ReportBean>> tableDatas,
                         int headerAndTitleHeight,
                         int headerAndTitleTextColor,
                         int[] colorlist,
                         CustomHorizontalScrollView outsideScrollview){
        // The caller's lists become the adapters' backing lists, so a later refreshData or addData
        // clears and refills those same lists the caller passed in.
        this.mLockColumnDatas = lockColumnDatas;
        // lockNum is taken from the first locked row. A first row with two cells gives 2, and an
        // empty locked list gives 0.
        lockNum = mLockColumnDatas.isEmpty() ? 0 : mLockColumnDatas.get(0).size();
        this.mTableDatas = tableDatas;
        this.firstRowHeight = headerAndTitleHeight;
        this.firstRowLineColor = headerAndTitleTextColor;
        // Colours are applied in order and the rest keep their current values. For example, a
        // two-element array sets the header background and header text, while the body colours
        // stay as they were.
        if(colorlist != null){
            if(colorlist.length >= 4){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
                tableRowColor = colorlist[2];
                tableRowTextColor = colorlist[3];
            }else if(colorlist.length >= 3){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
                tableRowColor = colorlist[2];
            }else if(colorlist.length >= 2){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
            }else if(colorlist.length >= 1){
                firstRowColor = colorlist[0];  //没有文字颜色就用默认颜色
            }
        }
        if(outsideScrollview != null){
            // The inner and outer scroll views are linked to each other in both directions.
            horizontalScrollview.setmView(outsideScrollview);  //如果父布局也有HorizontalScrollView
            outsideScrollview.setmView(horizontalScrollview);
        }
        // Builds fresh adapters over the lists assigned above; no row splitting happens in this
        // overload.
        initViewByData();
    }

    /**
     * @param reportBeans 报表数据
     * @param lockNum 需要锁定的列数（左边部分）
     * @param outsideScrollview  外侧的View
     */
    public void initData(List<List<ReportBean>> reportBeans,int lockNum,CustomHorizontalScrollView outsideScrollview){
        // The header height and colours keep whatever values were set before this call.
        this.lockNum = lockNum;
        mAllData.clear();
        mAllData.addAll(reportBeans);
        if(outsideScrollview != null){
            horizontalScrollview.setmView(outsideScrollview);  //如果父布局也有HorizontalScrollView
            outsideScrollview.setmView(horizontalScrollview);
        }
        // Splits each row by the new lockNum into the two backing lists before the adapters are
        // created over them.
        constructLeftAndRightData(true, reportBeans);

        initViewByData();
    }

    /**
     * @param reportBeans 报表数据
     * @param lockNum 需要锁定的列数（左边部分）
     * @param headerAndTitleHeight   表头及其标题高度
     * @param headerAndTitleTextColor   表头分割线颜色
     * @param colorlist 0.firstRowColor头部颜色 1.firstRowTextColor头部文字颜色 2.tablerowColor表体背景颜色 3.tablerowTextColor表体颜色
     * @param outsideScrollview  外侧的View
     */
    public void initData(List<List<ReportBean>> reportBeans,
                         int lockNum,
                         int headerAndTitleHeight,
                         int headerAndTitleTextColor,
                         int[] colorlist,
                         CustomHorizontalScrollView outsideScrollview){
        this.lockNum = lockNum;
        mAllData.clear();
        mAllData.addAll(reportBeans);
        this.firstRowHeight = headerAndTitleHeight;
        this.firstRowLineColor = headerAndTitleTextColor;
        if(colorlist != null){
            if(colorlist.length >= 4){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
                tableRowColor = colorlist[2];
                tableRowTextColor = colorlist[3];
            }else if(colorlist.length >= 3){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
                tableRowColor = colorlist[2];
            }else if(colorlist.length >= 2){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
            }else if(colorlist.length >= 1){
                firstRowColor = colorlist[0];  //没有文字颜色就用默认颜色
            }
        }
        if(outsideScrollview != null){
            horizontalScrollview.setmView(outsideScrollview);  //如果父布局也有HorizontalScrollView
            outsideScrollview.setmView(horizontalScrollview);
        }
        // The split uses the lockNum and colours stored just above.
        constructLeftAndRightData(true, reportBeans);

        initViewByData();
    }

    /**
     * 构造固定部分左右部分的数据
     * @param isClear 是否先清空已有数据
     * @param reportBeans 报表数据
     */
    private void constructLeftAndRightData(boolean isClear, List<List<ReportBean>> reportBeans) {
        // Clearing in place rather than allocating keeps the very lists the current adapters
        // already hold.
        if(isClear){
            mLockColumnDatas.clear();
            mTableDatas.clear();
            mAllData.clear();
        }
        // This runs whether or not isClear is set, so addData grows mAllData by the new rows.
        mAllData.addAll(reportBeans);

        // Visibility follows the accumulated rows, so appending an empty page to a non-empty table
        // keeps the empty state hidden.
        if(mAllData.size() <= 0){
            emptyRecyclerView.setVisibility(VISIBLE);
        } else {
            emptyRecyclerView.setVisibility(GONE);
        }

        if(reportBeans == null  || reportBeans.size() <= 0){
            return;
        }
        //将每一行拆分为左侧固定列和右侧部分
        for (int i = 0; i < reportBeans.size(); i++) {
            List<ReportBean> reportBeans1 = new ArrayList<>();
            List<ReportBean> reportBeans2 = new ArrayList<>();
            for (int j = 0; j < reportBeans.get(i).size(); j++) {
                if (j < lockNum) {
                    reportBeans1.add(reportBeans.get(i).get(j));
                } else {
                    reportBeans2.add(reportBeans.get(i).get(j));
                }
            }
            // One left and one right list is added for every row, even when a side is empty. This
            // way both adapters see the same count and positions line up.
            mLockColumnDatas.add(reportBeans1);
            mTableDatas.add(reportBeans2);
        }
    }

    /**
     * 按要求刷新数据
     */
    private void initViewByData() {

        // Fresh adapters are created on each call, so nothing held by the previous adapters
        // carries over.
        mLockAdapter = new ReportColumnRecyclerViewAdapter(mContext, mLockColumnDatas);
        mLockRecyclerView.setAdapter(mLockAdapter);  //设置Adapter
        // Both adapters forward to the same view-level listeners, so clicks from either side reach
        // one handler.
        mLockAdapter.setOnSettingClickListener(new ReportColumnRecyclerViewAdapter.OnSettingClickListener() {
            @Override
            public void settingClick() {
                if(onSettingClickListener != null){
                    onSettingClickListener.settingClick();
                }
            }
        });
        mLockAdapter.setOnSortClickListener(new ReportColumnRecyclerViewAdapter.OnSortClickListener() {
            @Override
            public void sortClick(int position, int columnIndex, ReportBean reportBean) {
                if(onSortClickListener != null){
                    onSortClickListener.sortClick(position,columnIndex,reportBean);
                }
            }
        });

        int dp100Px = ConvertUtils.dp2px(100);
        //构造主View需要把权值得控制放到这里了
        if(mLockColumnDatas.size() > 0){
            for (int i = 0; i < mLockColumnDatas.get(0).size(); i++) {
                ReportBean reportBean = mLockColumnDatas.get(0).get(i);  //取出第一项展示
                if(reportBean.getWidthWeight() != 0 && reportBean.getWidthWeight() != 1){  //如果不为0所，就按指定的权值来
                    int widthValue = (int) (dp100Px * reportBean.getWidthWeight());  //按权值得到最终的dp宽度
                }
            }
        }

        // The scrolling side gets the same adapter type, fed with the cells beyond lockNum.
        mUnLockAdapter = new ReportColumnRecyclerViewAdapter(mContext, mTableDatas);
        mMainRecyclerView.setAdapter(mUnLockAdapter);  //设置Adapter
        mUnLockAdapter.setOnSettingClickListener(new ReportColumnRecyclerViewAdapter.OnSettingClickListener() {
            @Override
            public void settingClick() {
                if(onSettingClickListener != null){
                    onSettingClickListener.settingClick();
                }
            }
        });
        mUnLockAdapter.setOnSortClickListener(new ReportColumnRecyclerViewAdapter.OnSortClickListener() {
            @Override
            public void sortClick(int position, int columnIndex, ReportBean reportBean) {
                if(onSortClickListener != null){
                    onSortClickListener.sortClick(position,columnIndex,reportBean);
                }
            }
        });


    }

    //增加数据
    public void addData(List<List<ReportBean>> reportBeans) {
        // Appends rows split by the current lockNum. Before initData or build the adapters are
        // null, and those calls clear the lists, so rows added that early are not shown.
        constructLeftAndRightData(false, reportBeans);
        if(mLockAdapter == null || mUnLockAdapter == null){
            return;
        }
        // Redraws every row on both sides, because no changed range is tracked.
        mLockAdapter.notifyDataSetChanged();
        mUnLockAdapter.notifyDataSetChanged();
    }

    //刷新数据
    public void refreshData(List<List<ReportBean>> reportBeans) {
        // Replaces all rows in place. An empty reportBeans leaves both sides empty and shows the
        // empty-state list.
        constructLeftAndRightData(true, reportBeans);
        if(mLockAdapter == null || mUnLockAdapter == null){
            return;
        }
        mLockAdapter.notifyDataSetChanged();
        mUnLockAdapter.notifyDataSetChanged();
    }

    public void setEmptyView(int layout) {
        // A layout id of 0 is ignored, and only the first call with a real id builds the adapter.
        // Later calls cannot swap the layout.
        if (layout == 0) return;
        if (emptyAdapter == null) {
            // Nothing here adds to emptyBeanList, so the adapter has no items and displays its
            // empty view.
            emptyAdapter = new EmptyAdapter(emptyBeanList);
            // Binding first gives setEmptyView a RecyclerView to inflate the layout against.
            emptyAdapter.bindToRecyclerView(emptyRecyclerView);
            emptyAdapter.setEmptyView(layout);
            emptyRecyclerView.setAdapter(emptyAdapter);
        }
    }

    /**
     * Carries no fields; it only gives EmptyAdapter an item type.
     */
    public static class EmptyBean {

    }

    public class EmptyAdapter extends BaseQuickAdapter<EmptyBean, BaseViewHolder> {

        public EmptyAdapter(List<EmptyBean> data) {
            super(R.layout.adapter_empty_item, data);
        }

        public EmptyAdapter(@Nullable List<EmptyBean> data, boolean isGridLayout) {
            super(R.layout.adapter_empty_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EmptyBean item) {

        }

    }

    //开启是否加载更多
    public void enableLoadMore(boolean isEnable){
        enableLoadMore = isEnable;
    }
    //结束加载更多
    public void finishLoadMore(){
        // Hides the load-more footer.
        moreLayout.setVisibility(GONE);
    }

    /**
     * 返回adapter数据
     */
    public List<List<ReportBean>> getData(){
        // Returns the live list, not a copy, so changes the caller makes show up in this view's
        // state.
        return mAllData;
    }

    /**
     * 返回左侧锁定的RecyclerView
     */
    public RecyclerView getLockRecyclerView(){
        return mLockRecyclerView;
    }

    /**
     * 返回主View的RecyclerView
     */
    public RecyclerView getMainRecyclerView(){
        return mMainRecyclerView;
    }

    /**
     * 返回HorizontalScrollView
     */
    public CustomHorizontalScrollView getHorizontalScrollview(){
        return horizontalScrollview;
    }

    public void setOnSettingClickListener(ReportColumnBetterNewAdapter.OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public void setOnSortClickListener(ReportColumnBetterNewAdapter.OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }

    /**************************** builder start           ********************************/

    public ReportNewView lockNum(int lockNum){
        this.lockNum = lockNum;
        return this;
    }

    public ReportNewView data(List<List<ReportBean>> outsideData){
        // The reference is kept as given, and build() splits it later.
        this.outsideData = outsideData;
        return this;
    }

    public ReportNewView firstRowHeight(int firstRowHeight){
        // Non-positive heights are ignored, keeping the previous value.
        if(firstRowHeight > 0){
            this.firstRowHeight = firstRowHeight;
        }else{
            return this;
        }
        return this;
    }

    public ReportNewView tableRowHeight(int tableRowHeight){
        // Same rule as firstRowHeight: only a positive value replaces the current one.
        if(tableRowHeight > 0){
            this.tableRowHeight = tableRowHeight;
        }else{
            return this;
        }
        return this;
    }

    public ReportNewView firstRowLineColor(int firstRowLineColor){
        this.firstRowLineColor = firstRowLineColor;
        return this;
    }

    public ReportNewView firstRowColor(int firstRowColor){
        this.firstRowColor = firstRowColor;
        return this;
    }

    public ReportNewView firstRowTextColor(int firstRowTextColor){
        this.firstRowTextColor = firstRowTextColor;
        return this;
    }

    public ReportNewView tableRowColor(int tableRowColor){
        this.tableRowColor = tableRowColor;
        return this;
    }

    public ReportNewView tableRowTextColor(int tableRowTextColor){
        this.tableRowTextColor = tableRowTextColor;
        return this;
    }
    /**
     * Outer scroll view staged for build() to link with the inner one.
     */
    private CustomHorizontalScrollView outsideScrollview;
    public ReportNewView horizontalScrollView(CustomHorizontalScrollView horizontalScrollView){
        this.outsideScrollview = horizontalScrollView;
        return this;
    }

    /**
     * Links the scroll views, then splits outsideData by the current lockNum and rebuilds both
     * adapters. Set the data and lockNum before calling this.
     */
    public void build(){
        if(outsideScrollview != null){
            horizontalScrollview.setmView(outsideScrollview);  //如果父布局也有HorizontalScrollView
            outsideScrollview.setmView(horizontalScrollview);
        }
        mAllData.clear();
        constructLeftAndRightData(true, outsideData);
        initViewByData();
    }

    /**************************** builder end           ********************************/



}

/*
 * Builds the header row of a report as two LinearLayouts: locked titles in one, and the rest in
 * another inside a horizontal scroll view. A flat list of ReportBean titles is split by lockNum,
 * and each title is inflated into a RelativeLayout cell. The cell's width comes from its weight,
 * and it shows a sort icon chosen by the bean's sort code. Every cell is recorded in a
 * bean-to-view map so refreshByData can restyle existing cells after bean values change without
 * rebuilding them. A click on a sortable cell is passed to the OnSortClickListener. Data comes in
 * through an initData overload or through the chained setters followed by build().
 */
package com.galtevel.okrmanagement.mvp.ui.adapter.report;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 报表View(有刷新无复用)
 */
public class ReportTitleView extends LinearLayout{

    private Context mContext;
    private LinearLayout lockTitleLayout;
    private LinearLayout unlockTitleLayout;
    private CustomHorizontalScrollView horizontalScrollview;  //父布局的横向滑动View
    private LayoutInflater layoutInflater;

    /**
     * Maps each header bean to the cell inflated for it in the latest createRowView pass.
     * refreshByData uses it to restyle cells in place.
     */
    private Map<ReportBean,RelativeLayout> map = new HashMap<>();
    /**
     * Titles from the last split; refreshByData walks this list.
     */
    private List<ReportBean> mAllData = new ArrayList<>();  //整体报表数据
    private List<ReportBean> mLockColumnDatas = new ArrayList<>();  //报表左侧固定列数据
    private List<ReportBean> mTableDatas = new ArrayList<>();  //报表右侧固定表头View所对应的数据
    /**
     * Count of leading titles placed in the locked layout.
     */
    private int lockNum; // 固定的左边列
    private int firstRowHeight = ConvertUtils.dp2px(50);// 第一行高度
    private int firstRowLineColor = Color.parseColor("#cccccc");// 第一行的分割线颜色
    private int firstRowColor = Color.parseColor("#35aff8");// 第一行的背景颜色
    private int firstRowTextColor = Color.parseColor("#ffffff");// 第一行的文字颜色

    private List<ReportBean> outsideData = new ArrayList<>();

    public ReportTitleView(Context context) {
        super(context);
        initView(context);
    }

    public ReportTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R.layout.customview_report_title, this);
        lockTitleLayout = (LinearLayout) rootView.findViewById(R.id.lock_title_layout);
        unlockTitleLayout = (LinearLayout) rootView.findViewById(R.id.unlock_title_layout);
        horizontalScrollview = rootView.findViewById(R.id.horizontal_scrollview);
    }

    private OnSortClickListener onSortClickListener;
    private OnSettingClickListener onSettingClickListener;

    /**
     * @param lockTitleReportBeans  已加入固定列等具体数据
     * @param unlockTitleReportBeans 处理固定列之外的数据
     * @param headerAndTitleHeight   表头及其标题高度
     * @param colorlist 0.firstRowColor表头颜色 1.firstRowTextColor表头文字颜色
     */
    public void initData(List<ReportBean> lockTitleReportBeans,
                         List<ReportBean> unlockTitleReportBeans,
                         int headerAndTitleHeight,
                         int[] colorlist){
        // mAllData is left empty here, so refreshByData has no beans to walk for headers built by
        // this overload.
        mAllData.clear();
        this.mLockColumnDatas = lockTitleReportBeans;
        // The locked list's size becomes lockNum; for example, two locked titles give 2.
        lockNum = mLockColumnDatas.size();
        this.mTableDatas = unlockTitleReportBeans;
        this.firstRowHeight = headerAndTitleHeight;
        if(colorlist != null){
            // Two or more colours set both the background and the text. One colour sets only the
            // background, and the text keeps its current colour.
            if(colorlist.length >= 2){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
            }else if(colorlist.length >= 1){
                firstRowColor = colorlist[0];  //没有文字颜色就默认白色
            }
        }
        initViewByData();
    }

    /**
     *
     * @param reportBeans 表头数据
     * @param lockNum 需要锁定的列数（左边部分）
     */
    public void initData(List<ReportBean> reportBeans,int lockNum){
        // The height and colours keep their current values.
        this.lockNum = lockNum;
        mAllData.clear();
        constructLeftAndRightData(true, reportBeans);
        initViewByData();
    }

    /**
     *
     * @param reportBeans 表头数据
     * @param lockNum 需要锁定的列数（左边部分）
     * @param headerAndTitleHeight   表头及其标题高度
     * @param colorlist 0.firstRowColor表头颜色 1.firstRowTextColor表头文字颜色
     */
    public void initData(List<ReportBean> reportBeans,
                         int lockNum,
                         int headerAndTitleHeight,
                         int[] colorlist){
        // Stores the height and colours before the split and rebuild, so the new cells pick them
        // up.
        this.lockNum = lockNum;
        mAllData.clear();
        this.firstRowHeight = headerAndTitleHeight;
        if(colorlist != null){
            if(colorlist.length >= 2){
                firstRowColor = colorlist[0];
                firstRowTextColor = colorlist[1];
            }else if(colorlist.length >= 1){
                firstRowColor = colorlist[0];  //没有文字颜色就默认白色
            }
        }
        constructLeftAndRightData(true, reportBeans);
        initViewByData();
    }

    /**
     * 构造固定部分左右部分的数据
     * @param isClear 是否先清空已有数据
     * @param reportBeans 表头数据
     */
    private void constructLeftAndRightData(boolean isClear, List<ReportBean> reportBeans) {
        if(isClear){
            // Fresh lists are safe here because no adapter holds them; createRowView reads these
            // fields each time.
            mLockColumnDatas = new ArrayList<>();
            mTableDatas = new ArrayList<>();
            mAllData.clear();
        }
        // Records every title so refreshByData can later find the cell for each one.
        mAllData.addAll(reportBeans);

        if(reportBeans == null  || reportBeans.size() <= 0){
            return;
        }
        //将表头拆分为左侧固定列和右侧部分
        for (int i = 0; i < reportBeans.size(); i++) {
            if (i < lockNum) {
                mLockColumnDatas.add(reportBeans.get(i));
            } else {
                mTableDatas.add(reportBeans.get(i));
            }
        }
    }

    /**
     * 按要求刷新数据
     */
    private void initViewByData() {
        // Resets the horizontal offset so a rebuilt header starts at its first scrolling column.
        horizontalScrollview.scrollTo(0,0);  //重新定位开始的位置
        // Old entries point at cells that createRowView is about to remove, so they are dropped
        // before the rebuild.
        map.clear();
        createRowView(lockTitleLayout, mLockColumnDatas,true);
        createRowView(unlockTitleLayout, mTableDatas,false);
    }

    /**
     * Reapplies text, sort icon and colours to the existing cells. It needs initViewByData to have
     * run since the last split, so that each bean in mAllData has a cell in map.
     */
    public void refreshByData(){
        for (int i = 0; i < mAllData.size(); i++) {
            ReportBean rb = mAllData.get(i);
            // The lookup relies on the same bean objects that were used as keys in createRowView.
            RelativeLayout frontView = map.get(rb);
            TextView name_tv = (TextView) frontView.findViewById(R.id.name_tv);
            ImageView sort_img = (ImageView) frontView.findViewById(R.id.sort_img);
            View right_line = frontView.findViewById(R.id.right_line);
            setUI(name_tv, sort_img, right_line, rb);
        }
    }

    /**
     * 创建某一行数据的View
     * @param layout 承载标题的布局
     * @param titleDatas 标题数据
     * @param isLockTitleView  是否固定列的标题
     * @return 传入的布局
     */
    private View createRowView(LinearLayout layout, List<ReportBean> titleDatas,boolean isLockTitleView) {
        // Clears the cells from the previous build before adding new ones.
        layout.removeAllViews();
        layout.setBackgroundColor(firstRowColor);
        // Changes the layout's existing params from its XML, so the container must already have
        // params.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = firstRowHeight;
        RelativeLayout frontView = null;
        for (int i = 0; i < titleDatas.size(); i++) {
            ReportBean rb = titleDatas.get(i);
            // Inflating with the parent but without attaching gives LinearLayout-compatible params
            // that can be changed before addView.
            frontView = (RelativeLayout) layoutInflater.inflate(R.layout.adapter_report_item_view, layout, false);
            ViewGroup.LayoutParams lp = frontView.getLayoutParams();
            // Weights 0 and 1 keep the XML width. Any other weight scales 100dp, so a weight of 2
            // gives 200dp in pixels.
            if(rb.getWidthWeight() != 0 && rb.getWidthWeight() != 1){  //如果不为0所，就按指定的权值来
                lp.width = (int) (dp100Px * rb.getWidthWeight());  //按权值得到最终的dp宽度
            }
            TextView name_tv = (TextView) frontView.findViewById(R.id.name_tv);
            ImageView sort_img = (ImageView) frontView.findViewById(R.id.sort_img);
            View right_line = frontView.findViewById(R.id.right_line);
            setUI(name_tv, sort_img, right_line, rb);
            setListener(frontView, rb);
            // Only the last scrolling title hides its right divider. Locked titles keep theirs,
            // which draws the line between the locked and scrolling parts.
            if (!isLockTitleView && i == titleDatas.size() - 1) {  //不是固定列的最后一列
                right_line.setVisibility(View.INVISIBLE);
            }
            // If the same bean appears twice, the later cell replaces the earlier one in map, and
            // only that later cell is refreshed.
            map.put(rb,frontView);
            layout.addView(frontView);
        }

        // Returns the layout that was passed in, now filled.
        return layout;
    }

    /**
     * Field initialisers run before any constructor body, so this is set before any header is
     * built.
     */
    private int dp100Px = ConvertUtils.dp2px(100);  //权值1对应的宽度

    private void setUI(TextView name_tv, ImageView sort_img, View right_line, ReportBean rb) {
        name_tv.setText(rb.getName());
        name_tv.setTextColor(firstRowTextColor);
        // Sort code 1 shows the unsorted icon, 2 the ascending one and 3 the descending one. Any
        // other value hides the icon.
        if(rb.getSort() == 1){
            sort_img.setVisibility(VISIBLE);
            sort_img.setImageResource(R.drawable.unsorted);
        }else if(rb.getSort() == 2){
            sort_img.setVisibility(VISIBLE);
            sort_img.setImageResource(R.drawable.ascending_order);
        }else if(rb.getSort() == 3){
            sort_img.setVisibility(VISIBLE);
            sort_img.setImageResource(R.drawable.descending_order);
        }else{
            sort_img.setVisibility(GONE);
        }
        right_line.setBackgroundColor(firstRowLineColor);
    }

    private void setListener(RelativeLayout layout, final ReportBean reportBean) {
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort code is read at click time, so a bean whose code changes after the
                // build is still checked against its current value.
                if(onSortClickListener != null && (reportBean.getSort() == 1 || reportBean.getSort() == 2 || reportBean.getSort() == 3)){
                    onSortClickListener.sortClick(reportBean);
                }
            }
        });
    }


    /**
     * 返回HorizontalScrollView
     */
    public CustomHorizontalScrollView getHorizontalScrollview(){
        return horizontalScrollview;
    }

    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public void setOnSortClickListener(OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }

    public interface OnSortClickListener {
        public void sortClick(ReportBean reportBean);
    }

    public interface OnSettingClickListener {
        public void settingClick();
    }

    /**************************** builder start           ********************************/

    public ReportTitleView lockNum(int lockNum){
        // Only stored; it takes effect when build() or an initData overload splits titles.
        this.lockNum = lockNum;
        return this;
    }

    public ReportTitleView data(List<ReportBean> outsideData){
        this.outsideData = outsideData;
        return this;
    }

    public ReportTitleView firstRowHeight(int firstRowHeight){
        // Non-positive heights are ignored and the previous height stays.
        if(firstRowHeight > 0){
            this.firstRowHeight = firstRowHeight;
        }else{
            return this;
        }
        return this;
    }

    public ReportTitleView firstRowLineColor(int firstRowLineColor){
        this.firstRowLineColor = firstRowLineColor;
        return this;
    }

    public ReportTitleView firstRowColor(int firstRowColor){
        this.firstRowColor = firstRowColor;
        return this;
    }

    public ReportTitleView firstRowTextColor(int firstRowTextColor){
        this.firstRowTextColor = firstRowTextColor;
        return this;
    }

    private CustomHorizontalScrollView outsideScrollview;
    public ReportTitleView horizontalScrollView(CustomHorizontalScrollView horizontalScrollView){
        this.outsideScrollview = horizontalScrollView;
        return this;
    }

    /**
     * Links the inner and outer scroll views, then splits outsideData by the current lockNum and
     * rebuilds both title layouts. Set the data and lockNum first.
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

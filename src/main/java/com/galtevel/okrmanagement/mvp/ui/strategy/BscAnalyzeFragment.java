/*
 * Shows balanced-scorecard example cases. On first visibility it sets up a four-column grid of
 * case tabs and then asks the meeting presenter for data with an empty parameter map. The result
 * comes back through getMeetingBSCResult, which groups the returned rows by example id into tabs,
 * checks the first tab and fills the SmartTable with that case's rows. Tapping a tab moves the
 * single checked mark to it and rebuilds the table from that tab's rows. setModelTableData turns
 * each row into a BscTableBean, configures columns and styling, and sizes the table to its
 * measured content height.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.title.TitleDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.BscDataBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridDividerItemDecoration;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：BSC分析Fragment
 */
public class BscAnalyzeFragment extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.smartTable)
    SmartTable<BscTableBean> smartTable;
    @BindView(R.id.rlvSample)
    RecyclerView rlvSample;
    /**
     * Tab adapter, created in initTitleRlv and read by both the result callback and the tab click
     * handler, so it must exist before any data arrives.
     */
    private BscSampleTitleAdapter titleAdapter;

    /**
     * Creates the fragment and attaches the given bundle as its arguments.
     */
    public static BscAnalyzeFragment getInstance(Bundle bundle){
        BscAnalyzeFragment fragment = new BscAnalyzeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the meeting component with this fragment bound as the contract view, then injects
        // the presenter into this instance.
        DaggerMeetingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_strategy_bsc_analyze, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The tab adapter is created before the request is sent because the result callback writes
        // tabs into it.
        initTitleRlv();
        requestData();
    }

    private void initTitleRlv(){
        // Four tabs per row; the divider decoration is given the same span count and a 10 dp
        // spacing.
        rlvSample.setLayoutManager(new GridLayoutManager(mContext,4));
        rlvSample.addItemDecoration(new GridDividerItemDecoration(4, ConvertUtils.dp2px(10),false));
        // Starts with no data; tabs appear once initTitleData calls setNewData.
        titleAdapter = new BscSampleTitleAdapter(null);
        titleAdapter.bindToRecyclerView(rlvSample);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unchecking every tab first keeps exactly one tab checked. The full refresh then
                // redraws all tabs, and the table is rebuilt from the tapped case's rows.
                titleAdapter.changeChecked();
                titleAdapter.getItem(position).setChecked(true);
                titleAdapter.notifyDataSetChanged();
                setModelTableData(titleAdapter.getItem(position).getListBeans());
            }
        });
    }

    /**
     * Builds one table row per BscExampleListBean in list order, so an empty list yields no rows.
     */
    private void setModelTableData(List<BscDataBean.BscExampleListBean> listBeans) {
        List<BscTableBean> dataList = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            BscDataBean.BscExampleListBean listBean = listBeans.get(i);
            List<BscTableBean.Require> requireList = new ArrayList<>();
            List<BscTableBean.Indicator> indicatorList = new ArrayList<>();
            List<BscTableBean.Objective> objectiveList = new ArrayList<>();
            // The loop runs once, so each row's requirement, indicator and objective lists hold
            // exactly one entry. Their ids are empty strings, and checkString is applied to the
            // three texts but not to the perspective.
            for(int j = 0; j < 1; j ++){
                BscTableBean.Require require = new BscTableBean.Require("", DataUtils.checkString(listBean.getRequirement()));
                BscTableBean.Indicator indicator = new BscTableBean.Indicator("",DataUtils.checkString(listBean.getIndicator()));
                BscTableBean.Objective objective = new BscTableBean.Objective("", DataUtils.checkString(listBean.getObjective()));
                requireList.add(require);
                indicatorList.add(indicator);
                objectiveList.add(objective);
            }
            // The perspective becomes the row name shown in the first column.
            BscTableBean bean = new BscTableBean("",listBean.getPerspective(), requireList,indicatorList,objectiveList);
            dataList.add(bean);
        }

        // Column paths point at the self-referencing instance fields of BscTableBean and its
        // nested items. Auto-merge on the first column joins consecutive rows with the same
        // perspective into one cell, so rows of one perspective must arrive adjacent to merge.
        TableColumn clientColumn = new TableColumn<>("客户", "instance", 1, ConvertUtils.dp2px(80));
        clientColumn.setAutoMerge(true);
        TableArrayColumn requireColumn = new TableArrayColumn<>("要求", "requireList.instance", 2, ConvertUtils.dp2px(80));
        TableArrayColumn indicatorColumn = new TableArrayColumn<>("指标", "indicatorList.instance", 3, ConvertUtils.dp2px(80));
        TableArrayColumn objectiveColumn = new TableArrayColumn<>("目标", "objectiveList.instance", 4, ConvertUtils.dp2px(80));

        List<Column> columnList = new ArrayList<>();
        columnList.add(clientColumn);
        columnList.add(requireColumn);
        columnList.add(indicatorColumn);
        columnList.add(objectiveColumn);
        // BscTitleDrawFormat makes header cells use the same background as body cells.
        TableData<BscTableBean> tableData = new TableData<BscTableBean>("平衡计分卡表", dataList, columnList,
                new BscTitleDrawFormat());
        smartTable.setTableData(tableData);
        // Sequence headers and the table title are hidden and zoom is off. Header and cell padding
        // are 8 dp on each side.
        smartTable.getConfig().setShowXSequence(false);
        smartTable.getConfig().setShowYSequence(false);
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.setZoom(false);
        smartTable.getConfig().setColumnTitleHorizontalPadding(ConvertUtils.dp2px(8));
        smartTable.getConfig().setColumnTitleVerticalPadding(ConvertUtils.dp2px(8));
        smartTable.getConfig().setHorizontalPadding(ConvertUtils.dp2px(8));
        smartTable.getConfig().setVerticalPadding(ConvertUtils.dp2px(8));

        // Body cells get a fill with the same RGB as the text colour but a low alpha byte (0x1a of
        // 0xff), giving a pale tint behind the darker text.
        smartTable.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
            @Override
            public void drawBackground(Canvas c, Rect rect, Column column, Paint paint) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#1a4ba4f8"));
                c.drawRect(rect,paint);
            }

            @Override
            public int getTextColor(Column column) {
                return Color.parseColor("#4ba4f8");
            }
        });
        // The measured height is written to the layout params as it is. A 300
        // px measurement gives 300 px.
        int tableHeight = getTableHeight(tableData, smartTable.getConfig());
        ViewGroup.LayoutParams layoutParams = smartTable.getLayoutParams();
        layoutParams.height = tableHeight;

    }

    /**
     * Header cell format that paints the header background with whatever column cell background
     * format the config holds. It returns true when it painted and false when none is set.
     */
    public static class BscTitleDrawFormat extends TitleDrawFormat{
        @Override
        public boolean drawBackground(Canvas c, Column column, Rect rect, TableConfig config) {
            ICellBackgroundFormat<Column> columnCellBackgroundFormat = config.getColumnCellBackgroundFormat();
            if (columnCellBackgroundFormat != null){
                columnCellBackgroundFormat.drawBackground(c, rect, column, config.getPaint());
                return true;
            }
            return false;
        }
    }

    /**
     * Sums the table's vertical parts: the X sequence row when shown, the column title height
     * times the header depth (maxLevel), every data line height, and a count row when the table
     * shows one. It also writes the title, top and count heights into TableInfo. Example: with the
     * sequence hidden, a title measuring 30 px plus 2 × 16 px padding gives 62; with maxLevel 1
     * and line heights of 100 and 120, the total is 62 + 220 = 282 px.
     */
    private <T> int getTableHeight(TableData<T> tableData, TableConfig config) {
        Paint paint = config.getPaint();
        int xSequenceHeight = 0;
        int titleHeight = 0;
        if (config.isShowXSequence()) {
            xSequenceHeight = DrawUtils.getTextHeight(config.getXSequenceStyle(), paint) + 2 * config.getSequenceVerticalPadding();
        }
        if (config.isShowColumnTitle()){
            titleHeight = tableData.getTitleDrawFormat()
                    .measureHeight(config) + 2 * config.getColumnTitleVerticalPadding();
        }
        TableInfo tableInfo = tableData.getTableInfo();
        tableInfo.setTitleHeight(titleHeight);
        tableInfo.setTopHeight(xSequenceHeight);
        int[] heightArray = tableInfo.getLineHeightArray();
        int totalHeight = xSequenceHeight + titleHeight * tableInfo.getMaxLevel();
        for (int height : heightArray) {
            totalHeight += height;
        }
        if (tableData.isShowCount()) {
            int countHeight = DrawUtils.getTextHeight(config.getCountStyle(), paint) + 2 * config.getVerticalPadding();
            tableInfo.setCountHeight(countHeight);
            totalHeight += countHeight;
        }
        return totalHeight;
    }


    /**
     * Requests BSC data with no parameters; the presenter's answer arrives in getMeetingBSCResult.
     */
    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.getMeetingBSC(map);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts a CommonEvent with code 9 to the default EventBus every time this fragment's view
        // is torn down.
        EventBus.getDefault().post(new CommonEvent(9) );
    }

    /**
     * 获取BSC分析模型结果
     */
    @Override
    public void getMeetingBSCResult(BscDataBean response) {
        // A null response or a null example list is ignored, leaving the existing tabs and table
        // as they are.
        if (response != null && response.getBscExampleList() != null) {
            initTitleData(response);
        }
    }

    /**
     * Groups rows by exampleId in order of first appearance. Each new id gets a tab named 案例 plus
     * its 1-based position, the first tab created is checked, and every row is appended to its
     * group. Example: ids 7, 7, 3 give 案例1 with two rows and 案例2 with one. The first group's rows
     * are then shown; with an empty example list the tabs are cleared and the table is left
     * unchanged.
     */
    private void initTitleData(BscDataBean response) {
        List<BscSampleTitle> titleList = new ArrayList<>();
        for (int i = 0; i < response.getBscExampleList().size(); i++) {
            BscDataBean.BscExampleListBean listBean = response.getBscExampleList().get(i);
            BscSampleTitle title = getTitleBean(listBean.getExampleId(),titleList);
            // A title without text means getTitleBean found no group and returned a fresh one,
            // since every stored group has its title set.
            if (TextUtils.isEmpty(title.getTitle())) {
                title.setId(listBean.getExampleId());
                title.setTitle("案例" + (titleList.size() + 1));
                if (titleList.isEmpty()){
                    title.setChecked(true);
                }
                titleList.add(title);
            }
            title.addItemListBean(listBean);
        }
        titleAdapter.setNewData(titleList);
        if (!titleList.isEmpty()){
            setModelTableData(titleList.get(0).getListBeans());
        }
    }

    /**
     * Linear search by id. When nothing matches it returns a new, unstored BscSampleTitle, which
     * the caller recognises by its empty title.
     */
    private BscSampleTitle getTitleBean(int exampleId, List<BscSampleTitle> titleList) {
        for (BscSampleTitle bean:titleList) {
            if (bean.getId() == exampleId){
               return bean;
            }
        }
        return new BscSampleTitle();
    }


    /**
     * Tab adapter; each item shows its title on the checkable rgSample view along with its checked
     * state.
     */
    private static class BscSampleTitleAdapter extends BaseQuickAdapter<BscSampleTitle, BaseViewHolder>{
        public BscSampleTitleAdapter(List<BscSampleTitle> data) {
            super(R.layout.adapter_item_meeting_bsc_sample, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BscSampleTitle item) {
            helper.setText(R.id.rgSample, item.getTitle())
                    .setChecked(R.id.rgSample,item.isChecked());
        }

        /**
         * Clears the checked flag on every tab without refreshing; the caller sets the new tab and
         * notifies.
         */
        public void changeChecked(){
            for (BscSampleTitle bean : mData) {
                bean.setChecked(false);
            }
        }
    }

    /**
     * One case tab: the example id it groups, its display title, whether it is the selected tab,
     * and the rows that belong to it.
     */
    private static class BscSampleTitle{
        /**
         * id		int
         * 案例id
         * title		string
         * 案例标题
         * listBeans		List<BscDataBean.BscExampleListBean>
         * 案例列表
         */
        private int id;
        String title;
        boolean isChecked;
        private List<BscDataBean.BscExampleListBean> listBeans;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public List<BscDataBean.BscExampleListBean> getListBeans() {
            return listBeans;
        }

        public void setListBeans(List<BscDataBean.BscExampleListBean> listBeans) {
            this.listBeans = listBeans;
        }

        /**
         * Creates the list on first add, so any title that has received a row returns a non-null
         * list from getListBeans.
         */
        public void addItemListBean(BscDataBean.BscExampleListBean listBean) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.add(listBean);
        }
    }

}

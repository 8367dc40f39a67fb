/*
 * Shows the meeting summary for one strategy item. initData reads the item from the launching
 * intent, fills the theme and remark text, hides the finish button for users who are neither
 * creator nor responsible person, and asks the presenter for the table. The presenter answers
 * through getStrategyTable, which groups the returned CSF entries into topics and subtopics,
 * attaches key results to subtopics, and renders four SmartTable columns. Tapping a
 * responsible-person cell opens the target detail screen. Finishing goes through a confirm dialog
 * and the presenter, and on success confirmStrategyTable(boolean) broadcasts an event and closes
 * the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.selected.ISelectFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.ITableColumn;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.bean.KeyResultsM;
import com.galtevel.okrmanagement.bean.MeetSummaryTableBean;
import com.galtevel.okrmanagement.bean.StrategyMapTableBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.target.TargetDetailActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议纪要
 */

public class MeetingSummaryActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View, CommonContract.View {
    /**
     * Rows asked for per request, sent as pageSize by requestStrategyTable.
     */
    private static final int PageSize = 20;
    @BindView(R.id.smart_table)
    SmartTable<MeetSummaryTableBean> smartTable;
    @BindView(R.id.tv_meeting_theme_content)
    TextView tvMeetingTheme;
    @BindView(R.id.tv_meeting_remark_content)
    TextView tvMeetingRemark;
    /**
     * Page number sent with the table request; nothing in this class changes it, so every request
     * asks for page 1.
     */
    private int tablePage = 1;
    /**
     * Read from the intent bundle under key "strategyItem"; it stays null when the extra or the
     * key is missing, yet both request methods dereference it.
     */
    private StrategyDecodeActivity.StrategyDecodeBean decodeBean;//参数bundle

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this activity as the view and injecting it fills mPresenter,
        // which every request method below calls.
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned id is the layout the activity shows.
        titleTv.setText("会议纪要");
        return R.layout.activity_meeting_summary;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            decodeBean = (StrategyDecodeActivity.StrategyDecodeBean) bundle.getSerializable("strategyItem");
        }
        if (decodeBean != null) {
            // A blank or whitespace-only name is shown as empty text, while the remark is set as
            // it comes.
            tvMeetingTheme.setText(StringUtils.isTrimEmpty(decodeBean.getStrategyName()) ? "" : decodeBean.getStrategyName());
            tvMeetingRemark.setText(decodeBean.getDescription());
        }
        // Only the creator or the responsible person can end the meeting, so for anyone else the
        // button is removed from the layout.
        if (!hasAdjustRightToDo()) {
            findViewById(R.id.tv_finish_meeting).setVisibility(View.GONE);
        }
        // decodeBean must be non-null by now, since requestStrategyTable reads its id.
        requestStrategyTable();
    }

    /**
     * 获取会议纪要表格数据
     */
    private void requestStrategyTable() {
        // The request carries the strategy id, the paging values and a fixed relationshipModule
        // value; the reply arrives in getStrategyTable.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("strategyId", decodeBean.getId());
        objectMap.put("page", tablePage);
        objectMap.put("pageSize", PageSize);
        objectMap.put("relationshipModule", 4);
        mPresenter.getStrategyTable(objectMap);
    }

    /**
     * 结束会议
     */
    private void confirmStrategyTable() {
        // Only the strategy id is sent; the outcome comes back through
        // confirmStrategyTable(boolean).
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("strategyId", decodeBean.getId());
        mPresenter.confirmStrategyTable(objectMap);
    }

    @OnClick({R.id.tv_finish_meeting})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish_meeting:
                // The confirm button runs confirmStrategyTable; the cancel button gets no
                // listener, so nothing is sent.
                DialogUtil.showChooseDialog(this, "", "是否结束会议?", "结束", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //结束会议
                        confirmStrategyTable();
                    }
                }, null);
                break;
        }
    }

    /**
     * 获取会议纪要表格数据后
     *
     * @param strategyMapTableBean 战略星图表格数据
     */
    @Override
    public void getStrategyTable(StrategyMapTableBean strategyMapTableBean) {
        // A null reply leaves the table as it was.
        if (strategyMapTableBean != null)
            setStrategyTableData(strategyMapTableBean);
    }

    /**
     * Builds one row per topic: each topic collects the subtopics whose parentId equals its id,
     * and each subtopic collects the key results whose objectiveId, as a string, equals its id.
     * Example: topic p1 with subtopics c1 (parent p1) and c2 (parent p2) gets only c1, and a key
     * result with objectiveId 7 attaches to subtopic "7".
     */
    private void setStrategyTableData(StrategyMapTableBean data) {
        List<MeetSummaryTableBean> issueInstances = new ArrayList<>();
        //议题
        List<CsfBean> parentIssues = new ArrayList<>(10);
        //子议题
        List<CsfBean> childIssues = new ArrayList<>(10);

        // Module "1" marks a topic and "2" a subtopic; entries with any other module are dropped.
        for (CsfBean csf : data.getCsfList()) {
            if ("1".equals(csf.getModule())) {
                parentIssues.add(csf);
            } else if ("2".equals(csf.getModule())) {
                childIssues.add(csf);
            }
        }

        //获取父级的数量
        int parentListSize = parentIssues.size();
        // Every topic rescans all subtopics and key results, so the cost grows with topics ×
        // subtopics × key results; a topic without subtopics still gets a row with an empty
        // verdict list.
        for (int i = 0; i < parentListSize; i++) {
            List<MeetSummaryTableBean.IssueVerdict> issueVerdicts = new ArrayList<>();
            int childListSize = childIssues.size();
            for (int j = 0; j < childListSize; j++) {
                CsfBean csfBean = childIssues.get(j);
                CsfBean parentistsbean = parentIssues.get(i);

                if (parentistsbean.getId().equals(csfBean.getParentId())) {
                    List<MeetSummaryTableBean.Assign> assigns = new ArrayList<>();
                    List<MeetSummaryTableBean.Responsible> responsibles = new ArrayList<>();
                    // With no key result list, the subtopic keeps empty assign and responsible
                    // lists.
                    if (data.getKeyResultsList() != null) {
                        int krListSize = data.getKeyResultsList().size();
                        for (int k = 0; k < krListSize; k++) {
                            KeyResultsM keyResultsM = data.getKeyResultsList().get(k);
                            if (csfBean.getId().equals(String.valueOf(keyResultsM.getObjectiveId()))) {
                                // Assign and Responsible come from the same key result with the
                                // same id, so the two lists stay index-aligned.
                                MeetSummaryTableBean.Assign assign = new MeetSummaryTableBean.Assign(
                                        String.valueOf(keyResultsM.getId()), keyResultsM.getKrName());
                                MeetSummaryTableBean.Responsible responsible = new MeetSummaryTableBean.Responsible(
                                        String.valueOf(keyResultsM.getId()), keyResultsM.getResponsibleName());
                                assigns.add(assign);
                                responsibles.add(responsible);
                            }
                        }
                    }
                    issueVerdicts.add(new MeetSummaryTableBean.IssueVerdict(childIssues.get(j).getId(),
                            childIssues.get(j).getCsf(), assigns, responsibles));
                }
            }
            // Rows keep the order in which topics appeared in the reply.
            issueInstances.add(new MeetSummaryTableBean(parentIssues.get(i).getCsf(), parentIssues.get(i).getId(), issueVerdicts));
        }


        // The second argument is a field path in MeetSummaryTableBean; dotted paths walk into
        // verdicts and then their assigns and responsibles. The ids set here are what getTextColor
        // checks.
        TableColumn<MeetSummaryTableBean> issue = new TableColumn<>("议题", "instance");
        issue.setId(1);
        TableArrayColumn<String> issueVerdict = new TableArrayColumn<>("议题结论", "issueVerdicts.instance");
        issueVerdict.setId(2);
        TableArrayColumn<String> assign = new TableArrayColumn<>("交办", "issueVerdicts.assigns.instance");
        assign.setId(3);
        TableArrayColumn<String> responsible = new TableArrayColumn<>("责任人", "issueVerdicts.responsibles.instance");
        responsible.setId(4);
        TableData<MeetSummaryTableBean> tableData = new TableData<>("会议纪要表", issueInstances, issue, issueVerdict, assign, responsible);
        // Hiding the sequence header row and column and the title leaves only the four data
        // columns.
        smartTable.getConfig().setShowXSequence(false);
        smartTable.getConfig().setShowYSequence(false);
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.setTableData(tableData);
        smartTable.setZoom(false);
        // 20 dp of vertical padding, converted to pixels for the device density.
        smartTable.getConfig().setVerticalPadding(ConvertUtils.dp2px(20));
        smartTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public int getTextColor(CellInfo cellInfo) {
                // Id 3 is the 交办 column, so its text is drawn in the theme color.
                if (cellInfo.column.getId() == 3 || cellInfo.column.getId() == 5) {
                    return ContextCompat.getColor(MeetingSummaryActivity.this, R.color.color_theme);
                }
                return 0;
            }

            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {

            }
        });
        // A selected cell gets a translucent overlay drawn over the first rectangle passed in.
        smartTable.setSelectFormat(new ISelectFormat() {
            @Override
            public void draw(Canvas canvas, Rect rect, Rect rect1, TableConfig tableConfig) {
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#10000000"));
                canvas.drawRect(rect, paint);
            }
        });
        // Index 3 of the table's column list gets the click handler, which treats clicked data as
        // an ITableColumn.
        smartTable.getTableData().getColumns().get(3)
                .setOnColumnItemClickListener(new OnColumnItemClickListener() {
                    @Override
                    public void onClick(Column column, String value, Object data, int position) {
                        //根据选中的被责任人进入目标详情页
                        if (data != null && data instanceof ITableColumn) {
                            ITableColumn cellItem = (ITableColumn) data;
                            // Placeholder "-" cells, blank values and blank ids are ignored;
                            // otherwise the cell's id is passed to the detail screen as
                            // "objectiveId".
                            if (!"-".equals(cellItem.getName()) && !StringUtils.isTrimEmpty(value) && !StringUtils.isTrimEmpty(cellItem.getId())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("objectiveId", cellItem.getId());
                                SysUtils.startActivity(MeetingSummaryActivity.this,
                                        TargetDetailActivity.class, bundle);
                            }
                        }
                    }
                });
    }

    @Override
    public void confirmStrategyTable(boolean okResult) {
        // On failure nothing happens and the screen stays open.
        if (okResult) {
            //发送通知关闭分解页
            EventBus.getDefault().post(new CommonEvent<>(19));
            finish();
        }
    }


    /**
     * 有调整权，才能结束会议
     */
    private boolean hasAdjustRightToDo() {
        // Ids are compared as strings: a current user id of 42 becomes "42" and matches a creator
        // of 42 or a responsible of "42". Without decodeBean the answer is false, so the finish
        // button is hidden.
        if (decodeBean != null) {
            String curUserId = LocalData.getInstance().getUser().getUserid() + "";
            int creatorId = decodeBean.getCreator();
            String responseId = decodeBean.getResponsible();
            if (curUserId.equals(creatorId + "") || curUserId.equals(responseId)) {
                return true;
            }
        }
        return false;
    }

}

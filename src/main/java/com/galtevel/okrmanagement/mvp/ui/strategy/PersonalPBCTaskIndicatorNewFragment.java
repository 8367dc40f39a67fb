/*
 * Shows task and indicator rows as a table: a ListView draws the data columns and a RecyclerView
 * beside it draws per-row edit and delete actions. Both adapters are given the same dataList. Rows
 * arrive through setDataList, through the add and import buttons via activity results, or are
 * changed in place through a numeric dialog when status is "3" or "4". The edit flag and status
 * are read from the host AddModifyDetailPersonalPBCActivity on first visibility and on each
 * setDataList. Most changes are followed by notifying both adapters and re-measuring the ListView,
 * so its height and each row's stored height match the content.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.PersonalPBCKPITableDataListAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.PersonalPBCTableOperationAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePBCModelActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务与指标Fragment
 */
public class PersonalPBCTaskIndicatorNewFragment extends LazyLoadFragment<StrategyWorkDecodePresenter> implements
        StrategyWorkDecodeContract.View {

    @BindView(R.id.table_title_layout)
    RelativeLayout tableTitleLayout;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.import_img)
    ImageView importImg;
    @BindView(R.id.table_list_view)
    ListView tableListView;
    @BindView(R.id.operation_layout)
    LinearLayout operationLayout;
    @BindView(R.id.operation_recycler_view)
    RecyclerView operationRecyclerView;

    private PersonalPBCKPITableDataListAdapter dataAdapter;
    private PersonalPBCTableOperationAdapter operationAdapter;

    /**
     * Shared row list given to both adapters; it is never reassigned, only changed in place
     * (clear/addAll, add, set, remove).
     */
    private List<PosMarketingPBCDTO.PerformanceAppraisal> dataList = new ArrayList<>();

    /**
     * Row index of the last edit or delete tap, read later by the dialog callback and put into the
     * modify bundle.
     */
    private int currentPosition;

    /**
     * The three request codes tell onActivityResult which launched screen is returning.
     */
    private static final int ADD_REQUEST_CODE = 0x0A;
    private static final int MODIFY_REQUEST_CODE = 0x0B;
    private static final int CHOOSE_MODEL_REQUEST_CODE = 0x0C;

    /**
     * Copied from the host activity; status stays null until onFragmentFirstVisible or a
     * setDataList after it reads it, so the operation adapter is first built with null and updated
     * through setStatus.
     */
    private boolean isEdit;
    private String status;

    public PersonalPBCTaskIndicatorNewFragment() {
    }

    /**
     * Creates the fragment with the given bundle as its arguments.
     */
    public static PersonalPBCTaskIndicatorNewFragment getInstance(Bundle bundle) {
        PersonalPBCTaskIndicatorNewFragment fragment = new PersonalPBCTaskIndicatorNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the injection component from the app component and this view, then fills the
        // presenter and error handler fields.
        DaggerStrategyWorkDecodeComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_strategy_personal_pbc_task_indicator_new, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // Adapters exist only from here on; before first visibility setDataList just fills
        // dataList and returns early, and those rows appear once these adapters are built.
        dataAdapter = new PersonalPBCKPITableDataListAdapter(mContext, dataList);
        tableListView.setAdapter(dataAdapter);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        operationRecyclerView.setLayoutManager(layoutManager);
        operationAdapter = new PersonalPBCTableOperationAdapter(dataList, status);
        operationRecyclerView.setAdapter(operationAdapter);
        // The tapped position is saved in currentPosition because the dialog callback and the edit
        // page's bundle read it after this handler returns.
        operationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentPosition = position;
                switch (view.getId()) {
                    case R.id.edit_tv:
                        //自评或评分状态下弹窗编辑自评/评分，否则进入编辑页
                        if ("3".equals(status) || "4".equals(status)) {
                            // Used both as the dialog title and in the toast shown for empty
                            // input.
                            String tip = "";
                            switch (status) {
                                case "3"://自评
                                    tip = "自评";
                                    break;
                                case "4"://评分
                                    tip = "评分";
                                    break;
                                default:
                                    break;
                            }
                            // tip is reassigned in the switch, so a final copy is needed for the
                            // anonymous listener to capture it.
                            final String finalTip = tip;
                            DialogUtil.showEditDialog(mContext, tip, "number", "", new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(String et) {
                                    // Empty or whitespace-only input shows a toast and leaves the
                                    // row unchanged.
                                    if (StringUtils.isTrimEmpty(et)) {
                                        ToastUtils.showShort("请输入" + finalTip);
                                        return;
                                    }
                                    // A value is written only when the host is
                                    // AddModifyDetailPersonalPBCActivity and its user check for
                                    // the current status passes; otherwise confirming only
                                    // refreshes the list.
                                    if ("3".equals(status) && (mContext instanceof AddModifyDetailPersonalPBCActivity)
                                            && (((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAssessor())) {
                                        //绩效自评
                                        dataList.get(currentPosition).setSelfRating(Double.parseDouble(et));
                                    } else if ("4".equals(status) && (mContext instanceof AddModifyDetailPersonalPBCActivity)
                                            && (((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAuditor())) {
                                        //考核人评分
                                        dataList.get(currentPosition).setSuperiorScore(Double.parseDouble(et));
                                    }
                                    //更新列表
                                    dataAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {//否则进入任务指标编辑页
                            // onActivityResult reads a "position" extra from the result to know
                            // which row to replace.
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", currentPosition);
                            bundle.putInt("type", 0);
                            bundle.putSerializable("data_item", (Serializable) dataList.get(currentPosition));
                            SysUtils.startActivityForResult(PersonalPBCTaskIndicatorNewFragment.this,
                                    mContext, AddPBCTaskAchievementActivity.class, MODIFY_REQUEST_CODE, bundle);

                        }
                        break;
                    case R.id.delete_tv:
                        //删除数据并更新数据列表和操作列表
                        dataList.remove(currentPosition);
                        dataAdapter.notifyDataSetChanged();
                        setItemHeightOfListViewToData(tableListView);
                        operationAdapter.notifyDataSetChanged();
                        setEditable(true);
                        break;
                    default:
                        break;
                }

            }
        });
        // setStatus is called before notifyDataSetChanged so the redrawn operation rows use the
        // new status.
        if (mContext instanceof AddModifyDetailPersonalPBCActivity) {
            isEdit = ((AddModifyDetailPersonalPBCActivity) mContext).getEditable();
            status = ((AddModifyDetailPersonalPBCActivity) mContext).getStatus();
            dataAdapter.notifyDataSetChanged();
            setItemHeightOfListViewToData(tableListView);
            operationAdapter.setStatus(status);
            operationAdapter.notifyDataSetChanged();
            setEditable(isEdit);
        }
    }

    /**
     * 设置可编辑状态
     *
     * @param isEdit
     */
    public void setEditable(boolean isEdit) {
        // The flag is stored even when views are not yet bound; view updates are skipped in that
        // case.
        this.isEdit = isEdit;
        if (null == operationLayout || null == addImg) {
            return;
        }
        // The operation column shows only when rows exist and either editing is on or the host
        // asks for it; for example, an empty list keeps it hidden whatever isEdit is.
        if (dataList.size() > 0 && (this.isEdit || ((AddModifyDetailPersonalPBCActivity) mContext).showOperationLayout())) {
            operationLayout.setVisibility(View.VISIBLE);
        } else {
            operationLayout.setVisibility(View.GONE);
        }
        // The title row and add button follow isEdit alone.
        tableTitleLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        addImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * getter
     */
    public List<PosMarketingPBCDTO.PerformanceAppraisal> getDataList() {
        // Returns the live list, so changes made by the caller show up in the table on the next
        // refresh.
        return dataList;
    }

    /**
     * setter
     */
    public void setDataList(List<PosMarketingPBCDTO.PerformanceAppraisal> dataList) {
        // Copies into the existing list rather than keeping the caller's list.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // Before first visibility the adapters are null; the data is kept and shown when
        // onFragmentFirstVisible builds them.
        if (null == dataAdapter || null == operationAdapter) {
            return;
        }
        isEdit = ((AddModifyDetailPersonalPBCActivity) mContext).getEditable();
        status = ((AddModifyDetailPersonalPBCActivity) mContext).getStatus();
        dataAdapter.notifyDataSetChanged();
        setItemHeightOfListViewToData(tableListView);
        operationAdapter.setStatus(status);
        operationAdapter.notifyDataSetChanged();
        setEditable(isEdit);
    }


    /**
     * Both buttons open a screen for result with type 0: add goes to
     * AddPBCTaskAchievementActivity, import goes to ChoosePBCModelActivity.
     */
    @OnClick({R.id.add_img, R.id.import_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                //弹出添加页面
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                SysUtils.startActivityForResult(this, mContext, AddPBCTaskAchievementActivity.class, ADD_REQUEST_CODE, bundle);
                break;
            case R.id.import_img:
                bundle = new Bundle();
                bundle.putInt("type", 0);
                SysUtils.startActivityForResult(this, mContext, ChoosePBCModelActivity.class, CHOOSE_MODEL_REQUEST_CODE, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ADD_REQUEST_CODE:
                if (null == data) {
                    return;
                }
                PosMarketingPBCDTO.PerformanceAppraisal performanceAppraisal = (PosMarketingPBCDTO.PerformanceAppraisal) data.getSerializableExtra("data_item");
                if (null == performanceAppraisal) {
                    return;
                }
                // Rows added or modified here always get assessmentType 0.
                performanceAppraisal.setAssessmentType(0);

                dataList.add(performanceAppraisal);
                //更新列表
                dataAdapter.notifyDataSetChanged();
                //此处必须重设listview高度
                setItemHeightOfListViewToData(tableListView);
                operationAdapter.notifyDataSetChanged();
                setEditable(true);
                break;
            case MODIFY_REQUEST_CODE:
                if (null == data) {
                    return;
                }
                performanceAppraisal = (PosMarketingPBCDTO.PerformanceAppraisal) data.getSerializableExtra("data_item");
                // -1 is the default when no position extra is returned; such results are dropped.
                int position = data.getIntExtra("position", -1);
                if (null == performanceAppraisal || position == -1) {
                    return;
                }
                performanceAppraisal.setAssessmentType(0);

                dataList.set(position, performanceAppraisal);
                //更新列表
                dataAdapter.notifyDataSetChanged();
                //此处必须重设listview高度
                setItemHeightOfListViewToData(tableListView);
                operationAdapter.notifyDataSetChanged();
                setEditable(true);
                break;
            case CHOOSE_MODEL_REQUEST_CODE:
                if (null == data) {
                    return;
                }
                // The imported rows come back as a serializable list under "pbcModelList"; a null
                // or empty list is ignored.
                List<PosMarketingPBCDTO.PerformanceAppraisal> tempList = (List<PosMarketingPBCDTO.PerformanceAppraisal>) data.getSerializableExtra("pbcModelList");
                if (null == tempList || tempList.size() <= 0) {
                    return;
                }
                // With existing rows the user chooses to overwrite or cancel, and cancel leaves
                // the list as it was. With no rows the import is simply appended.
                if (dataList.size() > 0) {
                    DialogUtil.showChooseDialog(mContext, "", "是否覆盖已有数据",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //覆盖已有的数据
                                    dataList.clear();
                                    dataList.addAll(tempList);
                                    //更新列表
                                    dataAdapter.notifyDataSetChanged();
                                    //此处必须重设listview高度
                                    setItemHeightOfListViewToData(tableListView);
                                    operationAdapter.notifyDataSetChanged();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //取消覆盖
                                }
                            });
                } else {
                    dataList.addAll(tempList);
                    //更新列表
                    dataAdapter.notifyDataSetChanged();
                    //此处必须重设listview高度
                    setItemHeightOfListViewToData(tableListView);
                    operationAdapter.notifyDataSetChanged();
                }
                // Runs at once, before any dialog answer; the list is non-empty either way here,
                // so the operation layout is shown.
                setEditable(true);
                break;
            default:
                break;
        }
    }

    /**
     * Measures each row with no size limit, sums their heights, and stores each row's height plus
     * the divider on its data item. It then sets the ListView height to the total plus the
     * dividers between rows. Example: 3 rows of 100px with a 2px divider give params.height = 300
     * + 2*2 = 304, and each item stores 102. Rows are indexed into dataList, so the adapter count
     * must equal dataList.size().
     */
    public void setItemHeightOfListViewToData(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row view for measuring.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // measure(0, 0) passes the same spec as above, since an UNSPECIFIED spec of size 0
            // encodes as 0.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            Log.e("ListView","第"+i+"项高度为:"+listItem.getMeasuredHeight());
            dataList.get(i).setRowHeight(listItem.getMeasuredHeight() + listView.getDividerHeight());
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Math.max keeps the divider count at zero for an empty list instead of -1.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        Log.e("ListView","ListView总高度为:"+params.height);
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

}

/*
 * Shows a personal PBC's performance appraisal rows as two parallel lists: one holds the table
 * data and one holds each row's edit and delete actions, and both are built on the single dataList
 * the fragment owns. The host fills that list through setDataList, passing a status string, and
 * switches editing with setEditable; getDataList hands the same live list back. Adding, editing
 * and importing rows are done in other activities keyed by request code, and onActivityResult then
 * changes dataList and notifies both adapters. When status is "3" or "4", the edit action instead
 * takes a numeric score inline and writes it to the row, depending on the host activity's role
 * checks.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.galtevel.okrmanagement.mvp.ui.adapter.PersonalPBCTableDataAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.PersonalPBCTableOperationAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePBCModelActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalPBCActionCheckFragment extends LazyLoadFragment<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {

    /**
     * Request codes tell apart the three activities started for a result; onActivityResult
     * switches on them, so each must stay distinct.
     */
    private static final int ADD_REQUEST_CODE = 10;
    private static final int MODIFY_REQUEST_CODE = 11;
    private static final int CHOOSE_MODEL_REQUEST_CODE = 12;

    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.import_img)
    ImageView importImg;
    @BindView(R.id.table_recycler_view)
    RecyclerView tableRecyclerView;
    @BindView(R.id.operation_layout)
    LinearLayout operationLayout;
    @BindView(R.id.operation_recycler_view)
    RecyclerView operationRecyclerView;

    /**
     * This one list is shared by both adapters and returned by getDataList; it is only cleared and
     * refilled, never reassigned, so every holder keeps seeing the same rows.
     */
    private List<PosMarketingPBCDTO.PerformanceAppraisal> dataList = new ArrayList<>();
    private PersonalPBCTableDataAdapter dataAdapter;
    private PersonalPBCTableOperationAdapter operationAdapter;
    /**
     * Last value passed to setEditable, kept so onFragmentVisibleChange can apply it again once
     * the views exist.
     */
    private boolean isEdit;
    /**
     * Index of the last tapped action row, read later by the score dialog callback and by the edit
     * launch.
     */
    private int currentPosition;
    private Dialog scoreDialog;
    /**
     * Status string set by setDataList; "3" and "4" turn the edit action into score entry and can
     * show the action column even when editing is off.
     */
    private String status;

    /**
     * The bundle becomes the fragment's arguments, so it is restored when the framework recreates
     * the fragment.
     */
    public static PersonalPBCActionCheckFragment getInstance(Bundle bundle) {
        PersonalPBCActionCheckFragment fragment = new PersonalPBCActionCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the layout params of the root element are not resolved
        // against the container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_strategy_personal_pbc_action_check, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Views are bound by now, so the adapters are created on first visibility; a setDataList
        // call before this point only fills dataList.
        LinearLayoutManager tableLinearLayoutManager = new LinearLayoutManager(mContext);
        tableLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableRecyclerView.setLayoutManager(tableLinearLayoutManager);
        dataAdapter = new PersonalPBCTableDataAdapter(dataList);
        tableRecyclerView.setAdapter(dataAdapter);

        LinearLayoutManager operationLinearLayoutManager = new LinearLayoutManager(mContext);
        operationLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        operationRecyclerView.setLayoutManager(operationLinearLayoutManager);
        // Gets the status known at this moment; later changes reach it through setStatus in
        // setDataList and onFragmentVisibleChange.
        operationAdapter = new PersonalPBCTableOperationAdapter(dataList, status);
        operationRecyclerView.setAdapter(operationAdapter);
        operationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in a field because the score dialog confirms later and reads this field
                // at that time.
                currentPosition = position;
                switch (view.getId()) {
                    case R.id.edit_tv:
                        // In the scoring stages the edit action asks for a score instead of opening the editor
                        if ("3".equals(status) || "4".equals(status)) {
                            DialogUtil.showEditDialog(mContext, "设置评分", "number", "", new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(String content) {
                                    if (StringUtils.isTrimEmpty(content)) {
                                        ToastUtils.showShort("请输入评分");
                                    } else {
                                        // Status "3" writes the self rating only when the host
                                        // says the user is the assessor, and status "4" writes the
                                        // superior score only for the auditor; otherwise the value
                                        // is dropped, but the table still refreshes.
                                        if ("3".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity &&
                                                ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAssessor()) {
                                            dataList.get(currentPosition).setSelfRating(Double.parseDouble(content));
                                        } else if ("4".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity &&
                                                ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAuditor()) {
                                            dataList.get(currentPosition).setSuperiorScore(Double.parseDouble(content));
                                        }
                                        dataAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } else {
                            // Edit opens the task editor with type 0, the row position and the row
                            // itself; the position comes back in the result, so MODIFY can replace
                            // that exact index.
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", currentPosition);
                            bundle.putInt("type", 0);
                            bundle.putSerializable("data_item", (Serializable) dataList.get(currentPosition));
                            SysUtils.startActivityForResult(PersonalPBCActionCheckFragment.this, mContext, AddPBCTaskAchievementActivity.class, MODIFY_REQUEST_CODE, bundle);
                        }
                        break;
                    case R.id.delete_tv:
                        // Removes the row in place, then re-evaluates visibility through
                        // setEditable(true), which also turns edit mode on and hides the action
                        // column once the list is empty.
                        dataList.remove(currentPosition);
                        dataAdapter.notifyDataSetChanged();
                        operationAdapter.notifyDataSetChanged();
                        setEditable(true);
                        break;
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Refreshes both lists and pushes the current status, because setDataList may have run
        // while the page was hidden, then applies the saved edit flag again.
        if (isVisible) {
            dataAdapter.notifyDataSetChanged();
            operationAdapter.setStatus(status);
            operationAdapter.notifyDataSetChanged();
            setEditable(isEdit);
        }
    }

    /**
     * Before the views are bound, the flag is only stored. The action column shows when rows exist
     * and either editing is on or the user holds the role for status "3" or "4". For example, two
     * rows with isEdit false, status "3" and assessor true give a visible column but hidden add
     * and import icons. An empty list in edit mode hides the column and shows both icons.
     */
    public void setEditable(boolean isEditable) {
        this.isEdit = isEditable;
        if (operationLayout != null && addImg != null) {
            if (dataList.size() > 0 && (isEdit || ("3".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity &&
                    ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAssessor()) || ("4".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity &&
                    ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAuditor()))) {
                operationLayout.setVisibility(View.VISIBLE);
            } else {
                operationLayout.setVisibility(View.GONE);
            }
            addImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            importImg.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see, and can change, the rows the
     * adapters show.
     */
    public List<PosMarketingPBCDTO.PerformanceAppraisal> getDataList() {
        return dataList;
    }

    public void setDataList(List<PosMarketingPBCDTO.PerformanceAppraisal> dataList, String status) {
        // Fills the list in place, so the instance handed to both adapters stays the one being
        // shown.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.status = status;
        // Adapters exist only after first visibility; until then the data waits for
        // onFragmentFirstVisible.
        if (dataAdapter != null && operationAdapter != null) {
            dataAdapter.notifyDataSetChanged();
            operationAdapter.setStatus(status);
            operationAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.add_img, R.id.import_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                SysUtils.startActivityForResult(PersonalPBCActionCheckFragment.this, mContext, AddPBCTaskAchievementActivity.class, ADD_REQUEST_CODE, bundle);
                break;
            case R.id.import_img:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                SysUtils.startActivityForResult(PersonalPBCActionCheckFragment.this, mContext, ChoosePBCModelActivity.class, CHOOSE_MODEL_REQUEST_CODE, bundle2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD_REQUEST_CODE:
                    if (data != null) {
                        // New rows get assessment type 1 and are appended; setEditable(true) then
                        // forces edit mode, so the action column appears.
                        PosMarketingPBCDTO.PerformanceAppraisal performanceAppraisal = (PosMarketingPBCDTO.PerformanceAppraisal) data.getSerializableExtra("data_item");
                        if (performanceAppraisal != null) {
                            performanceAppraisal.setAssessmentType(1);
                            dataList.add(performanceAppraisal);
                            dataAdapter.notifyDataSetChanged();
                            operationAdapter.notifyDataSetChanged();
                            setEditable(true);
                        }
                    }
                    break;
                case MODIFY_REQUEST_CODE:
                    if (data != null) {
                        PosMarketingPBCDTO.PerformanceAppraisal performanceAppraisal = (PosMarketingPBCDTO.PerformanceAppraisal) data.getSerializableExtra("data_item");
                        // -1 marks a missing position and skips the update; a position that is
                        // present must still lie within dataList.
                        int position = data.getIntExtra("position", -1);
                        if (performanceAppraisal != null && position != -1) {
                            performanceAppraisal.setAssessmentType(1);
                            dataList.set(position, performanceAppraisal);
                            dataAdapter.notifyDataSetChanged();
                            operationAdapter.notifyDataSetChanged();
                            setEditable(true);
                        }
                    }
                    break;
                case CHOOSE_MODEL_REQUEST_CODE:
                    if (data != null) {
                        // A null or empty import is ignored. When rows already exist, the user
                        // confirms replacing them, and declining keeps the current rows; imported
                        // rows are never appended to existing ones, and they keep their own
                        // assessment type.
                        List<PosMarketingPBCDTO.PerformanceAppraisal> tempList = (List<PosMarketingPBCDTO.PerformanceAppraisal>) data.getSerializableExtra("pbcModelList");
                        if (tempList != null && tempList.size() > 0) {
                            if (dataList.size() > 0) {
                                DialogUtil.showChooseDialog(mContext, "", "是否覆盖已有数据", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dataList.clear();
                                        dataList.addAll(tempList);
                                        dataAdapter.notifyDataSetChanged();
                                        operationAdapter.notifyDataSetChanged();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            } else {
                                dataList.addAll(tempList);
                                dataAdapter.notifyDataSetChanged();
                                operationAdapter.notifyDataSetChanged();
                            }
                            // Runs right after the dialog is shown, before the user answers, so
                            // edit mode turns on either way; it does not run again after the
                            // replacement.
                            setEditable(true);
                        }
                    }
                    break;
            }
        }
    }
}

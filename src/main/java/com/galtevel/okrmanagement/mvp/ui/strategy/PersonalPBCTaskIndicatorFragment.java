/*
 * Shows a list of performance-appraisal task rows as two RecyclerViews: a data table and a
 * matching column of edit and delete actions, both backed by the one shared dataList. The host
 * passes in rows and a status through setDataList and switches edit mode through setEditable.
 * Either call may come before the views exist, so the values are stored and applied when the
 * fragment first becomes visible. Rows are added, replaced or imported through activities started
 * for result and merged back in onActivityResult. In status "3" or "4" the edit action opens a
 * score dialog instead of the edit page.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PersonalPBCTaskIndicatorFragment extends LazyLoadFragment<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {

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
     * Both adapters are built on the same dataList instance, so every change to it must notify
     * both of them to keep the table and action rows lined up; the adapters stay null until
     * onFragmentFirstVisible.
     */
    private PersonalPBCTableDataAdapter dataAdapter;
    private PersonalPBCTableOperationAdapter operationAdapter;
    //当前列表数据
    private List<PosMarketingPBCDTO.PerformanceAppraisal> dataList = new ArrayList<>();
    //当前选中的position
    private int currentPosition;
    /**
     * These request codes tell apart the three activities whose results onActivityResult handles;
     * they only need to differ from one another.
     */
    private static final int ADD_REQUEST_CODE = 10;
    private static final int MODIFY_REQUEST_CODE = 11;
    private static final int CHOOSE_MODEL_REQUEST_CODE = 12;
    /**
     * Holds the last requested edit mode so onFragmentVisibleChange can apply it again, because
     * setEditable returns early while the views are unbound.
     */
    private boolean isEdit;
    /**
     * Status taken from setDataList; "3" and "4" turn the edit action into scoring and also decide
     * when the action column is shown.
     */
    private String status;

    /**
     * Builds the fragment with the caller's bundle as its arguments.
     */
    public static PersonalPBCTaskIndicatorFragment getInstance(Bundle bundle) {
        PersonalPBCTaskIndicatorFragment fragment = new PersonalPBCTaskIndicatorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and error handler into this fragment.
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the layout_ attributes on its root are not
        // applied against container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_strategy_personal_pbc_task_indicator, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The lists are set up on first visibility, not in initView, so earlier calls to
        // setDataList or setEditable only store their values until now.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableRecyclerView.setLayoutManager(layoutManager);
        dataAdapter = new PersonalPBCTableDataAdapter(dataList);
        tableRecyclerView.setAdapter(dataAdapter);

        LinearLayoutManager operationLayoutManager = new LinearLayoutManager(mContext);
        operationLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        operationRecyclerView.setLayoutManager(operationLayoutManager);
        // The operation adapter gets status here and again through setStatus whenever status is
        // refreshed.
        operationAdapter = new PersonalPBCTableOperationAdapter(dataList, status);
        operationRecyclerView.setAdapter(operationAdapter);
        operationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is saved in a field because the dialog callback and the edit page's
                // result read it later.
                currentPosition = position;
                switch (view.getId()) {
                    case R.id.edit_tv:
                        // 状态 3/4 时只能打分，否则进入编辑页
                        if ("3".equals(status) || "4".equals(status)) {
                            DialogUtil.showEditDialog(mContext, "设置评分", "number", "", new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(String data) {
                                    // Blank or whitespace-only input is rejected with a toast, and
                                    // nothing is stored.
                                    if (StringUtils.isTrimEmpty(data)) {
                                        ToastUtils.showShort("请输入评分");
                                        return;
                                    }
                                    // For example, with status "3" and a login user who is the
                                    // assessor, the number entered is stored as the self rating.
                                    // With "4" and the auditor, it is stored as the superior
                                    // score. For any other user nothing is stored.
                                    if("3".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity && ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAssessor()){
                                        dataList.get(currentPosition).setSelfRating(Double.parseDouble(data));
                                    }else if("4".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity && ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAuditor()){
                                        dataList.get(currentPosition).setSuperiorScore(Double.parseDouble(data));
                                    }
                                    // Only the data table is refreshed, because a score does not
                                    // change the action column.
                                    dataAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // The edit page receives the row's position and item; the position
                            // must come back in the result so the MODIFY_REQUEST_CODE branch can
                            // replace that exact row.
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", currentPosition);
                            bundle.putInt("type", 0);
                            bundle.putSerializable("data_item", (Serializable) dataList.get(currentPosition));
                            SysUtils.startActivityForResult(PersonalPBCTaskIndicatorFragment.this, mContext, AddPBCTaskAchievementActivity.class, MODIFY_REQUEST_CODE, bundle);
                        }
                        break;
                    case R.id.delete_tv:
                        // After the row is removed, both adapters are notified so the lists stay
                        // aligned. setEditable then recomputes the action column, which hides once
                        // the list is empty.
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
        // On becoming visible, both adapters and the edit state are rebuilt from the stored
        // fields, so any status or isEdit set while hidden takes effect.
        if (isVisible) {
            dataAdapter.notifyDataSetChanged();
            operationAdapter.setStatus(status);
            operationAdapter.notifyDataSetChanged();
            setEditable(isEdit);
        }
    }


    /**
     * The flag is stored before the null check, so a call made before binding is not lost.
     */
    public void setEditable(boolean isEditable) {
        this.isEdit = isEditable;
        if (operationLayout == null || addImg == null) {
            return;
        }

        // The action column shows only when there is at least one row and one of these holds: edit
        // mode is on, or status is "3" and the user is the assessor, or status is "4" and the user
        // is the auditor. With an empty list it stays hidden in every case.
        if (dataList.size() > 0 && (isEdit || ("3".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity && ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAssessor()) || ("4".equals(status) && mContext instanceof AddModifyDetailPersonalPBCActivity && ((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAuditor()))) {
            operationLayout.setVisibility(View.VISIBLE);
        } else {
            operationLayout.setVisibility(View.GONE);
        }

        // The add and import buttons depend only on isEdit, not on status or role.
        addImg.setVisibility(this.isEdit ? View.VISIBLE : View.GONE);
        importImg.setVisibility(this.isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the live list, so a caller sees later edits and any change it makes affects both
     * adapters.
     */
    public List<PosMarketingPBCDTO.PerformanceAppraisal> getDataList() {
        return dataList;
    }

    /**
     * The elements are copied into the existing list instead of swapping the reference, because
     * both adapters hold this same instance.
     */
    public void setDataList(List<PosMarketingPBCDTO.PerformanceAppraisal> dataList, String status) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.status = status;
        // The adapters are still null before the first visibility; they are then built from the
        // dataList and status stored here.
        if (dataAdapter == null || operationAdapter == null) {
            return;
        }
        dataAdapter.notifyDataSetChanged();
        operationAdapter.setStatus(this.status);
        operationAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.add_img, R.id.import_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // The add page is opened without a position; its result is appended in the
                // ADD_REQUEST_CODE branch.
                SysUtils.startActivityForResult(this, mContext, AddPBCTaskAchievementActivity.class, ADD_REQUEST_CODE, bundle);
                break;
            case R.id.import_img:
                bundle = new Bundle();
                bundle.putInt("type", 0);
                // The model chooser returns its rows under the "pbcModelList" extra, handled by
                // CHOOSE_MODEL_REQUEST_CODE.
                SysUtils.startActivityForResult(this, mContext, ChoosePBCModelActivity.class, CHOOSE_MODEL_REQUEST_CODE, bundle);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so going back from any of the pages changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD_REQUEST_CODE:
                    if (data != null) {
                        PosMarketingPBCDTO.PerformanceAppraisal item = (PosMarketingPBCDTO.PerformanceAppraisal) data.getSerializableExtra("data_item");
                        if (item != null) {
                            // Each added or edited item is given assessment type 0 before it is
                            // stored.
                            item.setAssessmentType(0);
                            dataList.add(item);
                            dataAdapter.notifyDataSetChanged();
                            operationAdapter.notifyDataSetChanged();
                            setEditable(true);
                        }
                    }
                    break;
                case MODIFY_REQUEST_CODE:
                    if (data != null) {
                        PosMarketingPBCDTO.PerformanceAppraisal item = (PosMarketingPBCDTO.PerformanceAppraisal) data.getSerializableExtra("data_item");
                        // A default of -1 marks a missing position, and such results are dropped.
                        int position = data.getIntExtra("position", -1);
                        if (item != null && position != -1) {
                            item.setAssessmentType(0);
                            dataList.set(position, item);
                            dataAdapter.notifyDataSetChanged();
                            operationAdapter.notifyDataSetChanged();
                            setEditable(true);
                        }
                    }
                    break;
                case CHOOSE_MODEL_REQUEST_CODE:
                    if (data != null) {
                        List<PosMarketingPBCDTO.PerformanceAppraisal> tempList = (List<PosMarketingPBCDTO.PerformanceAppraisal>) data.getSerializableExtra("pbcModelList");
                        if (tempList != null && tempList.size() > 0) {
                            // When rows already exist, the user is asked whether to overwrite
                            // them: confirming replaces the whole list, and the other button
                            // leaves it as it is. An empty list simply takes the imported rows.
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
                            // This runs right away, before the overwrite dialog is answered.
                            setEditable(true);
                        }
                    }
                    break;
                default:
                    break;

            }

        }
    }
}

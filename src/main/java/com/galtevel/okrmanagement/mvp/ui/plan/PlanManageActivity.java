package com.galtevel.okrmanagement.mvp.ui.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.databinding.ActivityPlanManageBinding;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.SelectMyDepartmentActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 销售计划: the department's monthly plan (the department is one of mine, the first by default)
 * and my own monthly plans, on two tabs. MonthPlanFragment reads the department and month from
 * here.
 */
public class PlanManageActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View {

    private static final int SELECT_DEPARTMENT_REQUEST_CODE = 0x01;

    private final String[] tabTitles = {"部门计划", "个人计划"};
    private ActivityPlanManageBinding binding;
    private MonthPlanFragment monthPlanFragment;
    private PersonalPlanListFragment personalPlanListFragment;
    private String departmentId = "";
    private final long selectTime = System.currentTimeMillis();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerThreeContrastComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("销售计划");
        return R.layout.activity_plan_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding = ActivityPlanManageBinding.bind(commonContainer.getChildAt(0));
        monthPlanFragment = MonthPlanFragment.getInstance(null);
        personalPlanListFragment = PersonalPlanListFragment.getInstance(null);
        addFragment(monthPlanFragment);
        mCurrentFragment = monthPlanFragment;
        TabLayoutUtils.setSelectTextStatus(this, binding.tabLayout, tabTitles, tab -> {
            if (tab.getPosition() == 0) {
                binding.selectDepartmentTv.setVisibility(View.VISIBLE);
                switchFragment(monthPlanFragment);
            } else {
                binding.selectDepartmentTv.setVisibility(View.GONE);
                switchFragment(personalPlanListFragment);
            }
        });
        binding.selectDepartmentTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("selectIds", departmentId);
            SysUtils.startActivityForResult(this, SelectMyDepartmentActivity.class, SELECT_DEPARTMENT_REQUEST_CODE, bundle);
        });
        mPresenter.findMyDep(new HashMap<>());
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public long getSelectTime() {
        return selectTime;
    }

    /**
     * With no department chosen yet, the first of mine is shown.
     */
    @Override
    public void findMyDep(List<DepartmentBean.DeptM> list) {
        if (list == null || list.isEmpty() || !departmentId.isEmpty()) {
            return;
        }
        showDepartment(list.get(0));
    }

    private void showDepartment(DepartmentBean.DeptM dept) {
        departmentId = String.valueOf(dept.getId());
        binding.selectDepartmentTv.setText(dept.getDeptName());
        if (monthPlanFragment.getView() != null) {
            monthPlanFragment.findDepPlanRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_DEPARTMENT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            DepartmentBean.DeptM dept = (DepartmentBean.DeptM) data.getSerializableExtra("departmentBean");
            if (dept != null) {
                showDepartment(dept);
            }
        }
    }
}

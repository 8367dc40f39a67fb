/*
 * Lets the user browse a department tree one level at a time and, when the launching intent
 * enables it, tick departments and return them to the caller. initData builds a local top node,
 * sets up a horizontal breadcrumb list (parent adapter) and a vertical list of one level's
 * departments (child adapter), then asks the presenter for the tree. getDeptMTreeReslut hangs the
 * fetched departments under the top node and shows them. Opening a department pushes it onto the
 * breadcrumb; tapping a crumb shows its children and trims the later crumbs. Ticked departments
 * collect in selectedDeptmList, which the confirm button returns.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.di.component.DaggerContactsComponent;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 部门选择
 */

public class CommonDeptmSelectActivity extends OkrBaseActivity<ContactsPresenter> implements ContactsContract.View {
    @BindView(R.id.rlvDepartmentChild)
    RecyclerView rlvDeptMChild;
    @BindView(R.id.rlvDepartmentParent)
    RecyclerView rlvDeptMParent;

    @BindView(R.id.group)
    Group group;
    @BindView(R.id.checkboxAll)
    CheckBox checkBoxAll;
    @BindView(R.id.tvSelectMember)
    TextView tvSelectMember;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.search_et)
    EditText etSearch;

    private DeptMParentAdapter deptMParentAdapter;
    private DeptMChildAdapter deptMChildAdapter;
    private List<DepartmentBean> rootBeanList; //顶层，所有的部门tree
    /**
     * Starts holding rootBean alone; later entries are the departments opened beneath it, in
     * order, and each one is shown as a crumb.
     */
    List<DepartmentBean> deptMParentBeanList = new ArrayList<>(); //子部门父级:部门部门(逐层包裹)
    DepartmentBean rootBean; //自定义顶层
    /**
     * Holds DeptM objects rather than DepartmentBean rows, so unticking a row removes its entry
     * through DeptM's equals. The select-all box clears this list and refills it.
     */
    private List<DepartmentBean.DeptM> selectedDeptmList = new ArrayList<>();
    /**
     * Read once from the intent and handed to the child adapter, where it decides whether row
     * checkboxes are shown.
     */
    private boolean selectEnable; //开启选择

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the contacts component and injects mPresenter, which requestData uses at the end
        // of initData.
        DaggerContactsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("部门选择");
        return R.layout.activity_common_deptm_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // selectEnable stays false when the intent has no bundle under "b" or the bundle lacks the
        // flag.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            selectEnable = bundle.getBoolean("selectEnable", false);
        }

        // rootBean is created locally with id 0 and never comes from the server. It sits above the
        // fetched top-level departments so the breadcrumb always has a first entry to return to,
        // and select-all can walk from it.
        rootBean = new DepartmentBean();
        DepartmentBean.DeptM rootDeptMinfo = new DepartmentBean.DeptM();
        rootDeptMinfo.setId(0);
        rootDeptMinfo.setDeptName("示例组织");
        rootBean.setDeptM(rootDeptMinfo);
        deptMParentBeanList.add(rootBean);

        rlvDeptMParent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        deptMParentAdapter = new DeptMParentAdapter(deptMParentBeanList);
        deptMParentAdapter.bindToRecyclerView(rlvDeptMParent);
        deptMParentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DepartmentBean departmentBean = deptMParentAdapter.getItem(position);
                // For the root crumb, getChildren is the list set in getDeptMTreeReslut; for any
                // other crumb it is that department's own children.
                deptMChildAdapter.setNewData(departmentBean.getChildren());
                //截掉当前点击部门之后的所有层级
                if(deptMParentBeanList.size() > 1){
                    // Keeps the tapped crumb and all crumbs before it. For example, crumbs [root,
                    // A, B] tapped at position 1 become [root, A], and A's children are shown.
                    deptMParentBeanList = deptMParentBeanList.subList(0, position+1);
                    deptMParentAdapter.setNewData(deptMParentBeanList);
                }
            }
        });

        // Shows the starting count, 0, through the HTML-formatted string resource; the same call
        // is repeated wherever the selection changes.
        tvSelectMember.setText(Html.fromHtml(String.format(getString(R.string.add_deptm_current_selected), selectedDeptmList.size())));

        rlvDeptMChild.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; rows appear once the tree arrives.
        deptMChildAdapter = new DeptMChildAdapter(null);
        deptMChildAdapter.setSelectEnable(selectEnable);
        deptMChildAdapter.bindToRecyclerView(rlvDeptMChild);
        deptMChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DepartmentBean departmentBean = deptMChildAdapter.getItem(position);
                // Only departments whose DeptM reports a positive child count can be opened. Taps
                // on leaf rows do nothing here, because selection goes through the checkbox.
                if(departmentBean.deptM != null && departmentBean.deptM.getCountChildren() > 0){
                    //过滤掉重复添加父部门
                    if(!deptMParentBeanList.contains(departmentBean)){
                        //进入当前点击部门的子部门列表 更新子部门父级:部门部门(逐层包裹)
                        deptMParentAdapter.addData(departmentBean);
                        deptMParentAdapter.notifyDataSetChanged();
                    }
                    // The children are shown even when the department was already a crumb and so
                    // was not added again.
                    deptMChildAdapter.setNewData(departmentBean.getChildren());
                }
            }
        });

        deptMChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.checkbox) {
                    // Flips the row's flag, then mirrors it in selectedDeptmList, adding on check
                    // and removing on uncheck, before refreshing the count.
                    deptMChildAdapter.getItem(position).setChecked(!deptMChildAdapter.getItem(position).isChecked);
                    if (deptMChildAdapter.getItem(position).isChecked) {
                        selectedDeptmList.add(deptMChildAdapter.getItem(position).getDeptM());
                    } else {
                        selectedDeptmList.remove(deptMChildAdapter.getItem(position).getDeptM());
                    }
                    tvSelectMember.setText(Html.fromHtml(String.format(getString(R.string.add_deptm_current_selected), selectedDeptmList.size())));
                }
            }
        });

        requestData();
    }

    @OnClick(R.id.tvConfirm)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // Returns the selection under "deptSelectList" inside a bundle stored under "b",
                // the same outer key this activity reads its own options from. The cast holds
                // because the field is an ArrayList.
                Intent todoData = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("deptSelectList", (Serializable) selectedDeptmList);
                todoData.putExtra("b", bundle);
                setResult(Activity.RESULT_OK, todoData);
                finish();
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged(R.id.checkboxAll )
    void onCheckChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.checkboxAll:
                // Clearing first and then walking from rootBean rebuilds the selection from
                // scratch. Checking twice therefore adds no duplicates, and unchecking leaves the
                // list empty.
                selectedDeptmList.clear();
                checkAll(rootBean, isChecked);
                tvSelectMember.setText(Html.fromHtml(String.format(mContext.getString(R.string.add_deptm_current_selected), selectedDeptmList.size())));
                // Redraws the visible rows so their checkboxes pick up the flags set by checkAll;
                // the breadcrumb is not touched.
                if (deptMChildAdapter != null) {
                    deptMChildAdapter.notifyDataSetChanged();
                }
                break;
            default:
        }
    }

    /**
     * Walks the tree depth-first from the given node. When checking, every node is added,
     * except the synthetic rootBean's DeptM with id 0. For example, 2 departments with 3 children
     * each give 2+6 = 8 entries.
     */
    private void checkAll(DepartmentBean rootBean, boolean check) {
        if(rootBean == null){
            return;
        }
        if (check && rootBean != this.rootBean) {
            selectedDeptmList.add(rootBean.getDeptM());
        }
        rootBean.setChecked(check);
        // A node with null children ends that branch of the recursion.
        if (rootBean.getChildren() != null) {
            for (DepartmentBean bean : rootBean.getChildren()) {
                checkAll(bean, check);
            }
        }
    }

    private void requestData() {
        // No parameters are sent; the result comes back through getDeptMTreeReslut.
        HashMap params = new HashMap<>();
        mPresenter.getDeptMTree(params);

    }

    @Override
    public void getDeptMTreeReslut(List<DepartmentBean> departmentTree) {
        // A null result leaves both lists as they were.
        if (departmentTree != null) {
            rootBeanList = departmentTree;
            // Attaching the departments under rootBean lets the root crumb and select-all reach
            // them.
            rootBean.setChildren(departmentTree);
            deptMParentAdapter.notifyDataSetChanged();

            deptMChildAdapter.setNewData(departmentTree);
        }
    }



    @Override
    public void showMessage(String message) {

    }

    /**
     * Draws each crumb as a radio button. Only the last crumb is checked and has no arrow; every
     * earlier crumb shows a right arrow pointing to the next level. With three crumbs, positions 0
     * and 1 get arrows and position 2 is checked.
     */
    public static class DeptMParentAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {
        public DeptMParentAdapter(List<DepartmentBean> data) {
            super(R.layout.item_common_picker_superior_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepartmentBean item) {
            RadioButton rbDept = (RadioButton) helper.itemView;
            helper.setText(R.id.rbName, item.getDeptM().getDeptName());
            helper.setChecked(R.id.rbName, helper.getLayoutPosition() == mData.size() - 1);
            if (helper.getLayoutPosition() < mData.size() - 1) {
                rbDept.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.nim_arrow_right), null);
            } else {
                rbDept.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * Shows one level of departments, each with its name, an arrow when it has children, and a
     * checkbox when selection is enabled.
     */
    public static class DeptMChildAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {
        private boolean selectEnable;

        public void setSelectEnable(boolean selectEnable) {
            this.selectEnable = selectEnable;
        }

        public DeptMChildAdapter(List<DepartmentBean> data) {
            super(R.layout.item_common_picker_department, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepartmentBean item) {
            // In this adapter library setGone(id, true) makes the view visible, so the checkbox
            // appears only when selectEnable is true.
            helper.setGone(R.id.checkbox,selectEnable);
            // Registering the checkbox sends its taps to the activity's item-child listener
            // instead of the row click.
            helper.addOnClickListener(R.id.checkbox);
            // The arrow shows under the same positive child-count test the row click uses to open
            // a department.
            if (item.deptM.getCountChildren() > 0) {
                helper.setGone(R.id.iv_arrow, true);
            } else {
                helper.setGone(R.id.iv_arrow, false);
            }
            // The checkbox state is read from the bean, so after select-all and
            // notifyDataSetChanged every visible row shows ticked.
            helper.setChecked(R.id.checkbox, item.isChecked);
            if(item.getDeptM() != null){
                helper.setText(R.id.tvDeptName, item.getDeptM().getDeptName());
            }
        }
    }
}

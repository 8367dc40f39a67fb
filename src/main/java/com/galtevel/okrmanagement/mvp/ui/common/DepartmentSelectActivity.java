/*
 * Shows the department tree fetched from the server as an indented, expandable list and hands the
 * chosen department or departments back to the caller as the activity result. The adapter does not
 * keep a flat list. getItemCount counts each root plus the descendants of expanded nodes, and each
 * bind walks the tree in pre-order with the shared static pointer to find the node for a row. In
 * single-choice mode, tapping a row returns that DepartmentBean at once. In multi-choice mode, row
 * taps and the select-all box set isChecked flags on the tree and keep deptMChooseList and the
 * count label in step, and the confirm button returns that list. Nothing is shown until
 * requestData succeeds, because the adapter is only created there.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.common.ISelfView;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import org.json.JSONArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * Description：选择部门，支持单选和多选
 */
public class DepartmentSelectActivity extends OkrBaseActivity implements ISelfView {

    /**
     * Optional department filter read from the launching bundle. It is sent as the depId query
     * parameter only when it is not blank.
     */
    private String depId;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;        //部门树形列表
    @BindView(R.id.group)
    Group group;       //是否多选，控制该Group中的控件显示或隐藏

    @BindView(R.id.checkboxAll)
    CheckBox checkBoxAll;   //全选/全不选
    @BindView(R.id.tvSelectMember)
    TextView tvSelectMember;   //已选数量
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;         //确定

    private List<DepartmentBean.DeptM> deptMChooseList = new ArrayList<>();   //多选时选中的部门，根据勾选或取消勾选放入或移除此list
    private boolean isMulChoose = false;                               //是否有多选功能

    /**
     * Root nodes of the fetched tree. The adapter holds this same list instance, so flags set on
     * its nodes show up on the next redraw.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private SimpleItemAdapter simpleItemAdapter;




    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Extras arrive inside a nested bundle under key "b". Without it the screen loads with no
        // depId filter, in single-choice mode.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            depId = bundle.getString("depId", "");
            isMulChoose = bundle.getBoolean("isMulChoose", false);
        }
        return R.layout.activity_domain_select_self;
    }

    /**
     * Running pre-order row index used while locating the node for a position. It is static and
     * shared by every lookup, so it must be reset to 0 before each search.
     */
    private static int pointer = 0;

    /**
     * Shows the tree as a flat list, deriving the visible rows from each node's isExpanded flag on
     * every count and bind.
     */
    private static class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> {
        private interface OnItemClick {
            void onItemClick(DepartmentBean departmentBean, int position);
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_department_select, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Reset before the lookup, because the search advances the shared counter from zero.
            pointer = 0;
            final DepartmentBean departmentBean = position2StationByTreeList(mData, position);
            if (departmentBean == null) {
                return;
            }
            // The checkbox is visible only in multi-choice mode, but its click listener is set in
            // both modes.
            if (isMulChoose) {
                holder.selectCb.setVisibility(View.VISIBLE);
            } else {
                holder.selectCb.setVisibility(View.GONE);
            }
            holder.selectCb.setChecked(departmentBean.isChecked);
            // Only nodes with at least one child get the expand icon: plus when collapsed, minus
            // when expanded.
            if (departmentBean.children != null && departmentBean.children.size() > 0) {
                holder.expandedImg.setVisibility(View.VISIBLE);
                if (!departmentBean.isExpanded) {
                    holder.expandedImg.setImageResource(R.drawable.structure_plus);
                } else {
                    holder.expandedImg.setImageResource(R.drawable.structure_less);
                }
            } else {
                holder.expandedImg.setVisibility(View.GONE);
            }

            holder.nameTv.setText(departmentBean.deptM.deptName);
            // The indent is a 10dp base plus 34dp per level below the first root's deptLevel. With
            // a root at level 1, a level-3 row gets 10 + 2 × 34 = 78dp of left padding. Every row
            // reads mData.get(0), so the list must be non-empty when binding.
            int rootLevel = mData.get(0).deptM.deptLevel;
            int deptLevel = departmentBean.deptM.deptLevel;
            holder.wholeLayout.setPadding(ConvertUtils.dp2px(10f) + (deptLevel - rootLevel) * ConvertUtils.dp2px(34f), 0, 0, 0);
            holder.expandedImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (departmentBean.children != null && departmentBean.children.size() > 0) {
                        departmentBean.isExpanded = !departmentBean.isExpanded;
                        // A full refresh is needed because expanding or collapsing changes the
                        // item count and shifts every row below it.
                        notifyDataSetChanged();
                    }
                }
            });
            holder.nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        // position is the one captured at bind time. The name and the checkbox
                        // both lead to the same handler.
                        onItemClick.onItemClick(departmentBean, position);
                    }
                }
            });
            holder.selectCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(departmentBean, position);
                    }
                }
            });
        }



        @Override
        public int getItemCount() {
            // Counts only visible rows. A collapsed root with five childless children counts as 1;
            // expanded, it counts as 6.
            return mData != null ? getSizeByTreeList(mData) : 0;
        }

        private boolean isMulChoose;
        private List<DepartmentBean> mData;
        private OnItemClick onItemClick;

        public void setOnItemClick(OnItemClick onItemClick) {
            this.onItemClick = onItemClick;
        }

        public SimpleItemAdapter(boolean isMulChoose, List<DepartmentBean> departmentBeans) {
            this.isMulChoose = isMulChoose;
            this.mData = departmentBeans;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox selectCb;
            ImageView expandedImg;
            TextView nameTv;
            LinearLayout wholeLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                wholeLayout = itemView.findViewById(R.id.whole_layout);
                selectCb = itemView.findViewById(R.id.select_cb);
                expandedImg = itemView.findViewById(R.id.expanded_img);
                nameTv = itemView.findViewById(R.id.name_tv);
            }
        }
    }


    /**
     * Searches one subtree in pre-order. pointer holds the row index of f on entry and is
     * incremented once per child before recursing, so descendants of collapsed nodes get no index.
     * Returns null when the position lies outside this subtree, leaving pointer at the subtree's
     * last visible row.
     */
    private static DepartmentBean position2Station(DepartmentBean f, int position) {
        if (position == pointer) {
            return f;
        }
        if (f.children != null && f.isExpanded) {
            for (int i = 0; i < f.children.size(); i++) {
                DepartmentBean cf = f.children.get(i);
                pointer++;
                DepartmentBean target = position2Station(cf, position);
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }


    /**
     * Walks the roots in order. After a root's subtree misses, pointer moves one past its last
     * row, which is the next root's index. Example: root A expanded with collapsed children B and
     * C, then root D. For position 3 the walk visits A=0, B=1 and C=2, then D=3, and returns D.
     */
    private static DepartmentBean position2StationByTreeList(List<DepartmentBean> list, int position) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DepartmentBean target = position2Station(list.get(i), position);
                if(target != null)
                    return target;
                pointer ++;
            }
        }
        return null;
    }

    /**
     * Visible rows for this node: itself, plus the visible rows of each child when it is expanded.
     */
    private static int getSize(DepartmentBean f) {
        int count = 1;
        if (f.children != null && f.isExpanded) {
            for (DepartmentBean stf : f.children) {
                count += getSize(stf);
            }
        }
        return count;
    }


    /**
     * Total visible rows across all roots, or 0 for a null or empty list.
     */
    private static int getSizeByTreeList(List<DepartmentBean> list) {
        int count =  0;
        if (list != null && list.size() > 0) {
            for (DepartmentBean  f : list) {
                count = count + getSize(f);
            }
        }
        return count;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("选择部门");
        // The select-all box, the counter and the confirm button sit in this group, so they appear
        // only in multi-choice mode.
        group.setVisibility(isMulChoose ? View.VISIBLE : View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The counter text is an HTML-formatted string filled with the current selection size,
        // which is 0 at this point.
        tvSelectMember.setText(Html.fromHtml(String.format(mContext.getString(R.string.add_deptm_current_selected),
                deptMChooseList.size())));
        requestData();


        checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The selection is rebuilt from scratch. Checking adds every node's DeptM, and
                // unchecking leaves the list empty.
                deptMChooseList.clear();
                checkAllList(isChecked);
                tvSelectMember.setText(Html.fromHtml(String.format(mContext.getString(R.string.add_deptm_current_selected),
                        deptMChooseList.size())));
                // The adapter is null until the tree loads. Before then, departmentBeanList is
                // empty too, so toggling only resets the count.
                if (simpleItemAdapter != null) {
                    simpleItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.tvConfirm
    })
    public void onClick(View view) {
        if (view.getId() == R.id.tvConfirm) {
            // Confirming with nothing selected shows a toast and keeps the screen open.
            if (deptMChooseList.size() <= 0) {
                ToastUtils.showShort("请选择部门");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(RESULT_OK, intent);
            // The selection is returned under key departmentBeanList as DeptM objects, not
            // DepartmentBean nodes.
            bundle.putSerializable("departmentBeanList", (Serializable) deptMChooseList);
            intent.putExtras(bundle);
            SysUtils.finish(DepartmentSelectActivity.this);
        }
    }

    public void requestData() {
        Map<String, String> queryMap = new HashMap<>();
        // A blank or whitespace-only depId sends no filter.
        if (!StringUtils.isTrimEmpty(depId)) {
            queryMap.put("depId", depId);
        }
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class)
                .getDepartmentTree(queryMap)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new StringSubscriber(rxErrorHandler){
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        // Responses that arrive while the screen is closing are dropped, so no
                        // views are touched.
                        if(isFinishing() || isDestroyed()) return;
                        try {
                            // Reads the data array from bodyJsonObject after the superclass's
                            // onNext has handled the body. Missing or malformed data ends in the
                            // catch below and leaves the current list as it was.
                            JSONArray jsonArray = bodyJsonObject.getJSONArray("data");
                            List<DepartmentBean> departmentBeans = GsonUtils.fromJson(jsonArray.toString(), new TypeToken<List<DepartmentBean>>() {

                            }.getType());
                            // A null or empty result keeps the previous list and creates no
                            // adapter, so on first load the list stays blank.
                            if (departmentBeans != null && departmentBeans.size() > 0) {
                                departmentBeanList.clear();
                                departmentBeanList.addAll(departmentBeans);
                                // Each successful response creates a new adapter over the same
                                // departmentBeanList instance.
                                simpleItemAdapter = new SimpleItemAdapter(isMulChoose, departmentBeanList);
                                simpleItemAdapter.setOnItemClick(new SimpleItemAdapter.OnItemClick() {
                                    @Override
                                    public void onItemClick(DepartmentBean departmentBean, int position) {
                                        if (isMulChoose) {
                                            // Unchecking affects only this node, and its children
                                            // keep their state, so only this row is redrawn.
                                            if (departmentBean.isChecked) {
                                                departmentBean.setChecked(!departmentBean.isChecked);
                                                deptMChooseList.remove(departmentBean.deptM);
                                                tvSelectMember.setText(Html.fromHtml(String.format(mContext.getString(R.string.add_deptm_current_selected),
                                                        deptMChooseList.size())));
                                                simpleItemAdapter.notifyItemChanged(position);
                                            } else {
                                                // Checking marks this node and all of its
                                                // descendants. checkAll also appends their DeptM,
                                                // but generateCheckDeptList then clears the list and
                                                // rebuilds it from every checked node, so no entry
                                                // appears twice. A full refresh is needed because
                                                // the newly checked descendants sit on other rows.
                                                checkAll(departmentBean, true);
                                                generateCheckDeptList(departmentBeanList);
                                                tvSelectMember.setText(Html.fromHtml(String.format(mContext.getString(R.string.add_deptm_current_selected),
                                                        deptMChooseList.size())));
                                                simpleItemAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            Intent intent = new Intent();
                                            Bundle bundle = new Bundle();
                                            setResult(RESULT_OK, intent);
                                            // Single-choice mode returns the tapped DepartmentBean
                                            // itself under key departmentBean and closes the
                                            // screen.
                                            bundle.putSerializable("departmentBean", departmentBean);
                                            intent.putExtras(bundle);
                                            SysUtils.finish(DepartmentSelectActivity.this);
                                        }
                                    }
                                });
                                recyclerView.setAdapter(simpleItemAdapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 选择多个，点击全选CheckBox
     */
    private void checkAllList(boolean isChecked) {
        for (int i = 0; i < departmentBeanList.size(); i++) {
            DepartmentBean departmentBean = departmentBeanList.get(i);
            checkAll(departmentBean, isChecked);
        }
    }

    /**
     * 选择多个，全选或取消全选，数据结构原因，只能通过递归设置选中或取消
     */
    private void checkAll(DepartmentBean departmentBean, boolean isChecked) {
        // Sets isChecked on the node and its whole subtree. When checking, it appends each node's
        // DeptM with no duplicate check, so callers clear or rebuild the list around the call.
        if (departmentBean == null) {
            return;
        }
        if (isChecked) {
            deptMChooseList.add(departmentBean.getDeptM());
        }
        departmentBean.setChecked(isChecked);
        if (departmentBean.getChildren() != null) {
            for (DepartmentBean department : departmentBean.getChildren()) {
                checkAll(department, isChecked);
            }
        }
    }

    /**
     * 获取被选中的部门
     */
    private void getCheckDept(DepartmentBean departmentBean) {
        // Collects, in pre-order, the DeptM of every checked node in this subtree, whether or not
        // its parent is checked.
        if (departmentBean == null) {
            return;
        }
        if (departmentBean.isChecked) {
            deptMChooseList.add(departmentBean.getDeptM());
        }
        if (departmentBean.children != null && departmentBean.children.size() > 0) {
            for (DepartmentBean department : departmentBean.children) {
                getCheckDept(department);
            }
        }
    }

    private void generateCheckDeptList(List<DepartmentBean> departmentBeans) {
        // The list is cleared first so it reflects only the tree's current isChecked flags.
        deptMChooseList.clear();
        if (departmentBeans != null && departmentBeans.size() > 0) {
            for (DepartmentBean departmentBean : departmentBeans) {
                getCheckDept(departmentBean);
            }
        }
    }
}

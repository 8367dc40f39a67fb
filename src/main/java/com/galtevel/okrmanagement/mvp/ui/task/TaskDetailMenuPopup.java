/*
 * Builds and shows the action menu for a task: a set of fixed text buttons plus a five-column grid
 * of further actions that depends on the current user's role on the task, its status and whether
 * it is closed. showPopupMenu refills the shared functionNameList through initData, hands it to
 * FunctionAdapter and shows the popup. A tap on a button or grid entry reports its label string to
 * OnFilterClickListener and then dismisses, so callers act on the label text. Views are bound in
 * onViewCreated and unbound in onDestroy, and showPopupMenu uses those bound views.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskDetailMenuPopup extends BasePopupWindow {

    @BindView(R.id.tvShare)
     TextView tvShare;
    @BindView(R.id.tvSeekHelp)
     TextView tvSeekHelp;
    @BindView(R.id.tvFocus)
     TextView tvFocus;
    @BindView(R.id.tvImportJob)
     TextView tvImportJob;
    @BindView(R.id.tvProjectDetail)
     TextView tvProjectDetail;
    @BindView(R.id.rlvFunction)
    RecyclerView rlvFunction;
    private FunctionAdapter functionAdapter;
    /**
     * A single list instance shared with FunctionAdapter; initData clears and refills it in place
     * rather than replacing it.
     */
    private List<MenuItemBean> functionNameList = new ArrayList<>();
    private OnFilterClickListener onFilterClickListener;
    private Unbinder unbinder;
    /**
     * Relative compound drawables (start, top, end, bottom) of tvProjectDetail as the layout set
     * them, captured once so the edit branch of initData can put them back after the other branch
     * replaced them with a top icon.
     */
    private Drawable[] projectDetailDrawables;

    public TaskDetailMenuPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_my_task_detail_menu);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        projectDetailDrawables = tvProjectDetail.getCompoundDrawablesRelative();
        initRlv();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initRlv(){
        // Five columns, so a menu such as 交接, 分解, 归档, 关系, 历史 fits one row, while the six entries
        // of the responsible-only case wrap to a second row.
        rlvFunction.setLayoutManager(new GridLayoutManager(getContext(), 5));
        functionAdapter = new FunctionAdapter(functionNameList);
        functionAdapter.bindToRecyclerView(rlvFunction);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, the tap is ignored and the popup stays open.
                if(onFilterClickListener != null){
                    MenuItemBean irem = functionAdapter.getItem(position);
                    onFilterClickListener.onFilterClick(irem.name);
                    dismiss();
                }
            }
        });
    }

    /**
     * Sets which fixed buttons are visible, the text and icon of tvProjectDetail, and the grid
     * entries for the given task. A null task hides the role buttons, shows 项目信息 and leaves only
     * 历史 in the grid.
     */
    private void initData(TaskDetailBean taskDetailBean){
        if(functionNameList == null){
            functionNameList = new ArrayList<>();
        }
        // Focus and key-work buttons appear only for the responsible user; seek-help also requires
        // that this user is not the creator.
        if(isResponsible(taskDetailBean)){
            tvFocus.setVisibility(View.VISIBLE);
            tvImportJob.setVisibility(View.VISIBLE);
            if(isCreator(taskDetailBean)){
                tvSeekHelp.setVisibility(View.GONE);
            }else {
                tvSeekHelp.setVisibility(View.VISIBLE);
            }
        }else {
            tvFocus.setVisibility(View.GONE);
            tvImportJob.setVisibility(View.GONE);
            tvSeekHelp.setVisibility(View.GONE);
        }

        // Edit permission turns the button into 编辑 with the layout's own drawables; otherwise it
        // reads 项目信息 with a fixed top icon. onClick reports whichever text is set here.
        if(taskDetailBean != null && taskDetailBean.getTaskM() != null && AuthConstantUtils.editEnable(taskDetailBean.getTaskM().getPermission())){
            tvProjectDetail.setText("编辑");
            tvProjectDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(projectDetailDrawables[0], projectDetailDrawables[1], projectDetailDrawables[2], projectDetailDrawables[3]);
        }else {
            tvProjectDetail.setText("项目信息");
            tvProjectDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.project_details,0,0);
        }

        // Entries are added in branch order below, and 历史 is appended last whichever branch runs.
        functionNameList.clear();
        if (taskDetailBean == null) {
        } else if (TextUtils.isEmpty(taskDetailBean.getResponsibleName())) {
            // With no responsible name, a claim entry is offered only when the responsible id is
            // zero or less.
            if(taskDetailBean.getTaskM() != null && taskDetailBean.getTaskM().getResponsibleId() <= 0)
            functionNameList.add(new MenuItemBean("认领", R.drawable.claim));
        } else if (isCreator(taskDetailBean) && isResponsible(taskDetailBean)) {
            // Creator who is also responsible: status type 2 offers only activation; otherwise
            // handover, break-down for normal projects and archive. For example, status 1, item
            // type 0 and not closed gives 交接, 分解, 归档, 关系, 历史.
            if(taskDetailBean.getTaskM() != null && 2 == taskDetailBean.getStatusType()){
                functionNameList.add(new MenuItemBean("激活", R.drawable.activeation));
            }else {
                functionNameList.add(new MenuItemBean("交接", R.drawable.handower));
                if(isNormalProject(taskDetailBean)){
                    functionNameList.add(new MenuItemBean("分解", R.drawable.break_down));
                }
                functionNameList.add(new MenuItemBean("归档", R.drawable.complete));
            }

            functionNameList.add(new MenuItemBean("关系", R.drawable.hangup));
        } else {
            // A user who is neither creator nor responsible gets no entry from this block.
            if (isCreator(taskDetailBean) || isResponsible(taskDetailBean)) {
                // Responsible but not creator: like the branch above, but 退回 comes first and
                // handover needs a positive responsible id. For example, status 1 and item type 1
                // give 退回, 交接, 归档, 关系, 历史.
                if (isResponsible(taskDetailBean)) {
                    if(taskDetailBean.getTaskM() != null && 2 == taskDetailBean.getStatusType()){
                        functionNameList.add(new MenuItemBean("激活", R.drawable.activeation));
                    }else {
                        functionNameList.add(new MenuItemBean("退回", R.drawable.return_back));
                        if (taskDetailBean.getTaskM() != null && taskDetailBean.getTaskM().getResponsibleId() > 0) {
                            functionNameList.add(new MenuItemBean("交接", R.drawable.handower));
                        }
                        if(isNormalProject(taskDetailBean)){
                            functionNameList.add(new MenuItemBean("分解", R.drawable.break_down));
                        }
                        functionNameList.add(new MenuItemBean("归档", R.drawable.complete));
                    }
                    functionNameList.add(new MenuItemBean("关系", R.drawable.hangup));

                } else if (isCreator(taskDetailBean) || isResponsible(taskDetailBean)) {
                    // Creator but not responsible: status type 2 gives activation; otherwise a
                    // positive responsible id gives 督办.
                    if(taskDetailBean.getTaskM() != null && 2 == taskDetailBean.getStatusType()){
                        functionNameList.add(new MenuItemBean("激活", R.drawable.activeation));
                    }else if (taskDetailBean.getTaskM().getResponsibleId() > 0) {
                        functionNameList.add(new MenuItemBean("督办", R.drawable.retreat));
                    }
                }
            }
        }
        functionNameList.add(new MenuItemBean("历史", R.drawable.history));
        // A closed task turns any 归档 entry into 激活 by editing the beans in place, so [交接, 归档, 关系,
        // 历史] becomes [交接, 激活, 关系, 历史].
        if(taskDetailBean != null && taskDetailBean.getTaskM() != null && taskDetailBean.getTaskM().isClosed()){
            for (MenuItemBean menuItemBean : functionNameList){
                if("归档".equals(menuItemBean.name)){
                    menuItemBean.name = "激活";
                    menuItemBean.resId = R.drawable.activeation;
                }
            }
        }
    }

    /**
     * False only when a task body exists with a non-zero item type; a missing bean or task body
     * counts as normal and allows 分解.
     */
    private boolean isNormalProject(TaskDetailBean taskDetailBean) {
        return  taskDetailBean == null || taskDetailBean.getTaskM() == null ||
                taskDetailBean.getItemType() == 0;
    }

    /**
     * Fixed buttons report fixed labels, except tvProjectDetail, which reports its current text
     * (编辑 or 项目信息). Without a listener these taps do nothing, but cancel still dismisses.
     */
    @OnClick({R.id.tvShare, R.id.tvSeekHelp, R.id.tvFocus, R.id.tvImportJob, R.id.tvProjectDetail, R.id.tvCancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvShare:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick("分享");
                    dismiss();
                }
                break;
            case R.id.tvSeekHelp:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick("求助");
                    dismiss();
                }
                break;
            case R.id.tvFocus:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick("求关注");
                    dismiss();
                }
                break;
            case R.id.tvImportJob:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick("重点工作");
                    dismiss();
                }
                break;
            case R.id.tvProjectDetail:
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(tvProjectDetail.getText().toString());
                    dismiss();
                }
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Compares the logged-in user's id from LocalData with the task's creator id; false when the
     * bean or its task body is null.
     */
    private boolean isCreator(TaskDetailBean taskDetailBean) {
        return  taskDetailBean != null && taskDetailBean.getTaskM() != null &&
                LocalData.getInstance().getUser().getUserid() == taskDetailBean.getTaskM().getCreatorId();
    }

    /**
     * Same check as isCreator, but against the responsible id.
     */
    private boolean isResponsible(TaskDetailBean taskDetailBean) {
        return  taskDetailBean != null && taskDetailBean.getTaskM() != null &&
                LocalData.getInstance().getUser().getUserid() == taskDetailBean.getTaskM().getResponsibleId();
    }

    /**
     * initData must refill functionNameList before setNewData and showPopupWindow, so the grid
     * shows this task's entries rather than the previous task's.
     */
    public void showPopupMenu(View view, TaskDetailBean taskDetailBean) {
        initData(taskDetailBean);
        if(functionNameList.isEmpty()){
            rlvFunction.setVisibility(View.GONE);
        }else {
            rlvFunction.setVisibility(View.VISIBLE);
        }
        functionAdapter.setNewData(functionNameList);
        showPopupWindow();
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public interface OnFilterClickListener {
        void onFilterClick(String name);
    }

    /**
     * Label and top-icon resource of one grid entry. The fields are mutable so initData can
     * rewrite an archive entry in place.
     */
    public static class MenuItemBean{
        public MenuItemBean(String name, int resId) {
            this.name = name;
            this.resId = resId;
        }

        String name;
        int resId;
    }

    private static class FunctionAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

        public FunctionAdapter(List<MenuItemBean> functionNameList) {
            super(R.layout.adapter_item_task_menu_popup, functionNameList);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItemBean item) {
            // The item layout's root is cast to TextView; the icon is drawn above the label.
            TextView itemView = (TextView) helper.itemView;
            itemView.setText(item.name);
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0);
        }
    }
}

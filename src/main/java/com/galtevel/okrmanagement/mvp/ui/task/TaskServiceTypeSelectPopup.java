/*
 * Shows a single-choice list of project service types in a popup and reports the chosen one to a
 * registered listener. onViewCreated binds the layout and attaches the adapter; showPopup then
 * loads the options and opens the window. Tapping a row marks it as the only checked item, reports
 * it and closes. Confirm reports whichever item is already checked, and Cancel reports null. The
 * checked flags are written onto the option objects passed to showPopup.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ProjectServiceTypeBean;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskServiceTypeSelectPopup extends BasePopupWindow {

    @BindView(R.id.rlvOptions)
    RecyclerView rlvOptions;


    private Unbinder unbinder;

    public interface OnPopupConfirmListener {
        void onConfirmClick(ProjectServiceTypeBean selectOption);
    }

    private OnPopupConfirmListener onPopupConfirmListener;
    private Adapter optionsAdapter;

    public TaskServiceTypeSelectPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_task_source_option);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        rlvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvOptions.addItemDecoration(new DividerListItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_gray_1dp));
        // Starts with no rows; the data arrives later through showPopup.
        optionsAdapter = new Adapter(null);
        optionsAdapter.bindToRecyclerView(rlvOptions);

        optionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The check mark only moves when a listener is registered; without one the tap
                // just closes the popup. Clearing every flag first keeps at most one item checked:
                // tapping row 2 after row 0 leaves only row 2 checked.
                if (onPopupConfirmListener != null) {
                    optionsAdapter.changeChecked(false);
                    optionsAdapter.getItem(position).setChecked(true);
                    onPopupConfirmListener.onConfirmClick(optionsAdapter.getItem(position));
                }
                dismiss();
            }
        });

    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                if (onPopupConfirmListener != null) {
                    // Cancel reports null, the same value Confirm reports when nothing is checked.
                    onPopupConfirmListener.onConfirmClick(null);
                }
                dismiss();
                break;
            case R.id.tvConfirm:
                if (onPopupConfirmListener != null) {
                    onPopupConfirmListener.onConfirmClick(optionsAdapter.getSelectOption());
                }
                dismiss();
                break;
        }
    }

    public void showPopup(List<ProjectServiceTypeBean> options) {

        // optionsAdapter exists only after onViewCreated; while it is null the options are skipped
        // and the window still opens.
        if (optionsAdapter != null) {
            optionsAdapter.setNewData(options);
        }
        showPopupWindow();
    }


    public void setOnPopupConfirmListener(OnPopupConfirmListener onPopupConfirmListener) {
        this.onPopupConfirmListener = onPopupConfirmListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private static class Adapter extends BaseQuickAdapter<ProjectServiceTypeBean, BaseViewHolder> {

        public Adapter(List<ProjectServiceTypeBean> data) {
            super(R.layout.adapter_item_popup_task_source_option);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectServiceTypeBean item) {

            // Checked rows get the checked text color resource and unchecked rows the other one,
            // so the current choice stands out when the popup reopens.
            helper.setText(R.id.checkbox, item.getTypeName())
                    .setChecked(R.id.checkbox, item.isChecked())
                    .setTextColor(R.id.checkbox, ContextCompat.getColor(mContext, item.isChecked() ? R.color.color_4ba4f8 : R.color.color_222222));
        }

        private void changeChecked(boolean isChecked) {
            for (ProjectServiceTypeBean item : mData) {
                item.setChecked(isChecked);
            }
        }

        /**
         * Returns the first checked item in list order, or null when none is checked or the list
         * is empty.
         */
        private ProjectServiceTypeBean getSelectOption() {

            for (ProjectServiceTypeBean item : mData) {
                if (item.isChecked()) {
                    return item;
                }
            }

            return null;
        }
    }



}

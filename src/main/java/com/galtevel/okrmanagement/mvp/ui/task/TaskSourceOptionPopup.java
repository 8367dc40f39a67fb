/*
 * Shows a list of task source options in a popup, in either single- or multi-select mode. On
 * Confirm it reports the checked options as two comma-joined strings, one of values and one of
 * names. onViewCreated binds the layout and attaches the adapter; showPopup sets the mode and
 * loads the options before opening. Row taps toggle flags stored on the option objects and redraw
 * the list. Cancel closes without calling the listener.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskSourceOptionBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskSourceOptionPopup extends BasePopupWindow {
    @BindView(R.id.rlvOptions)
    RecyclerView rlvOptions;


    private Unbinder unbinder;

    public interface OnPopupConfirmListener {
        void onConfirmClick(String optionValues, String optionNames);
    }

    private OnPopupConfirmListener onPopupConfirmListener;
    private OptionsAdapter optionsAdapter;

    public TaskSourceOptionPopup(Context context) {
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
        optionsAdapter = new OptionsAdapter(null);
        optionsAdapter.bindToRecyclerView(rlvOptions);

    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                if (onPopupConfirmListener != null) {
                    // Both strings are built from the same checked items in list order, so the nth
                    // value matches the nth name; with nothing checked, both are empty strings.
                    onPopupConfirmListener.onConfirmClick(optionsAdapter.getSelectOptionValues(), optionsAdapter.getSelectOptionName());
                }
                dismiss();
                break;
        }
    }

    public void showPopup(List<TaskSourceOptionBean> options, boolean mulCheckEnable) {

        // Skipped when onViewCreated has not yet created the adapter; the window still opens.
        if (optionsAdapter != null) {
            optionsAdapter.setMulCheckEnable(mulCheckEnable);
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

    public static class OptionsAdapter extends BaseQuickAdapter<TaskSourceOptionBean, BaseViewHolder> {

        /**
         * Read when a row is clicked, not when it is bound, so a change takes effect on the next
         * tap.
         */
        boolean mulCheckEnable;

        private void setMulCheckEnable(boolean mulCheckEnable) {
            this.mulCheckEnable = mulCheckEnable;
        }

        public OptionsAdapter(List<TaskSourceOptionBean> data) {
            super(R.layout.adapter_item_popup_task_source_option);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskSourceOptionBean item) {
            helper.setText(R.id.checkbox, item.getOptionName())
                    .setChecked(R.id.checkbox, item.isChecked());
            // The listener is replaced each time the row is bound and captures that row's current
            // item.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Multi mode flips only the tapped item. Single mode clears every item and
                    // then checks the tapped one, so tapping an already checked item keeps it
                    // checked.
                    if (mulCheckEnable) {
                        item.setChecked(!item.isChecked());
                    } else {
                        changeChecked(false);
                        item.setChecked(true);
                    }
                    // Redraws every row because single mode may have unchecked rows other than the
                    // tapped one.
                    notifyDataSetChanged();
                }
            });
        }

        private void changeChecked(boolean isChecked) {
            for (TaskSourceOptionBean item : mData) {
                item.setChecked(isChecked);
            }
        }

        /**
         * Joins the values of checked items with commas. For example, values 1, 2, 3 with the
         * first and third checked give "1,3". Whether the builder is empty decides if a comma goes
         * first.
         */
        public String getSelectOptionValues() {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isChecked()) {
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append(mData.get(i).getOptionValue());
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(mData.get(i).getOptionValue());
                    }
                }
            }
            return stringBuilder.toString();
        }

        /**
         * Same joining as getSelectOptionValues, but over option names.
         */
        public String getSelectOptionName() {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isChecked()) {
                    if (TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append(mData.get(i).getOptionName());
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(mData.get(i).getOptionName());
                    }
                }
            }
            return stringBuilder.toString();
        }
    }


}

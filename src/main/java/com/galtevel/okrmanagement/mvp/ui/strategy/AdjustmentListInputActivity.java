/*
 * Collects one or more text entries, or edits a single one, and returns them to the caller through
 * setResult with RESULT_CODE. Options come from bundle "b": isAdd picks between a numbered list
 * built with the add button and a single edit field, while currentModule and isMeeting choose the
 * title. In add mode each entry becomes an InputBean tagged with currentModule, and the list goes
 * back under ADJUSTMENT_INPUT_LIST. In edit mode the text goes back as csfName together with
 * currentModule.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 调整CSF输入
 */
public class AdjustmentListInputActivity extends OkrBaseActivity {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rlv_adjustment_input)
    RecyclerView rlvAdjustmentInput;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Chooses the title (1, 2 or 3; other values leave it unchanged) and tags every InputBean
     * created here.
     */
    private int currentModule = 1;
    /**
     * True for a list of new entries, false for editing one text; it stays false when no bundle
     * "b" is given, but becomes true when the bundle exists without the key.
     */
    private boolean isAdd;
    /**
     * Initial text for the input field, empty when the key is absent.
     */
    private String csfs;
    /**
     * Passed to setResult in place of RESULT_OK, so the caller must compare resultCode against
     * this value.
     */
    public static final int RESULT_CODE = 34;
    public static final String ADJUSTMENT_INPUT_LIST = "adjustmentInputList";
    private InputAdapter inputAdapter;
    private List<InputBean> inputBeanList = new ArrayList<>();
    private boolean isMeeting = false;

    /**
     * Serializable so the whole list can travel as a single intent extra.
     */
    public static class InputBean implements Serializable {
        private String csfName;
        private int currentModule;

        public InputBean(String csfName, int currentModule) {
            this.csfName = csfName;
            this.currentModule = currentModule;
        }

        public String getCsfName() {
            return csfName;
        }

        public int getCurrentModule() {
            return currentModule;
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Options are read first because the title switch and the right-hand button set up below
        // depend on them.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            isMeeting = bundle.getBoolean("isMeeting", false);
            currentModule = bundle.getInt("currentModule", 1);
            isAdd = bundle.getBoolean("isAdd", true);
            csfs = bundle.getString("csfs", "");
        }
        // For example, currentModule 2 with isMeeting true gives 议题结论, while module 3 ignores
        // isMeeting.
        switch (currentModule) {
            case 1:
                if (isMeeting)
                    titleTv.setText("议程");
                else
                    titleTv.setText("CSF");
                break;
            case 2:
                if (isMeeting)
                    titleTv.setText("议题结论");
                else
                    titleTv.setText("中长期关键任务");
                break;
            case 3:
                titleTv.setText("年度重点工作");
                break;
        }
        rightTv.setText(isAdd ? "提交" : "调整");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (isAdd) {
                    // Rejects only when both the list and the field are empty; a non-empty list
                    // with an empty field is accepted.
                    if (inputBeanList.isEmpty() && TextUtils.isEmpty(etInput.getText().toString())) {
                        ToastUtils.showShort("编辑内容不能为空");
                        return;
                    }
                    // Text still in the field is appended as a last entry, so two listed items
                    // plus typed text return three entries.
                    if (!TextUtils.isEmpty(etInput.getText().toString()))
                        inputBeanList.add(new InputBean(etInput.getText().toString(), currentModule));
                    // The cast selects the Serializable overload of putExtra for the list.
                    intent.putExtra(ADJUSTMENT_INPUT_LIST, (Serializable) inputBeanList);
                } else {
                    // Edit mode returns only the field text and requires it to be non-empty.
                    if (TextUtils.isEmpty(etInput.getText().toString())) {
                        ToastUtils.showShort("编辑内容不能为空");
                        return;
                    } else {
                        intent.putExtra("csfName", etInput.getText().toString());
                        intent.putExtra("currentModule", currentModule);
                    }
                }
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        return R.layout.activity_adjustment_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // In edit mode this shows the text being edited; isTrimEmpty turns all-whitespace input
        // into an empty field.
        etInput.setText(StringUtils.isTrimEmpty(csfs) ? "" : csfs);
        // Edit mode hides the list and the add button, and inputAdapter is then never created.
        if (!isAdd) {
            rlvAdjustmentInput.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        } else {

            rlvAdjustmentInput.setLayoutManager(new LinearLayoutManager(this));
            rlvAdjustmentInput.addItemDecoration(new DividerListItemDecoration(this,
                    DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_decoration));
            inputAdapter = new InputAdapter(inputBeanList);
            inputAdapter.bindToRecyclerView(rlvAdjustmentInput);
        }
    }


    @OnClick({R.id.iv_add})
    void onClick(View v) {
        int i = v.getId();
        // Any id other than iv_add does nothing.
        if (i != R.id.iv_add) {
        } else if (TextUtils.isEmpty(etInput.getText().toString())) {
            ToastUtils.showShort("输入框没有输入内容，无法提交");
        } else {
            // Clearing the field after adding keeps submit from appending the same text a second
            // time.
            inputBeanList.add(new InputBean(etInput.getText().toString(), currentModule));
            inputAdapter.notifyDataSetChanged();
            etInput.setText("");
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Shows InputBean entries as numbered rows, each with a delete control.
     */
    public static class InputAdapter extends BaseQuickAdapter<InputBean, BaseViewHolder> {

        public InputAdapter(List<InputBean> data) {
            super(R.layout.adapter_adjustment_input_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final InputBean item) {
            // Numbers come from the row position, so they start at 1 and shift after a deletion.
            baseViewHolder.setText(R.id.tv_number, String.valueOf(baseViewHolder.getLayoutPosition() + 1))
                    .setText(R.id.tv_content, item.csfName);
            View deleteView = baseViewHolder.getView(R.id.tv_delete);
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object rather than by position, so the tapped row's own entry
                    // goes even if positions have moved; notifyDataSetChanged then rebinds every
                    // row and renumbers them.
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }
}

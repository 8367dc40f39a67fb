/*
 * Renders a multi-line text field: buildView inflates a title label and an EditText and fills them
 * from the state held in IDynamicView. setFileContent and notifyDataChanged push the stored
 * content back into the EditText once it exists. No click handler is installed, so the field stays
 * directly editable.
 */
package com.galtevel.okrmanagement.customview.dynamicview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.R;

/**
 * 多行文本输入控件
 */
public class DynamicInputMulTextView extends IDynamicView {

    private TextView tvFileTitle;
    private EditText tvFileContent;

    @Override
    public View buildView(Context context) {
        // The type is set here rather than in a constructor, so before buildView the object keeps
        // the base default INPUT_TEXT.
        viewType = ItemViewType.INPUT_MULLIN_TEXT;

        View inflate = LayoutInflater.from(context).inflate(R.layout.dynamic_input_multext_view, null);
        tvFileTitle = inflate.findViewById(R.id.tvFileTitle);
        tvFileContent = inflate.findViewById(R.id.tvFileContent);

        tvFileTitle.setText(fileTitle);
        tvFileContent.setHint(fileHintText);
        tvFileContent.setText(fileContent);

        return inflate;
    }

    @Override
    public TextView getFileContentView() {
        return tvFileContent;
    }

    @Override
    public void notifyDataChanged() {
        if (null != tvFileContent) {
            tvFileContent.setText(getFileContent());
        }
    }

    @Override
    public String getSubmitValue() {
        // Returns the stored content, not the EditText's live text; typed text reaches it only
        // through setFileContent.
        return getFileContent();
    }

    @Override
    public void setFileContent(String fileContent) {
        super.setFileContent(fileContent);
        if (null != tvFileContent) {
            tvFileContent.setText(fileContent);
        }
    }
}

/*
 * Renders a single-line field whose EditText acts as a tap target: buildView fills the title and
 * the EditText from the base state, turns off touch focus and forwards taps to the listener with
 * this view. The caller writes a chosen value back through setFileContent, which updates the
 * stored content and, once built, the widget. The no-argument constructor keeps every base
 * default.
 */
package com.galtevel.okrmanagement.customview.dynamicview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.R;

/**
 * 普通文字输入
 */
public class DynamicInputTextView extends IDynamicView {

    private TextView tvFileTitle;
    private EditText tvFileContent;

    public DynamicInputTextView() {
    }

    public DynamicInputTextView(String fileId, String fileTitle, String fieldHint, String fileContent, ItemViewType itemViewType, IItemViewClickListener listener) {
        this.fileId = fileId;
        this.fileTitle = fileTitle;
        this.fileHintText = fieldHint;
        this.fileContent = fileContent;
        this.viewType = itemViewType;
        this.iItemViewClickListener = listener;
    }

    @Override
    public View buildView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dynamic_input_text_view, null);
        tvFileTitle = inflate.findViewById(R.id.tvFileTitle);
        tvFileContent = inflate.findViewById(R.id.tvFileContent);

        tvFileTitle.setText(fileTitle);
        tvFileContent.setHint(fileHintText);
        tvFileContent.setText(fileContent);

        // Without touch-mode focus a tap neither focuses the field nor raises the keyboard, so it
        // reaches the click listener instead of starting an edit.
        tvFileContent.setFocusableInTouchMode(false);
        tvFileContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iItemViewClickListener) {
                    iItemViewClickListener.onItemClick(DynamicInputTextView.this, v);
                }
            }
        });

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
        return getFileContent();
    }

    @Override
    public void setFileContent(String fileContent) {
        super.setFileContent(fileContent);
        // The widget is null until buildView runs, so a value set earlier is only stored and
        // appears when the view is built.
        if (null != tvFileContent) {
            tvFileContent.setText(fileContent);
        }
    }
}

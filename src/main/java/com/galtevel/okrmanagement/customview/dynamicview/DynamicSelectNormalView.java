/*
 * Renders a selection row for dates, date ranges, people and option lists. The constructor turns
 * the raw field value into the state the type needs: a timestamp, a start and end pair, or a
 * display text plus a selected id. buildView shows that state with a type-specific trailing icon
 * and routes taps to the listener. getSubmitValue turns the state back into the string form the
 * constructor accepts. The listener is expected to change the state through the base setters and
 * then call notifyDataChanged to refresh the labels.
 */
package com.galtevel.okrmanagement.customview.dynamicview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskSourceOptionBean;

import java.util.List;

/**
 * 选择时间 普通选择 人员选择 多选选择
 */
public class DynamicSelectNormalView extends IDynamicView {

    private TextView tvFileTitle;
    private TextView tvFileContent;
    private TextView tvFileContentStart;
    private TextView tvSpace;

    public DynamicSelectNormalView(String fileId, String fileTitle, String fieldHint, String fileContent, String fieldValue, ItemViewType itemViewType, IItemViewClickListener listener) {
        this(fileId, fileTitle, fieldHint, fileContent, fieldValue, itemViewType, listener, null);
    }

    /**
     * fileContent is the display text and fieldValue the raw value; which one is kept depends on
     * the type.
     */
    public DynamicSelectNormalView(String fileId, String fileTitle, String fieldHint, String fileContent, String fieldValue, ItemViewType itemViewType, IItemViewClickListener listener, List<TaskSourceOptionBean> sourceOptionBeans) {
        this.viewType = itemViewType;
        this.fileId = fileId;
        this.fileTitle = fileTitle;
        this.fileHintText = fieldHint;

        switch (viewType) {
            case INPUT_TEXT:
            case INPUT_NUMBER:
            case INPUT_MULLIN_TEXT:
                this.fileContent = fieldValue;
                break;

            case SELECT_DATE:
                try {
                    // A null or non-numeric value leaves fileSelectDate at 0.
                    fileSelectDate = Long.parseLong(fieldValue);
                } catch (Exception e) {
                }
                break;
            case SELECT_DATE_INTERVAL:
                // value is "start&end"
                try {
                    // For "1000&2000" the start becomes 1000 and the end 2000. Any other part
                    // count leaves both at 0, and if only the second number fails, the start is
                    // kept while the end stays 0.
                    String[] split = fieldValue.split("&");
                    if (split.length == 2) {
                        fileSelectDateStart = Long.parseLong(split[0]);
                        fileSelectDate = Long.parseLong(split[1]);
                    }
                } catch (Exception e) {

                }
                break;

            case SELECT_PERSON:
            case SELECT_NORMAL:
            case SELECT_NORMAL_MUL:
                // Display text and the selected id are stored apart, so the label can show names
                // while the id is what gets submitted for a person.
                this.fileContent = fileContent;
                this.fileSelectId = fieldValue;
                break;

        }

        this.sourceOptionBeans = sourceOptionBeans;
        this.iItemViewClickListener = listener;
    }

    @Override
    public View buildView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dynamic_select_normal_view, null);
        tvFileTitle = inflate.findViewById(R.id.tvFileTitle);
        tvFileContent = inflate.findViewById(R.id.tvFileContent);
        tvFileContentStart = inflate.findViewById(R.id.tvFileContentStart);
        tvSpace = inflate.findViewById(R.id.space);

        // For a range each date label gets its own handler, so the listener can tell from the
        // passed view whether the start or the end was tapped. Other types make the whole row the
        // tap target and pass the root view.
        if (viewType == ItemViewType.SELECT_DATE_INTERVAL) {
            tvFileContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != iItemViewClickListener) {
                        iItemViewClickListener.onItemClick(DynamicSelectNormalView.this, v);
                    }
                }
            });
            tvFileContentStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != iItemViewClickListener) {
                        iItemViewClickListener.onItemClick(DynamicSelectNormalView.this, v);
                    }
                }
            });
        } else {
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != iItemViewClickListener) {
                        iItemViewClickListener.onItemClick(DynamicSelectNormalView.this, v);
                    }
                }
            });
        }

        tvFileTitle.setText(fileTitle);
        tvFileContent.setHint(fileHintText);
        tvFileContentStart.setHint(fileHintText);
        // For date types getFileContent formats the end timestamp, so tvFileContent shows the end
        // and tvFileContentStart the start. Other types give the start label the same text, but it
        // is only made visible for ranges.
        tvFileContent.setText(getFileContent());
        tvFileContentStart.setText(getFileContentStart());
        // The tag lands on the content label, which is the view handed to the listener when a
        // range's end is tapped.
        tvFileContent.setTag(fileId);

        switch (viewType) {
            case SELECT_DATE:
                tvFileContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.shijianxuanzhe), null);
                break;
            case SELECT_DATE_INTERVAL:
                tvSpace.setVisibility(View.VISIBLE);
                tvFileContentStart.setVisibility(View.VISIBLE);

                tvFileContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.shijianxuanzhe), null);
                tvFileContentStart.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.shijianxuanzhe), null);
                break;

            case SELECT_PERSON:
                tvFileContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.xuanzherenyuan), null);
                break;
            case SELECT_NORMAL:
            case SELECT_NORMAL_MUL:
            default:
                tvFileContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.gengduo), null);
                break;
        }

        // Converts 8 dp to pixels for the screen density to space the icon from the text.
        tvFileContent.setCompoundDrawablePadding(ConvertUtils.dp2px(8));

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
        // The visibility check limits this refresh to ranges, the only type that shows the start
        // label.
        if (null != tvFileContentStart && tvFileContentStart.getVisibility() == View.VISIBLE) {
            tvFileContentStart.setText(getFileContentStart());
        }
    }

    @Override
    public String getSubmitValue() {
        // Mirrors the constructor: a date gives its raw number ("0" if nothing parsed), and a
        // range gives "start&end". A person gives the selected id. Every other type,
        // SELECT_NORMAL_MUL and the input types included, gives the display text.
        switch (viewType) {
            case SELECT_DATE:
                return fileSelectDate + "";

            case SELECT_DATE_INTERVAL:
                return fileSelectDateStart + "&" + getFileSelectDate();

            case SELECT_PERSON:
                return getFileSelectId();

            case SELECT_NORMAL:
            default:
                return getFileContent();

        }
    }

    @Override
    public void setFileContent(String fileContent) {
        super.setFileContent(fileContent);
        if (null != tvFileContent) {
            tvFileContent.setText(fileContent);
        }

    }
}

/*
 * Maps a task field description to the view that renders it. The five selection types get a
 * DynamicSelectNormalView with member names as display text and the option list. Every other type
 * gets a single-line DynamicInputTextView.
 */
package com.galtevel.okrmanagement.customview.dynamicview;

import com.galtevel.okrmanagement.bean.TaskFieldIdBean;

public class DynamicViewFactory {

    public static IDynamicView generaView(TaskFieldIdBean taskFieldIdBean, IItemViewClickListener listener) {

        if (null != taskFieldIdBean) {
            switch (taskFieldIdBean.getItemViewType()) {
                case SELECT_DATE:
                case SELECT_NORMAL:
                case SELECT_PERSON:
                case SELECT_DATE_INTERVAL:
                case SELECT_NORMAL_MUL:
                    return new DynamicSelectNormalView(taskFieldIdBean.getFieldId(), taskFieldIdBean.getFieldName(), "请选择", taskFieldIdBean.getMemberNames(), taskFieldIdBean.getFieldValue(), taskFieldIdBean.getItemViewType(), listener,taskFieldIdBean.getSourceOptionList());

                case INPUT_TEXT:
                case INPUT_MULLIN_TEXT:
                default:
                    return new DynamicInputTextView(taskFieldIdBean.getFieldId(), taskFieldIdBean.getFieldName(), "请输入", taskFieldIdBean.getFieldValue(), taskFieldIdBean.getItemViewType(), listener);
            }
        }

        // A null bean yields an input view with all base defaults rather than null.
        return new DynamicInputTextView();
    }
}

/*
 * Describes one dynamic form field of a task: its id, name, numeric type, current value, source
 * id, member names and selectable options. getItemViewType turns the numeric fieldType into the
 * ItemViewType that picks how the field is shown, so fieldType is the one value here that drives
 * rendering.
 */
package com.galtevel.okrmanagement.bean;

import com.galtevel.okrmanagement.customview.dynamicview.ItemViewType;

import java.io.Serializable;
import java.util.List;

public class TaskFieldIdBean implements Serializable {
    /**
     * fieldId : 1
     * fieldName : 任务流程
     * fieldType : 4
     * fieldValue :
     * memberNames : null
     * sourceId :
     * sourceOptionList : [{"id":20,"optionName":"新任务流程","optionValue":"1"},{"id":20,"optionName":"新任务流程","optionValue":"1"}]
     */

    private String fieldId;
    private String fieldName;
    private int fieldType;
    private String fieldValue;
    /**
     * Typed as Object rather than String, so any kind of value can be stored here; callers must
     * check its runtime type before using it.
     */
    private Object sourceId;
    private String memberNames;
    /**
     * Holds the options for the select types. In the sample above, each entry carries an id, an
     * optionName and an optionValue.
     */
    private List<TaskSourceOptionBean> sourceOptionList;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public Object getSourceId() {
        return sourceId;
    }

    public void setSourceId(Object sourceId) {
        this.sourceId = sourceId;
    }

    public String getMemberNames() {
        return memberNames;
    }

    public void setMemberNames(String memberNames) {
        this.memberNames = memberNames;
    }

    public List<TaskSourceOptionBean> getSourceOptionList() {
        return sourceOptionList;
    }

    public void setSourceOptionList(List<TaskSourceOptionBean> sourceOptionList) {
        this.sourceOptionList = sourceOptionList;
    }

    /**
     * Maps fieldType 0 to 6 one to one onto the view types. Any other value, such as 7 or -1,
     * falls through the switch and also yields INPUT_TEXT, the same result as 0. For example, the
     * sample's fieldType 4 gives SELECT_NORMAL.
     */
    public ItemViewType getItemViewType() {
        switch (fieldType) {
            case 0:
                return ItemViewType.INPUT_TEXT;
            case 1:
                return ItemViewType.INPUT_NUMBER;
            case 2:
                return ItemViewType.SELECT_DATE;
            case 3:
                return ItemViewType.SELECT_DATE_INTERVAL;
            case 4:
                return ItemViewType.SELECT_NORMAL;
            case 5:
                return ItemViewType.SELECT_NORMAL_MUL;
            case 6:
                return ItemViewType.SELECT_PERSON;
        }
        return ItemViewType.INPUT_TEXT;
    }
}

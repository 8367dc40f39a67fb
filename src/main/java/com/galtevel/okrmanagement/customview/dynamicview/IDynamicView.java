/*
 * Holds the state shared by every dynamic form field and the contract each one fills. buildView
 * creates the widgets, getFileContentView exposes the text widget, getSubmitValue encodes the
 * value for submission, and notifyDataChanged redraws after the state changes. Dates are kept as
 * long timestamps and turned into text only when read, so the stored value and the shown text stay
 * separate.
 */
package com.galtevel.okrmanagement.customview.dynamicview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtevel.okrmanagement.bean.TaskSourceOptionBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public abstract class IDynamicView {
    protected ItemViewType viewType = ItemViewType.INPUT_TEXT;
    protected boolean editEnable = false;
    protected String fileId = "";
    protected String fileTitle = "标题";
    protected String fileContent = "";
    protected String fileHintText = "提示文字";
    protected String fileSelectId = "";
    /**
     * The end date of a range, or the only date; it stays 0 until set.
     */
    protected long fileSelectDate;
    /**
     * The start of a date range; only read for SELECT_DATE_INTERVAL.
     */
    protected long fileSelectDateStart;
    protected List<TaskSourceOptionBean> sourceOptionBeans;
    protected IItemViewClickListener iItemViewClickListener;

    public IDynamicView() {

    }

    /**
     * Subclasses keep the widgets they create here and must null-check them in any method that may
     * run before this call.
     */
    public abstract View buildView(Context context);

    /**
     * 获取view中显示文字的控件，用于获取文字内容
     */
    public abstract TextView getFileContentView();

    /**
     * 获取value值
     */
    public abstract String getSubmitValue();

    public boolean isEditEnable() {
        return editEnable;
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
    }

    public ItemViewType getViewType() {
        return viewType;
    }

    public void setViewType(ItemViewType viewType) {
        this.viewType = viewType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    /**
     * Both date types return fileSelectDate formatted with TimeUtils.DATA_FORMAT_YYYY_MM_DD, so
     * for a range this is the end date. Every other type returns the stored text.
     */
    public String getFileContent() {
        if (ItemViewType.SELECT_DATE == viewType || ItemViewType.SELECT_DATE_INTERVAL == viewType) {
            return TimeUtils.long2String(fileSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        }

        return fileContent;
    }

    /**
     * Only a range has a separate start; other types fall back to getFileContent, so callers can
     * read both labels without checking the type.
     */
    public String getFileContentStart(){
        if (ItemViewType.SELECT_DATE_INTERVAL == viewType) {
            return TimeUtils.long2String(fileSelectDateStart, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        }else{
            return getFileContent();
        }
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileHintText() {
        return fileHintText;
    }

    public void setFileHintText(String fileHintText) {
        this.fileHintText = fileHintText;
    }

    public String getFileSelectId() {
        return fileSelectId;
    }

    public void setFileSelectId(String fileSelectId) {
        this.fileSelectId = fileSelectId;
    }

    public long getFileSelectDate() {
        return fileSelectDate;
    }

    public void setFileSelectDate(long fileSelectDate) {
        this.fileSelectDate = fileSelectDate;
    }

    public long getFileSelectDateStart() {
        return fileSelectDateStart;
    }

    public void setFileSelectDateStart(long fileSelectDateStart) {
        this.fileSelectDateStart = fileSelectDateStart;
    }

    public List<TaskSourceOptionBean> getSourceOptionBeans() {
        return sourceOptionBeans;
    }

    public void setSourceOptionBeans(List<TaskSourceOptionBean> sourceOptionBeans) {
        this.sourceOptionBeans = sourceOptionBeans;
    }

    /**
     * view更新了数据需要调用此方法通知更新
     */
    public abstract void notifyDataChanged();
}

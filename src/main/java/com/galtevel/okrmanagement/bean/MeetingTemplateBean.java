/*
 * Holds a template as three strings (meeting type, title and content), each with a getter and
 * setter, plus a checked flag that starts false. Equals is not overridden, so two templates with
 * identical text are still distinct entries in a set.
 */
package com.galtevel.okrmanagement.bean;

public class MeetingTemplateBean {
    private String meetingType;
    private String templateTitle;
    private String templateContent;
    private boolean checked;

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

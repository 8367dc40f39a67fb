/*
 * A sectioned-list entry for daily plans: header rows carry a title and a time value, while item
 * rows wrap one ContrastItemBean.
 */
package com.galtevel.okrmanagement.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DailyPlanSectionBean extends SectionEntity<ContrastDetailBean.ContrastItemBean> {
    /**
     * Set only by the header constructor, so item rows built from a ContrastItemBean keep 0.
     */
    private long headerTimeTemp;

    public DailyPlanSectionBean(boolean isHeader, String header, long headerTimeTemp) {
        super(isHeader, header);
        this.headerTimeTemp = headerTimeTemp;
    }

    public DailyPlanSectionBean(ContrastDetailBean.ContrastItemBean t) {
        super(t);
    }

    public long getHeaderTimeTemp() {
        return headerTimeTemp;
    }
}

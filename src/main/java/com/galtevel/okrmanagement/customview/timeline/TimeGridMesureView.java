package com.galtevel.okrmanagement.customview.timeline;

/**
 * Measures of the day time grid of the schedule.
 */
public class TimeGridMesureView {

    /**
     * Cells in one hour row of the grid: one per minute.
     */
    public static final int ITEMHEIGHT = 60;
}

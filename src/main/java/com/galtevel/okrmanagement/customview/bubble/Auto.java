package com.galtevel.okrmanagement.customview.bubble;

/**
 * How a BubbleDialog picks its side of the clicked view.
 */
public enum Auto {
    /**
     * Below the view when the bubble fits there, otherwise above it.
     */
    UP_AND_DOWN
}

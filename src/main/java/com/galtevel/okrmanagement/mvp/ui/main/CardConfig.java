/*
 * Constants shared by the card-stack layout and swipe callback: direction codes sent to
 * OnSwipeListener, the tilt at full swipe, the number of cards behind the top one, and each
 * layer's scale step and vertical offset.
 */
package com.galtevel.okrmanagement.mvp.ui.main;

public final class CardConfig {

    /**
     * 滑动中无偏移
     */
    public static final int SWIPING_NONE = 1;

    /**
     * 滑动中向左偏移
     */
    public static final int SWIPING_LEFT = 4;

    /**
     * 滑动中向右偏移
     */
    public static final int SWIPING_RIGHT = 8;

    /**
     * SWIPED_LEFT equals SWIPING_NONE and SWIPED_RIGHT equals SWIPING_LEFT as numbers, so a code
     * only means something together with the callback that delivered it.
     */
    public static final int SWIPED_LEFT = 1;

    public static final int SWIPED_RIGHT = 4;

    public static final float DEFAULT_ROTATE_DEGREE = 15f;

    public static final int DEFAULT_SHOW_ITEM = 2;

    public static final float DEFAULT_SCALE = 0.1f;

    public static final int DEFAULT_TRANSLATE_Y = 20;
}

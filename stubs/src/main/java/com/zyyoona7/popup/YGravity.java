// Stand-in for EasyPopup (com.zyyoona7:EasyPopup, not served): only the members this app calls.
package com.zyyoona7.popup;

/** Vertical place of an EasyPopup relative to its anchor. */
public final class YGravity {
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;

    private YGravity() {
    }
}

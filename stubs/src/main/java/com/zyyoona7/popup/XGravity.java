// Stand-in for EasyPopup (com.zyyoona7:EasyPopup, not served): only the members this app calls.
package com.zyyoona7.popup;

/** Horizontal place of an EasyPopup relative to its anchor. */
public final class XGravity {
    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    private XGravity() {
    }
}

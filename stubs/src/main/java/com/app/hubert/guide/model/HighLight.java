// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): only the members this app calls.
package com.app.hubert.guide.model;

/** A highlighted area of a guide page. */
public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, ROUND_RECTANGLE
    }
}

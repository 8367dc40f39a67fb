// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served): only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: highlighted views or areas, their tips, and an optional full-page layout. */
public class GuidePage {

    /** A highlighted view (or fixed area in window coordinates) with its shape and extras. */
    static class Area {
        final View view;
        final RectF rect;
        final HighLight.Shape shape;
        final int round;
        final int padding;
        final HighlightOptions options;

        Area(View view, RectF rect, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
            this.view = view;
            this.rect = rect;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.options = options;
        }
    }

    final List<Area> areas = new ArrayList<>();
    boolean everywhereCancelable = true;
    int layoutResId;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, RelativeGuide relativeGuide) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, 0, 0, relativeGuide);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding) {
        return addHighLight(view, shape, 0, padding, null);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        HighlightOptions options = new HighlightOptions();
        options.relativeGuide = relativeGuide;
        areas.add(new Area(view, null, shape, round, padding, options));
        return this;
    }

    public GuidePage addHighLight(RectF rectF) {
        areas.add(new Area(null, rectF, HighLight.Shape.RECTANGLE, 0, 0, new HighlightOptions()));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        areas.add(new Area(view, null, shape, round, padding, options));
        return this;
    }

    public GuidePage addHighLightWithOptions(RectF rectF, HighlightOptions options) {
        areas.add(new Area(null, rectF, HighLight.Shape.RECTANGLE, 0, 0, options));
        return this;
    }

    /** Whether a tap anywhere moves on to the next page (true by default). */
    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    /** A layout shown over the whole page. */
    public GuidePage setLayoutRes(int resId) {
        this.layoutResId = resId;
        return this;
    }
}

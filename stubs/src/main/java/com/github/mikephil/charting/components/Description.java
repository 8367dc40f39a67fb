// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description; the app only switches it off, and it has no text of its own. */
public class Description extends ComponentBase {
}

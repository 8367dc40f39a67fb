// Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser, not served): only the members this app calls.
package com.maning.imagebrowserlibrary.model;

/** Options of the image browser. */
public class ImageBrowserConfig {

    /** How the current position is shown: as "n/total". */
    public enum IndicatorType {
        Indicator_Number
    }

    /** Screen orientation while browsing: the device's own. */
    public enum ScreenOrientationType {
        Screenorientation_Default
    }

    /** How pages change: the plain slide. */
    public enum TransformType {
        Transform_Default
    }
}

// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker;

/** File name helpers on paths. */
public class Util {

    private Util() {
    }

    /** "dir/name.ext" gives "name.ext". */
    public static String extractFileNameWithSuffix(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** "dir/name.ext" gives "name". */
    public static String extractFileNameWithoutSuffix(String path) {
        String name = extractFileNameWithSuffix(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** "dir/name.ext" gives "ext"; no dot in the name gives "". */
    public static String extractFileSuffix(String path) {
        String name = extractFileNameWithSuffix(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

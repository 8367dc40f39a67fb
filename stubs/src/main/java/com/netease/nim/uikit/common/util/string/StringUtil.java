// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    /** Null or no characters. */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}

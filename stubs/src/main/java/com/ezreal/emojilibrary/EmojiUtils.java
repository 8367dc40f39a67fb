// Stand-in for the emoji library (com.ezreal.emojilibrary, a local module, not published): only the members this app calls.
package com.ezreal.emojilibrary;

import android.content.Context;
import android.text.SpannableString;

/** Turns text holding emoji names into displayable text. */
public class EmojiUtils {

    private EmojiUtils() {
    }

    /** The emoji names are Unicode emoji, which show as they are, so the text is kept as is. */
    public static SpannableString text2Emoji(Context context, String text, float textSize) {
        return new SpannableString(text);
    }
}

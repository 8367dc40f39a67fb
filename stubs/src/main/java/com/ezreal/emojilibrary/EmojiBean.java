// Stand-in for the emoji library (com.ezreal.emojilibrary, a local module, not published): only the members this app calls.
package com.ezreal.emojilibrary;

/** One emoji of the panel; its name is the emoji's own characters. */
public class EmojiBean {

    private final String emojiName;

    EmojiBean(String emojiName) {
        this.emojiName = emojiName;
    }

    public String getEmojiName() {
        return emojiName;
    }
}

// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.draw;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** Cell text wrapped into lines no wider than maxWidth px. */
public class MultiLineDrawFormat<T> extends TextDrawFormat<T> {
    private final int mMaxWidth;

    public MultiLineDrawFormat(int maxWidth) {
        mMaxWidth = maxWidth;
    }

    @Override
    protected List<String> getLines(String text, Paint paint) {
        List<String> lines = new ArrayList<>();
        for (String part : super.getLines(text, paint)) {
            int start = 0;
            do {
                int count = paint.breakText(part, start, part.length(), true, mMaxWidth, null);
                if (count <= 0) {
                    count = 1;
                }
                count = Math.min(count, part.length() - start);
                lines.add(part.substring(start, start + count));
                start += count;
            } while (start < part.length());
        }
        return lines;
    }
}

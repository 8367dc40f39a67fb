/*
 * Maps index i to the number min + i * step and formats it with at least two digits. indexOf and
 * indexOfValue go back from a number to an index: the first needs an exact match, the second
 * rounds down and clamps.
 */
package com.galtevel.okrmanagement.customview.pickerview.adapter;

import java.util.Locale;

/**
 * The numbers min..max (with a step) as two-digit text: "00", "05", "2024".
 */
public class NumericWheelAdapter implements WheelAdapter<String> {

    private final int min;
    private final int max;
    private final int step;

    public NumericWheelAdapter(int min, int max) {
        this(min, max, 1);
    }

    public NumericWheelAdapter(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public int getItemsCount() {
        // Example: min 0, max 59, step 5 gives 59 / 5 + 1 = 12 items, 0 to 55; max is an item only
        // when max - min is a multiple of step.
        return (max - min) / step + 1;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return String.format(Locale.ROOT, "%02d", getValue(index));
    }

    @Override
    public int indexOf(String item) {
        try {
            int value = Integer.parseInt(item);
            if (value < min || value > max) {
                return -1;
            }
            // A number in range but off the step grid, such as 7 with min 0 and step 5, has no
            // item.
            return (value - min) % step == 0 ? (value - min) / step : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The number at this index.
     */
    public int getValue(int index) {
        return min + index * step;
    }

    /**
     * The index of the largest number not above value, kept inside the range.
     */
    public int indexOfValue(int value) {
        // Example: min 0, step 5, value 57 gives index 11; a value below min gives 0 after
        // clamping.
        int index = (value - min) / step;
        return Math.max(0, Math.min(getItemsCount() - 1, index));
    }
}

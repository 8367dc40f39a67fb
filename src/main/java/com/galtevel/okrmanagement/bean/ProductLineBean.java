/*
 * Carries a single int level, which is 0 until set.
 */
package com.galtevel.okrmanagement.bean;

public class ProductLineBean {
    /**
     * Package-private, so code in the same package can read or write it without the accessors.
     */
    int level;
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

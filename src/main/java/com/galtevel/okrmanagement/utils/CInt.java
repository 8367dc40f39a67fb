/*
 * Integer constants for time units, six of them built as offsets from SELFDEFINE (DAY is 123 + 436
 * = 559), plus MONTH, and an empty Unit annotation kept only in source.
 */
package com.galtevel.okrmanagement.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CInt {
    public static final int SELFDEFINE = 123;
    public static final int DAY = SELFDEFINE + 436;
    public static final int HOUR = SELFDEFINE + 584;
    public static final int MIN = SELFDEFINE + 478;
    public static final int MSEC = SELFDEFINE + 514;
    public static final int SEC = SELFDEFINE + 787;
    public static final int YEAR = SELFDEFINE + 456;
    public static final int MONTH = 35;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {

    }
}

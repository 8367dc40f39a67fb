// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bean field as a column. Columns are ordered by id. An ArrayChild field is a list whose
 * elements' own annotated fields become columns spread over sub-rows.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id() default 0;

    String name() default "";

    ColumnType type() default ColumnType.Own;

    boolean autoMerge() default false;

    /** Most cells one merge may join; 0 or less means no limit. */
    int maxMergeCount() default -1;

    boolean fixed() default false;
}

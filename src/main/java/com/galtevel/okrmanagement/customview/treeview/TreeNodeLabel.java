/*
 * A marker with no members, allowed only on fields and kept at runtime, so reflective code can
 * find the marked field.
 */
package com.galtevel.okrmanagement.customview.treeview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TreeNodeLabel {
}

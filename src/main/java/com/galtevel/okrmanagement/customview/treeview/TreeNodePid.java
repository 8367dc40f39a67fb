/*
 * A field-only marker with no members, retained at runtime so reflection can pick out the field it
 * tags.
 */
package com.galtevel.okrmanagement.customview.treeview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TreeNodePid {
}

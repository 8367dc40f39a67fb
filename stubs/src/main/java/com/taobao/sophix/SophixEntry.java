// Stand-in for Sophix hot-fix (com.aliyun.ams:alicloud-android-hotfix, not served): only the members this app calls.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a nested class of a SophixApplication subclass; names the application class the program
 * really runs.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SophixEntry {

    Class<? extends Application> value();
}

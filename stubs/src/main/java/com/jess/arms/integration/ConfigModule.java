// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * An app's framework configuration, named in the manifest as
 * &lt;meta-data android:name="the class" android:value="ConfigModule"/&gt; and created with its
 * no-argument constructor.
 */
public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}

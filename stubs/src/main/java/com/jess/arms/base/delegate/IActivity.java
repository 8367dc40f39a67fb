// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * What the framework asks of an activity. The framework's activity lifecycle calls
 * setupActivityComponent while the activity is being created, and registers it with EventBus when
 * useEventBus() says so.
 */
public interface IActivity {

    Cache<String, Object> provideCache();

    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    /**
     * The layout id for the screen, or 0 for none.
     */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /**
     * True to have the framework follow this activity's fragments.
     */
    boolean useFragment();
}

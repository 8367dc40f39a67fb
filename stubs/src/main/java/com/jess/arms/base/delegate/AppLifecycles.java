// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * Hooks a config module adds to the application's own start and end.
 */
public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}

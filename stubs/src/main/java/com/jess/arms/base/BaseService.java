// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started (not bound) service whose subclass does its work in init(), run from onCreate.
 */
public abstract class BaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public abstract void init();
}

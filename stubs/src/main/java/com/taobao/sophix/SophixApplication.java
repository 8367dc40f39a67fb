// Stand-in for Sophix hot-fix (com.aliyun.ams:alicloud-android-hotfix, not served): only the members this app calls.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The application named in the manifest, which starts the real one: the class named by
 * &#64;SophixEntry on a nested class of the subclass. It creates that application, attaches it
 * to this one's base context and makes it the application the program sees (the ActivityThread's
 * and LoadedApk's application, the base context's outer context and, under Robolectric,
 * RuntimeEnvironment.application), then hands it onCreate and the other application callbacks.
 * A host that still hands this application to a new activity (Robolectric sets
 * RuntimeEnvironment.application back to this one after its onCreate) has the activity pointed at
 * the real one, and RuntimeEnvironment.application set again, before the activity's onCreate.
 */
public class SophixApplication extends Application {
    private Application mRealApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mRealApplication = createEntryApplication();
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(mRealApplication, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to attach " + mRealApplication.getClass().getName(), e);
        }
        install(base);
    }

    /**
     * Installs the real application again (the host may have pointed its references back at this
     * one after attachBaseContext), then starts it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        install(getBaseContext());
        registerActivityLifecycleCallbacks(new EntryApplicationForActivities());
        mRealApplication.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mRealApplication.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mRealApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mRealApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        mRealApplication.onTrimMemory(level);
    }

    private Application createEntryApplication() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                try {
                    return entry.value().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to create " + entry.value().getName(), e);
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no nested class marked @SophixEntry");
    }

    @SuppressWarnings("unchecked")
    private void install(Context base) {
        try {
            Object activityThread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            if (activityThread != null) {
                setField(activityThread, "mInitialApplication", mRealApplication);
                List<Application> applications = (List<Application>) getField(activityThread, "mAllApplications");
                if (applications != null) {
                    int index = applications.indexOf(this);
                    if (index >= 0) {
                        applications.set(index, mRealApplication);
                    }
                }
            }
            Context impl = base;
            while (impl instanceof ContextWrapper) {
                impl = ((ContextWrapper) impl).getBaseContext();
            }
            Object loadedApk = getField(impl, "mPackageInfo");
            if (loadedApk != null) {
                setField(loadedApk, "mApplication", mRealApplication);
            }
            setField(impl, "mOuterContext", mRealApplication);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to install " + mRealApplication.getClass().getName(), e);
        }
        installForRobolectric();
    }

    /**
     * Sets RuntimeEnvironment.application when running under Robolectric.
     */
    private void installForRobolectric() {
        Class<?> robolectric;
        try {
            robolectric = Class.forName("org.robolectric.RuntimeEnvironment");
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            robolectric.getField("application").set(null, mRealApplication);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to install " + mRealApplication.getClass().getName() + " under Robolectric", e);
        }
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    private static Object getField(Object target, String name) throws ReflectiveOperationException {
        return findField(target.getClass(), name).get(target);
    }

    private static void setField(Object target, String name, Object value) throws ReflectiveOperationException {
        findField(target.getClass(), name).set(target, value);
    }

    /**
     * Before an activity that was given this application is created, gives it the real one.
     */
    private final class EntryApplicationForActivities implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            try {
                setField(activity, "mApplication", mRealApplication);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to give " + activity + " the application " + mRealApplication, e);
            }
            installForRobolectric();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

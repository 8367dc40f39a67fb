// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Publishes each ActivityLifecycleable's lifecycle to its subject, and follows the fragments of
 * every FragmentActivity for FragmentLifecycleable fragments.
 */
public final class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {
    private final FragmentLifecycleForRxLifecycle mFragmentLifecycle = new FragmentLifecycleForRxLifecycle();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
        }
        publish(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        publish(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        publish(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        publish(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        publish(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        publish(activity, ActivityEvent.DESTROY);
    }

    private static void publish(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}

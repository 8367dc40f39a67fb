// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Publishes each FragmentLifecycleable's lifecycle to its subject.
 */
final class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        publish(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        publish(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        publish(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        publish(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        publish(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        publish(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        publish(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        publish(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        publish(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        publish(f, FragmentEvent.DETACH);
    }

    private static void publish(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable) {
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }
}

// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.Map;
import java.util.WeakHashMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The framework's part in an IFragment's life: EventBus (useEventBus()) and
 * setupFragmentComponent when it is created, ButterKnife binding of its view, initData once its
 * activity is created, and the matching clean-up.
 */
final class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final AppComponent mAppComponent;
    private final Map<Fragment, Unbinder> mUnbinders = new WeakHashMap<>();

    FragmentLifecycle(AppComponent appComponent) {
        mAppComponent = appComponent;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment fragment = (IFragment) f;
            if (fragment.useEventBus()) {
                EventBusManager.register(f);
            }
            fragment.setupFragmentComponent(mAppComponent);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof IFragment && v != null) {
            mUnbinders.put(f, ButterKnife.bind(f, v));
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Unbinder unbinder = mUnbinders.remove(f);
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            // An unbind that throws IllegalStateException propagates in this stub, whereas MVPArms
            // catches and logs it.
            unbinder.unbind();
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBusManager.unregister(f);
        }
    }
}

// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/**
 * What the framework asks of a fragment. The framework's fragment lifecycle calls
 * setupFragmentComponent when the fragment is created and initData once its activity is created.
 */
public interface IFragment {

    void setupFragmentComponent(AppComponent appComponent);

    boolean useEventBus();

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /**
     * Lets the host hand the fragment data after it was created.
     */
    void setData(Object data);
}

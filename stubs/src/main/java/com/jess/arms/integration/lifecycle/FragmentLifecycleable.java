// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * A fragment whose lifecycle events the framework publishes, for RxLifecycleUtils.bindToLifecycle.
 */
public interface FragmentLifecycleable {

    Subject<FragmentEvent> provideLifecycleSubject();
}

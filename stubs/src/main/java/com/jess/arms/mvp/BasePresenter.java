// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Holds the model and the view. When the view is a LifecycleOwner (an activity or fragment), the
 * presenter and the model (if it is a LifecycleObserver) follow its lifecycle, so their
 * @OnLifecycleEvent methods run, until it is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (rootView instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) rootView).getLifecycle();
            lifecycle.addObserver(this);
            if (model instanceof LifecycleObserver) {
                lifecycle.addObserver((LifecycleObserver) model);
            }
        }
    }

    /**
     * Destroys the model and lets go of the model and the view.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}

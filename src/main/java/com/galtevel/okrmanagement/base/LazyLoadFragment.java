/*
 * Fires lazy-loading hooks for a fragment based on its user-visible hint. setUserVisibleHint and
 * onViewCreated both call onFragmentFirstVisible once per view lifetime and
 * onFragmentVisibleChange when visibility flips. onCreateView builds and caches the root view and
 * binds ButterKnife views. initVariable runs on create, destroy view and destroy: it resets the
 * flags, drops the cached view and unbinds views, so the first-visible hook can fire again once
 * the view is rebuilt.
 */
package com.galtevel.okrmanagement.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.mvp.BasePresenter;

public abstract class LazyLoadFragment<P extends BasePresenter> extends OkrBaseFragment<P> {

    protected View mRootView;

    /** * Whether the fragment is currently visible to the user.是否可见 **/
    private boolean isFragmentVisible;
    /** * Whether it has not been visible yet.是否第一次可见 **/
    private boolean isFirstVisible;
    /** * Whether it is reusing views是否使用view缓存 **/
    private boolean isReuseView;
    /** * Whether onFragmentVisibleChange(true) has been called.
     * 是否调用了onFragmentVisibleChange(true)的方法 **/
    private boolean isCallFragmentVisibleChange;

    protected boolean fragmentVisibleChanged;

    private Unbinder unbinder;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Cleared on every hint change, so onFragmentVisibleChange(true) runs for each true hint,
        // even when the fragment is already visible.
        isCallFragmentVisibleChange = false;
		//setUserVisibleHint()有可能在fragment的生命周期外被调用
        if (mRootView == null){
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            if (unbinder == null) {
                unbinder = ButterKnife.bind(this, mRootView);
            }
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            if (!isCallFragmentVisibleChange){
                if (unbinder == null) {
                    unbinder = ButterKnife.bind(this, mRootView);
                }
                onFragmentVisibleChange(true);
                isCallFragmentVisibleChange = true;
            }
            isFragmentVisible = true;
            return;
        }
        // Only a visible-to-hidden transition reports false; a false hint on an already hidden
        // fragment is ignored.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            if (unbinder == null) {
                unbinder = ButterKnife.bind(this, mRootView);
            }
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once and reused until initVariable clears it, so initView runs
        // again only after the view or fragment is destroyed.
        if (mRootView == null) {
            mRootView = initView(inflater, container, savedInstanceState);
        }
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Covers a true hint that arrived before the view existed and returned early above, so the
        // hooks still fire once the view is ready.
        if (mRootView != null && getUserVisibleHint()) {
            if (isFirstVisible) {
                onFragmentFirstVisible();
                isFirstVisible = false;
            }
            if (!isCallFragmentVisibleChange) {
                onFragmentVisibleChange(true);
                isCallFragmentVisibleChange = true;
            }
            isFragmentVisible = true;

        }
        // Reuse is on by default after initVariable, so the cached root view replaces the
        // passed-in view before the superclass sees it.
        if (isReuseView && mRootView != null) {
            view = mRootView;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initVariable();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on every pause; setting it to true is left to subclasses.
        fragmentVisibleChanged = false;
    }

    /**
     * 初始化变量
     */
    private void initVariable() {
        // isCallFragmentVisibleChange is not reset here, so a rebuilt view with an unchanged true
        // hint skips the visible-change call in onViewCreated.
        isFirstVisible = true;
        isFragmentVisible = false;
        mRootView = null;
        isReuseView = true;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }

    /**
     * 是否重用缓存的view
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * 视图是否已经对用户可见
     */
    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * 第一次可见时调用
     */
    @CallSuper
    protected void onFragmentFirstVisible() {
    }

    /**
     * 可见状态发生变化时调用（前台切到后台 或者 后台切到前台）
     */
    @CallSuper
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}

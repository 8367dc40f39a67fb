/*
 * Defers work in a ViewPager page until the page is actually shown. It reports a first-visible
 * callback once, then visibility-change callbacks. Visibility arrives through setUserVisibleHint,
 * which can run before or after the view exists, so both that method and onViewCreated check the
 * same flags. mRootView, set in onCreateView, gates the hint path; isFirstVisible limits the
 * first-visible callback to one per create/destroy cycle; and isFragmentVisible lets a hidden hint
 * report only after a visible one. initVariable resets these flags in onCreate and again in
 * onDestroy.
 */
package com.galtevel.okrmanagement.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jess.arms.mvp.IPresenter

/**
 * @Description
 * 配合Fragment + ViewPager 的懒加载实现
 * 主要逻辑在方法 setUserVisibleHint 方法中，
 * 判断 UI 生成后调用 onFragmentFirstVisible 或者 用户可见调用 onFragmentVisibleChange(true)
 * 用户不可见调用 onFragmentVisibleChange(false)
 *
 * 这里有个坑，当嵌套 Fragment 时，内部的
 * [.setUserVisibleHint] 可能会在其父 Fragment
 * 初始化完成之前就调用了，这时就会报错，
 * 可以根据情况做个判断规避一下
 *
 *
 */
abstract class BindingLazyLoadFragment<P : IPresenter, VB : ViewBinding>() : OkrBaseBindingFragment<P, VB>() {
    /**
     * 判断是否可见（与Fragment 的生命周期不同 fragment 不可因是否隐藏来判定）
     */
    protected var fragmentVisibleChanged = false
    /**
     * 判断是否是第一次可见
     */
    private var isFirstVisible = false
    /**
     * 判断是否可见
     */
    private var isFragmentVisible = false
    /**
     * 是否复用 view，不需要重新生成
     */
    private var isReuseView = false

    /**
     * 根布局，由 initView 生成
     */
    protected var mRootView: View? = null

    /**
     * 保证多次调用 fragmentVisibleChanged 方法时不重复操作
     */
    private var isCallFragmentVisibleChange = false

    override fun setData(data: Any?) {}

    /**
     * 初始化变量
     */
    private fun initVariable() {
        // Runs in both onCreate and onDestroy, so a recreated instance gets the first-visible
        // callback again; view reuse defaults to true until reuseView changes it.
        isFirstVisible = true
        isFragmentVisible = false
        mRootView = null
        isReuseView = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        var isVisible = isVisibleToUser

        isCallFragmentVisibleChange = false
        //如果 view 没有初始化则直接过滤掉，入需要预处理
        if (mRootView == null) {
            // A hint that arrives before onCreateView is dropped here; onViewCreated later reads
            // userVisibleHint to catch up.
            return
        }
        if (isFirstVisible && isVisible) {
            onFragmentFirstVisible()
            isFirstVisible = false
        }
        // Each visible hint reaches onFragmentVisibleChange(true); a hidden hint calls it with
        // false only after a visible one, so repeated hidden hints report once.
        if (isVisible) {
            if (!isCallFragmentVisibleChange) {
                onFragmentVisibleChange(true)
                isCallFragmentVisibleChange = true
            }
            isFragmentVisible = true
            return
        }
        if (isFragmentVisible) {
            isFragmentVisible = false
            onFragmentVisibleChange(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVariable()
        Log.e(TAG, "onCreate")
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = initView(inflater, container, savedInstanceState)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Covers a hint that was set true before the view existed, when setUserVisibleHint
        // returned early; the flag keeps the visible callback from repeating until the next
        // setUserVisibleHint clears it.
        if (mRootView != null && userVisibleHint) {
            if (isFirstVisible) {
                onFragmentFirstVisible()
                isFirstVisible = false
            }
            if (!isCallFragmentVisibleChange) {
                onFragmentVisibleChange(true)
                isCallFragmentVisibleChange = true
            }
            isFragmentVisible = true
        }

        Log.e(TAG, "onViewCreated")
        // With reuse on, which is the default, the root stored from onCreateView is passed to the
        // parent instead of the view argument.
        super.onViewCreated(if (isReuseView && mRootView != null) mRootView!! else view, savedInstanceState)
    }

    /**
     * 是否与 View 生命周期一致
     *
     * @param reuse
     */
    protected open fun reuseView(reuse: Boolean) {
        isReuseView = reuse
    }

    /**
     * 视图是否已经对用户可见
     */
    open fun isFragmentVisible(): Boolean {
        return isFragmentVisible
    }

    override fun onPause() {
        super.onPause()
        fragmentVisibleChanged = false
    }

    override fun onDestroy() {
        super.onDestroy()
        initVariable()
    }

    /**
     * 加载完ui加载会调用此方法与 setUserVisibleHint 执行顺序不固定
     */
    protected open fun onFragmentFirstVisible() {}

    /**
     * 当用户可见性变化时调用
     *
     * @param isVisible true-用户可见调用 false-用户不可见调用
     */
    protected open fun onFragmentVisibleChange(isVisible: Boolean) {}
}

package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity

/**
 * Shows dialogs one after another: each process() hands control to the next interceptor, which
 * calls process() again once it is done. The chain stops when the attached activity is finishing.
 */
class DialogChain private constructor(
    private val activity: Activity?,
    private val interceptors: List<DialogInterceptor>
) {

    private var index = 0

    fun process() {
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return
        }
        if (index < interceptors.size) {
            interceptors[index++].intercept(this)
        }
    }

    class Builder(initialCapacity: Int) {
        private val interceptors = ArrayList<DialogInterceptor>(initialCapacity)
        private var activity: Activity? = null

        fun attach(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun addInterceptor(interceptor: DialogInterceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun build(): DialogChain = DialogChain(activity, interceptors)
    }

    companion object {
        @JvmStatic
        fun create(initialCapacity: Int): Builder = Builder(initialCapacity)
    }
}

/*
 * Creates a new RatioTextWatcher on each call, giving it access to this provider's activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

class RatioWatcherProvider(val activity: InvoiceDetailActivity) : () -> RatioTextWatcher {
    override fun invoke(): RatioTextWatcher {
        return RatioTextWatcher(this)
    }
}

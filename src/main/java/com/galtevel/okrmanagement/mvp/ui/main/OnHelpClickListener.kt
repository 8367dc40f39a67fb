/*
 * Callbacks for the final help page's two buttons: view again, or start using.
 */
package com.galtevel.okrmanagement.mvp.ui.main

interface OnHelpClickListener {
    fun onReLook()
    fun onUse()
}

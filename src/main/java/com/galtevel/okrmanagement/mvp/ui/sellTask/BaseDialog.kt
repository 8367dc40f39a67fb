/*
 * An AlertDialog that acts as one DialogInterceptor in a DialogChain: intercept stores the chain
 * and shows the dialog, and dismissing it calls process to continue the chain.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

abstract class BaseDialog(context:Context):AlertDialog(context),DialogInterceptor{

    /**
     * Null until intercept runs, so a dialog shown directly continues no chain.
     */
    private var mChain: DialogChain? = null

    fun chain(): DialogChain? {
        return mChain
    }



    override fun intercept(chain: DialogChain) {
        mChain=chain
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setOnDismissListener {
            mChain?.process()
        }


    }
}

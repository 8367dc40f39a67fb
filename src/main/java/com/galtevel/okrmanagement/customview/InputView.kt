/*
 * InputView passes its view and mutable flag straight through to BaseInputConnection.
 */
package com.galtevel.okrmanagement.customview

import android.view.View
import android.view.inputmethod.BaseInputConnection

class InputView(targetView: View, mutable: Boolean) : BaseInputConnection(targetView, mutable)

/*
 * ImageSpan built from a drawable resource id, adding no behavior of its own.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.text.style.ImageSpan

class PbcImageSpan(context: Context, res: Int) : ImageSpan(context, res)

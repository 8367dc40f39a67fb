package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * Inline icon for agenda and daily-plan text: draws the drawable resource centred on the text line.
 */
class MyImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId, ALIGN_CENTER)

/*
 * Passes ratio text to the activity handler after a delay, but only when
 * BusinessUtil.judgeEditInput accepts it with a limit of 100.0 and its prompt message.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.os.Message
import android.text.Editable
import android.text.TextWatcher

import com.galtevel.okrmanagement.utils.BusinessUtil

class RatioTextWatcher(private val provider: RatioWatcherProvider) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // 判断文本是否在1-100中间
        if (BusinessUtil.judgeEditInput(
                s,
                100.0,
                "请输入1-100"
            )
        ) {
            // The handler gets message code 1 with the text as its object, 500 ms later. Each
            // accepted keystroke posts one more message.
            val msg = Message.obtain()
            msg.what = 1
            msg.obj = s.toString()
            provider.activity.mHandler.sendMessageDelayed(msg, 500)
        }
    }

}

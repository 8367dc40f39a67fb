/*
 * Gson type token for deserializing JSON into SubmitContent objects.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.SubmitContent

internal class SubmitContentTypeToken : TypeToken<SubmitContent>() {
}

/*
 * Gson type token capturing SubmitContent, for parsing its JSON.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.SubmitContent

class SubmitContentType : TypeToken<SubmitContent>()

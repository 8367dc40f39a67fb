/*
 * Gson type token capturing EditorDataBean, for parsing its JSON.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.EditorDataBean

class EditorDataType : TypeToken<EditorDataBean>()

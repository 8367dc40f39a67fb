/*
 * Gson type token for deserializing JSON into EditorDataBean objects.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.EditorDataBean

internal class SaveDocEditorDataTypeToken : TypeToken<EditorDataBean>() {
}

/*
 * Gson type token capturing EditorAtClickBean, for parsing its JSON.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.EditorAtClickBean

class AtClickBeanType : TypeToken<EditorAtClickBean>()

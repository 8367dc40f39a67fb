package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.EditorDataBean

/**
 * 编辑器消息-数据回调
 */
class EditorDataType : TypeToken<EditorDataBean>()

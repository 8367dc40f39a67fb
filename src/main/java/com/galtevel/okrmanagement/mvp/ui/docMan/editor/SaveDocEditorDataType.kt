package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.EditorDataBean

/**
 * 编辑器消息-保存相关
 */
class SaveDocEditorDataType : TypeToken<EditorDataBean>()

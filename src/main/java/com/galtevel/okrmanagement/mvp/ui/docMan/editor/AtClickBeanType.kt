package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.EditorAtClickBean

/**
 * 编辑器消息-相关人点击
 */
class AtClickBeanType : TypeToken<EditorAtClickBean>()

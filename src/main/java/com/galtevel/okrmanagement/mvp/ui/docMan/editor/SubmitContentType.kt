package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.SubmitContent

/**
 * 文档详情-提交内容解析类型
 */
class SubmitContentType : TypeToken<SubmitContent>()

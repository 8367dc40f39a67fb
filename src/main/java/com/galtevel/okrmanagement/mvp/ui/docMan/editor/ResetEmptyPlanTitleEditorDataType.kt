package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.bean.EditorDataBean

/**
 * 编辑器消息-计划的空标题重置相关
 */
class ResetEmptyPlanTitleEditorDataType : TypeToken<EditorDataBean>()

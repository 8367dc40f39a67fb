/*
 * Builds one Dagger graph from MyDocModule and AppComponent for the doc editor, doc picker, model
 * preview and the doc-list fragment. Each calls its own inject overload before reading injected
 * fields.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.MyDocModule
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.MyDocFragment
import dagger.Component

@ActivityScope
@Component(modules = [MyDocModule::class], dependencies = [AppComponent::class])
interface MyDocComponent {
    fun inject(docEditorActivity: DocEditorActivity)
    fun inject(selectDocActivity: SelectDocActivity)
    fun inject(docModelPreviewActivity: DocModelPreviewActivity)
    /**
     * The fragment shares ActivityScope bindings with the activities only when they are injected
     * by the same component instance.
     */
    fun inject(myDocFragment: MyDocFragment)
}

/*
 * Declares callbacks for actions on agenda, collection and paper-answer items. Every method has an
 * empty default body, so an implementer overrides only the events it handles.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

interface OnAddMaterialListener {
    fun onChildItemClick(agenda: AgendaBean?) {}
    fun onModifyCurrentItem(item: AgendaBean, position: Int) {}
    fun onModifyCollect(collect: CollectBean) {}
    fun onModifyDailyCollect(collect: DailyCollectBean) {}
    fun onRemoveMaterial(item: AgendaBean, position: Int) {}
    fun onItemClick(item: AgendaBean, position: Int, view: View) {}
    fun onUpdateAgenda(updateName: String, agenda: AgendaBean) {}
    fun onSort() {}
    fun onAddClick(item: AgendaBean, position: Int) {}
    /**
     * onDoLike is overloaded by argument type: one form takes AgendaBean items and the other takes
     * PaperAnswerBean answers.
     */
    fun onDoLike(item: AgendaBean, position: Int) {}
    fun onDoLike(item: PaperAnswerBean, position: Int) {}
    fun onEditAnswer(item: PaperAnswerBean) {}
    fun onLookMoreClick(item: PaperAnswerBean) {}
}

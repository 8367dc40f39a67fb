/*
 * Subclasses ItemTouchHelper with no changes, passing its callback straight to the parent.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import androidx.recyclerview.widget.ItemTouchHelper

class AgendaSwipeHelp(callback: ItemTouchHelper.Callback) : ItemTouchHelper(callback) {

}

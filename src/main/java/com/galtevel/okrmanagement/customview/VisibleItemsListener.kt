/*
 * Declares one callback receiving a possibly null list of possibly null Ints.
 */
package com.galtevel.okrmanagement.customview

interface VisibleItemsListener {
    fun onItemsVisible(items: List<Int?>?)
}

/*
 * Callback through which the contact picker hands back the tapped contact.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import com.galtevel.okrmanagement.utils.PhoneContractUtils

interface ItemClickListener {
    fun onItemClick(phoneDto: PhoneContractUtils.PhoneDto)
}

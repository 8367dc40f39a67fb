/*
 * Contact list section entry, built either as a header row from its title or as an item row
 * wrapping one PhoneDto.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import com.chad.library.adapter.base.entity.SectionEntity
import com.galtevel.okrmanagement.utils.PhoneContractUtils.PhoneDto

class EntityBean : SectionEntity<PhoneDto> {
    constructor(isHeader: Boolean, heads: String) : super(isHeader, heads) {}
    constructor(t: PhoneDto?) : super(t) {}
}

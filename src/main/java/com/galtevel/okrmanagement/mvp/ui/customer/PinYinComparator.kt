/*
 * Orders contacts for the grouped picker: "@" entries come before all others and "#" entries after
 * all others, and letter groups sort alphabetically by sortLetters. Inside a letter group,
 * contacts are ordered by spellLetters.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import com.galtevel.okrmanagement.utils.PhoneContractUtils

class PinYinComparator : Comparator<PhoneContractUtils.PhoneDto> {
    override fun compare(o1: PhoneContractUtils.PhoneDto, o2: PhoneContractUtils.PhoneDto): Int {
        // Within the "#" or "@" group the raw names decide the order; "@" sorts first and "#" last.
        return if (o1.sortLetters == o2.sortLetters && (o1.sortLetters == "@" || o1.sortLetters == "#")) {
            o1.name.compareTo(o2.name)
        } else if (o1.sortLetters == "@" || o2.sortLetters == "#") {
            -1
        } else if (o1.sortLetters == "#" || o2.sortLetters == "@") {
            1
        } else {
            // Spell letters are compared one character at a time up to the shorter length; if one
            // is a prefix of the other, for example "li" and "lin", no difference is found and the
            // result is 0 because the sort letters are equal.
            if (o1.sortLetters == o2.sortLetters) {
                for (i in 0 until Math.min(
                    o1.spellLetters.length,
                    o2.spellLetters.length
                )) {
                    val chL = o1.spellLetters.toCharArray()
                    val chR = o2.spellLetters.toCharArray()
                    val diff = chL[i].toString().compareTo(chR[i].toString())
                    //如果英文字母大小写相同，按照英文字母的ASCII码值排序，小的靠前
                    if (diff != 0) {
                        return diff
                    }
                }
                return o1.sortLetters.compareTo(o2.sortLetters)
            }
            o1.sortLetters.compareTo(o2.sortLetters)
        }
    }
}

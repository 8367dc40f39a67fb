/*
 * Orders contacts by index letter, with "@" first and "#" last. Entries that share a letter are
 * then ordered character by character on pyname. If either argument is null, the result is 0.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.galtevel.okrmanagement.bean.SelectContactsBean

/**
 *   Description    :  比较器
 */
internal class PinYinComparator() : Comparator<SelectContactsBean> {
    override fun compare(o1: SelectContactsBean?, o2: SelectContactsBean?): Int {
        //这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        //添加头部的数据
        if (o1 != null && o2 != null) {
            // "@" entries sort first and "#" entries last; two entries that share one of these
            // marks are ordered by user name.
            return if (o1?.sortLetters == o2?.sortLetters && (o1?.sortLetters == "@" || o1?.sortLetters == "#"))
                o1!!.userName.compareTo(o2!!.userName)
            else if (o1?.sortLetters == "@" || o2?.sortLetters == "#")
                -1
            else if (o1?.sortLetters == "#" || o2?.sortLetters == "@")
                1
            else if (o1?.sortLetters.equals(o2?.sortLetters)) {
                // Only the overlapping prefix is compared, so "zhang" and "zhangsan" come out
                // equal. pyname must be non-null here, or the !! throws.
                var end = o1?.pyname!!.length.coerceAtMost(o2?.pyname!!.length)
                val char1 = o1.pyname.toCharArray()
                val char2 = o2.pyname.toCharArray()
                for (i: Int in 0 until end) {
                    val compare = char1[i].toString().compareTo(char2[i].toString())
                    if (compare != 0) {
                        return compare
                    }
                }
                // This is reached only when the letters are equal, so it returns 0.
                o1.sortLetters.compareTo(o2.sortLetters)
            } else {
                // Different letters are ordered by plain string comparison, for example "A" before
                // "B".
                o1!!.sortLetters.compareTo(o2!!.sortLetters)
            }
        }
        return 0
    }
}

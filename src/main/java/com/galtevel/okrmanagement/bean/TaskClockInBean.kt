/*
 * Carries one task clock-in record with pictures, place, user and time, and is Serializable so it
 * can be passed whole; images holds comma-separated entries that getImageList splits apart.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class TaskClockInBean(
    var taskId: String? = null,
    var picPathOne: String? = null,
    var picPathTwo: String? = null,
    var picPathThree: String? = null,
    var images: String? = null,
    var addressName: String? = null,
    val userName: String? = null,
    val clockInDate: Long? = null,
    var longitude: Double? = null,
    var latitude: Double? = null
) : Serializable {


    //转成集合的形式
    fun getImageList(): ArrayList<String> {
        // A null images gives an empty list; each call builds a new ArrayList, so changing it
        // leaves images untouched.
        return ArrayList(
            images?.split(",") ?: emptyList()
        )
    }
}

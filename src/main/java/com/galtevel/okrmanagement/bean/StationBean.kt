/*
 * Serializable station with id, name and a mutable checked selection flag.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class StationBean(
    val id: String? = null,
    val stationName: String? = null,
    var checked: Boolean = false
) : Serializable

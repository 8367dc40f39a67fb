/*
 * Holds whether something is liked and its like count, both mutable.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class LikeViewTag(var isLike: Boolean = false, var likeNum: Int = 0)

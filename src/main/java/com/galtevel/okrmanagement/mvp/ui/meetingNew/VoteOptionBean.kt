/*
 * Serializable vote option: its text, who selected it, vote count, percentage and whether the
 * current user has selected it.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import java.io.Serializable

data class VoteOptionBean(
  var id: String = "",
  var textValue: String = "",
  var selectUser: String = "",
  var selectUserName: String = "",
  var voteId: String = "",
  var createTime: Long = 0,
  var selectNum: Long = 0,
  var percent: Double = 0.0,
  var hasSelect: Boolean = false
) : Serializable

/*
 * Top-level constants: two string keys and the integer report type codes.
 */
package com.galtevel.okrmanagement.bean

const val KEY_MODE_TYPE = "keyModeType"
/**
 * 周报
 */
const val TYPE_WEEKLY = 0

/**
 * 月报
 */
const val TYPE_MONTHLY = 1

const val KEY_BRIEF_REPORT_ID = "keyBriefReportId"

package com.galtevel.okrmanagement.bean

/**
 * Describe: 合同关联
 */
data class Relation(
    val contractId: String? = null,
    val contractRef: String? = null,
)

/*
 * Holds two optional lists of tree nodes: personal and department.
 */
package com.galtevel.okrmanagement.bean

data class PBCTreeBean(var personalPBC: List<PBCTreeDetailBean>? = null, var deptPBC: List<PBCTreeDetailBean>? = null)

/*
 * Carries one non-null text value, empty when constructed without arguments.
 */
package com.galtevel.okrmanagement.bean

data class ChildrenTextBean(val text:String ="")

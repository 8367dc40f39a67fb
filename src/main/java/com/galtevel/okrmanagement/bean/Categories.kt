/*
 * Wraps a single nullable, mutable name that defaults to an empty string.
 */
package com.galtevel.okrmanagement.bean

data class Categories(var name: String? = "")//名字

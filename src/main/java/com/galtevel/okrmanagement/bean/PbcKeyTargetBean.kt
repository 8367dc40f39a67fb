/*
 * Holds one mutable target name; the data class gives value equality and copy.
 */
package com.galtevel.okrmanagement.bean

data class PbcKeyTargetBean(var targetName:String)

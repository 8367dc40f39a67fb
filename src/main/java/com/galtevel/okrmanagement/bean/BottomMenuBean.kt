/*
 * Bottom menu entry: an id defaulting to 0, a required name and menuResId.
 */
package com.galtevel.okrmanagement.bean

data class BottomMenuBean (
        var menuId:Int=0,
        var menuName:String,
        var menuResId:Int,

        ) {
}

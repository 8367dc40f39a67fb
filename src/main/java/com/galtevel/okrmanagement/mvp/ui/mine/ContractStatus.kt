/*
 * Two contract source options, each pairing a numeric id with display text.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

enum class ContractStatus(val statusId:Int,val statusName:String) {
    UPLOAD(0,"上传文件"),APPLY(2,"应用模板")
}

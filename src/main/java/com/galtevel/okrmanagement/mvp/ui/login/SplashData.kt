/*
 * Holds the drawable resource id of one splash banner page.
 */
package com.galtevel.okrmanagement.mvp.ui.login

data class SplashData (var resId : Int)

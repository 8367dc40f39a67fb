/*
 * Holds one help page: its title, body text and GIF drawable resource.
 */
package com.galtevel.okrmanagement.mvp.ui.main

data class BannerData (
    var pageTitle: String,
    var pageContent: String,
    var gifRes: Int
)

/*
 * Declares the server base address as a constant shared by all code.
 */
package com.galtevel.okrmanagement.mvp.common;

public interface Api {
    String APP_DOMAIN = "https://okr-server.example:16443";
}

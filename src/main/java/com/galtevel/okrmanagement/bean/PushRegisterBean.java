/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.galtevel.okrmanagement.bean;

public class PushRegisterBean {
}

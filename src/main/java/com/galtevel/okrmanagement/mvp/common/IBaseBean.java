/*
 * Empty marker interface, used as the element type of the observable that RequestUtil.sendReqeust
 * accepts.
 */
package com.galtevel.okrmanagement.mvp.common;

public interface  IBaseBean {

}

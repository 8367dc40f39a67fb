/*
 * Wraps a result of type T with success, failCode and message; only data has a setter, so the
 * payload can be replaced while the status fields stay fixed.
 */
package com.galtevel.okrmanagement.bean;

public class BaseBean<T> {
    private boolean success;
    private int failCode;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

/*
 * Holds the app's custom message-receiving permission name as a constant string.
 */
package com.galtevel.okrmanagement;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG = "com.galtevel.okrmanagement.permission.RECEIVE_MSG";
  }
}

/*
 * A callback with no arguments and no result, passed around as an event handler.
 */
package com.galtevel.okrmanagement.common;

public interface EventListener {
  /**
   * 事件处理
   */
  void run();
}

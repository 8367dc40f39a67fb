/*
 * Declares an interface with no members, so it requires nothing of any implementer.
 */
package com.galtevel.okrmanagement.mvp.model;

public interface CommonCache {
}

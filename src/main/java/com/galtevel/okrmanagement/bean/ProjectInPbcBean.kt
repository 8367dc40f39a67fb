/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.galtevel.okrmanagement.bean

class ProjectInPbcBean

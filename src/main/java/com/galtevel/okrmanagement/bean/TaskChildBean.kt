/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.galtevel.okrmanagement.bean

class TaskChildBean

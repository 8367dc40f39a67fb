// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, no version served): the 1.x names this app calls, handed on to the served 2.x layout.
package com.scwang.smartrefresh.layout.api;

/** The 1.x name of the refresh layout handed to listeners; it is the 2.x RefreshLayout. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

// Stand-in for ExpandableTextView (com.ctetin:expandabletextviewlibrary, not served): only the members this app calls.
package com.ctetin.expandabletextviewlibrary.app;

/** Which label was tapped: the one that expands the text or the one that contracts it. */
public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}

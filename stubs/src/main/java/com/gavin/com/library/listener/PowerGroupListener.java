// Stand-in for StickyDecoration (com.github.Gavin-ZYX:StickyDecoration, not served): only the members this app calls.
package com.gavin.com.library.listener;

import android.view.View;

/** Names the group of each adapter position and makes the header view shown above a group. */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}

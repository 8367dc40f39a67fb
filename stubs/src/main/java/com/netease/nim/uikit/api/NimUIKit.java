// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.widget.Toast;

/** Entry to the chat screens, which can't be had here. */
public class NimUIKit {
    /** Would open the group chat; tells the user group chat is not available ("群聊暂不可用"). */
    public static void startTeamSession(Context context, String teamId) {
        Toast.makeText(context.getApplicationContext(), "群聊暂不可用", Toast.LENGTH_SHORT).show();
    }
}

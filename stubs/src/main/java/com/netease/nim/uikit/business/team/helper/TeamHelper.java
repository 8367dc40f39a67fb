// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.business.team.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;

public class TeamHelper {
    /** Contact picking for a new group of at most teamCapacity members, members already in it shown as chosen. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.maxSelectNum = teamCapacity;
        option.alreadySelectedAccounts = memberAccounts;
        return option;
    }

    /** Tells the user which accounts could not join because their group limit is reached. */
    public static void onMemberTeamNumOverrun(ArrayList<String> failedAccounts, Context context) {
        Toast.makeText(context.getApplicationContext(), "以下成员的群数量已达上限：" + TextUtils.join(", ", failedAccounts),
                Toast.LENGTH_LONG).show();
    }
}

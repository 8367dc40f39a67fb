// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk.team.model;

import java.util.ArrayList;

/** A created group and the accounts that could not be invited. */
public class CreateTeamResult {
    private final Team mTeam;
    private final ArrayList<String> mFailedInviteAccounts;

    public CreateTeamResult(Team team, ArrayList<String> failedInviteAccounts) {
        mTeam = team;
        mFailedInviteAccounts = failedInviteAccounts;
    }

    public Team getTeam() {
        return mTeam;
    }

    public ArrayList<String> getFailedInviteAccounts() {
        return mFailedInviteAccounts;
    }
}

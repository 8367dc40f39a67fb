// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The NIM services, none of which can be reached here: every request fails. */
final class UnavailableService implements NosService, TeamService, UserService {
    static final UnavailableService INSTANCE = new UnavailableService();

    @Override
    public AbortableFuture<String> upload(File file, String mimeType) {
        return new UnavailableFuture<>();
    }

    @Override
    public InvocationFuture<CreateTeamResult> createTeam(Map<com.netease.nimlib.sdk.team.constant.TeamFieldEnum, Serializable> fields,
                                                         TeamTypeEnum type, String postscript, List<String> members) {
        return new UnavailableFuture<>();
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        return new UnavailableFuture<>();
    }
}

package com.galtevel.okrmanagement.mvp.ui.main.chat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Updates the signed-in user's chat (NIM) profile.
 */
public class UserUpdateHelper {

    /**
     * Sets one profile field, e.g. the avatar url; the callback gets the result code.
     */
    public static void update(UserInfoFieldEnum field, Object value, RequestCallbackWrapper<Void> callback) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(field, value);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(callback);
    }
}

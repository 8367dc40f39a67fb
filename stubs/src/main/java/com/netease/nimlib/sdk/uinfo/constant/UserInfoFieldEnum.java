// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk.uinfo.constant;

/** Fields of a user profile. */
public enum UserInfoFieldEnum {
    AVATAR
}

// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk.auth;

/** A NIM account and its token (only named as a type by the app). */
public class LoginInfo {
}

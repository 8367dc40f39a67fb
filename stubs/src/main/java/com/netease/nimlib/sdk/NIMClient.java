// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk;

/** Entry to the NIM services (files, teams, users); the service can't be reached, so their requests fail. */
public class NIMClient {

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service.isInstance(UnavailableService.INSTANCE)) {
            return (T) UnavailableService.INSTANCE;
        }
        throw new IllegalArgumentException("no such NIM service: " + service.getName());
    }
}

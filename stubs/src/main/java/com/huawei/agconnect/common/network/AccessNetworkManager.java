// Stand-in for AppGallery Connect core (com.huawei.agconnect:agconnect-core, not served): only the members this app calls.
package com.huawei.agconnect.common.network;

/**
 * Whether the Huawei SDKs may use the network. Only the setting is kept; nothing here goes online.
 */
public final class AccessNetworkManager {
    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();
    private boolean mAccessNetwork;

    private AccessNetworkManager() {
    }

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public void setAccessNetwork(boolean accessNetwork) {
        mAccessNetwork = accessNetwork;
    }
}

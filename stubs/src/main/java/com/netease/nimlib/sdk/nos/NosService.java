// Stand-in for the NIM SDK (com.netease.nimlib; the served basesdk is far older than this code and needs native libraries): only the members this app calls.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;

import java.io.File;

/** File storage: an upload gives the file's url. */
public interface NosService {
    AbortableFuture<String> upload(File file, String mimeType);
}

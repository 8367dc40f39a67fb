// Stand-in for Luban (top.zibin:Luban, not served): only the members this app calls.
package top.zibin.luban;

import java.io.File;

/** Told, on the main thread, of each image's compression. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

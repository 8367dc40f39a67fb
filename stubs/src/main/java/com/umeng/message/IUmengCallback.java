// Stand-in for Umeng push/common (com.umeng.umsdk:push 6.0.1, common 9.8.9): the served classes fail the JVM's
// bytecode verifier, and the push service can't be had. Only the members this app calls.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}

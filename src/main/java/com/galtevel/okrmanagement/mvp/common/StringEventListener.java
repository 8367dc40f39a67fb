/*
 * Callback that receives a response already parsed into a JSONObject, as RequestUtil.sendRequest
 * delivers it.
 */
package com.galtevel.okrmanagement.mvp.common;

import org.json.JSONObject;

public interface StringEventListener {
    void run(JSONObject jsonObject);
}

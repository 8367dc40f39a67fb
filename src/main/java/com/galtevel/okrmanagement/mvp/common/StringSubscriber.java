/*
 * Error-handling subscriber for raw HTTP bodies. It reads each body as text, parses it into a
 * JSONObject kept in a public field, and passes the integer failCode to Utils.logout. Parse
 * failures are printed, not rethrown.
 */
package com.galtevel.okrmanagement.mvp.common;

import com.galtevel.okrmanagement.utils.Utils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class StringSubscriber extends ErrorHandleSubscriber<ResponseBody> {

    /**
     * Null until a body parses; subclasses read it after calling super.onNext.
     */
    public JSONObject bodyJsonObject;
    public StringSubscriber(RxErrorHandler handler) {
        super(handler);
    }

    @Override
    public void onNext(ResponseBody t) {
        try{
            // string() reads the whole body and can be called only once per response.
            String str = t.string();
            bodyJsonObject = new JSONObject(str);
            // getInt throws when failCode is missing or not numeric; the catch then skips logout,
            // but bodyJsonObject stays set.
            int failCode = bodyJsonObject.getInt("failCode");
            Utils.logout(failCode,  "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

/*
 * Drives a JavaScript editor page in an AgentWeb web view by building script strings and running
 * them through the stored JsAccessEntrace. Almost every operation becomes a Redux-style action
 * dispatched to window.store, built by execJavaScript. getState and setScale run their own
 * expressions instead. initialize must be called first, and each call's ValueCallback receives the
 * string result of the evaluated script. Most methods log the script at error level before sending
 * it.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.util.Log
import android.webkit.ValueCallback
import com.just.agentweb.AgentWeb
import com.just.agentweb.JsAccessEntrace
import org.json.JSONObject

class OkrEditor {
    /**
     * Stored by initialize, but none of the methods here read it.
     */
    var mAgentWeb : AgentWeb? = null
    /**
     * Every script goes through this; while it is null, the ?. calls skip the script and the
     * callback is never invoked.
     */
    var mJsAccessEntrace : JsAccessEntrace? = null

    fun initialize(agentWeb: AgentWeb, jsAccessEntrace: JsAccessEntrace){
        mJsAccessEntrace = jsAccessEntrace
        mAgentWeb = agentWeb
    }

    /**
     * The payload is pasted into the script as raw JavaScript source, so it must already be a
     * valid literal, such as an object or a JSON string. The default callback discards the result.
     */
    fun setDefaultData(payload : String, callBack: ValueCallback<String> = ValueCallback {  }) {
        Log.e("OkrEditor", execJavaScript("editor/setDefaultData",payload))
        mJsAccessEntrace?.callJs(execJavaScript("editor/setDefaultData",payload), callBack)
    }
    /**
     * There is no payload argument, so execJavaScript's default sends payload:null.
     */
    fun removeNode(callBack: ValueCallback<String> = ValueCallback {  }) {
        Log.e("OkrEditor", execJavaScript("editor/removeNode"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/removeNode"), callBack)
    }
    /**
     * Each line-format wrapper below only passes a fixed format name to setNodesFormat.
     */
    fun boldLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("bold", callBack)
    }
    fun strikeLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("strike", callBack)
    }
    fun italicLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("italic", callBack)
    }
    fun underlinedLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("underlined", callBack)
    }
    fun defaultLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("default", callBack)
    }
    fun colorYellowLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("yellow", callBack)
    }
    fun colorRedLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("red", callBack)
    }
    fun colorGreenLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("green", callBack)
    }
    fun colorBlueLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("blue", callBack)
    }
    fun colorPurpleLine(callBack: ValueCallback<String> = ValueCallback {  }) {
        setNodesFormat("purple", callBack)
    }

    /**
     * The format name is placed inside single quotes without escaping. For example, "bold" sends
     * window.store.dispatch({type:'editor/setNodesFormat',payload:{format:'bold'}}).
     */
    private fun setNodesFormat(format: String, callBack: ValueCallback<String> = ValueCallback {  }) {
        Log.e("OkrEditor",execJavaScript("editor/setNodesFormat","{format:'${format}',unit:'line'}"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/setNodesFormat","{format:'${format}'}"), callBack)
    }

    fun increaseDepth(callBack: ValueCallback<String> = ValueCallback {  }){
        Log.e("OkrEditor", execJavaScript("editor/increaseDepth"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/increaseDepth"), callBack)
    }

    fun decreaseDepth(callBack: ValueCallback<String> = ValueCallback {  }){
        Log.e("OkrEditor", execJavaScript("editor/decreaseDepth"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/decreaseDepth"), callBack)
    }
    fun redo(callBack: ValueCallback<String> = ValueCallback {  }){
        Log.e("OkrEditor", execJavaScript("editor/redo"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/redo"), callBack)
    }
    fun undo(callBack: ValueCallback<String> = ValueCallback {  }){
        Log.e("OkrEditor", execJavaScript("editor/undo"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/undo"), callBack)
    }
    /**
     * Evaluates the store's state directly rather than dispatching an action. The callback
     * receives whatever string the web view returns for that expression.
     */
    fun getState(callBack: ValueCallback<String> = ValueCallback {  }){
        mJsAccessEntrace?.callJs("window.store.getState()", callBack)
    }
    fun setModified(modified:Boolean,callBack: ValueCallback<String> = ValueCallback {  }){
        // toString on a Boolean yields true or false, which are valid JavaScript literals.
        mJsAccessEntrace?.callJs(execJavaScript("editor/setModified",modified.toString()), callBack)
    }
    fun showMindMap(callBack: ValueCallback<String> = ValueCallback {  }){
        // The payload carries its own single quotes because setDisplay and execJavaScript insert
        // it verbatim, giving payload:'mind-map'.
        setDisplay("'mind-map'", callBack)
    }
    fun showEditor(callBack: ValueCallback<String> = ValueCallback {  }){
        setDisplay("'editor'", callBack)
    }
    private fun setDisplay(payload: String, callBack: ValueCallback<String> = ValueCallback {  }) {
        Log.e("OkrEditor", execJavaScript("editor/setDisplay",payload.toString()))
        mJsAccessEntrace?.callJs(execJavaScript("editor/setDisplay",payload.toString()), callBack)
    }

    fun setReadonly(readOnly:Boolean,callBack: ValueCallback<String> = ValueCallback {  }){
        Log.e("OkrEditor", execJavaScript("editor/setReadonly",readOnly.toString()))
        mJsAccessEntrace?.callJs(execJavaScript("editor/setReadonly",readOnly.toString()), callBack)
    }

    /*
    * 根据比例缩放
    * */
    fun setScale(scale:Double,callBack: ValueCallback<String> = ValueCallback {  }){
        // Calls the mind-map object directly, bypassing the store. A value of 1.5 yields
        // window.mindMapRef.current.scale(1.5).
        Log.e("OkrEditor","window.mindMapRef.current.scale(${scale})")
        mJsAccessEntrace?.callJs("window.mindMapRef.current.scale(${scale})", callBack)
    }
    /*
   * 设置是否显示checkbox
   * */
    fun setCheckable(checkable:Boolean,callBack: ValueCallback<String> = ValueCallback {  }){
        // Sends payload:true or payload:false.
        Log.e("OkrEditor", execJavaScript("editor/setCheckable",checkable.toString()))
        mJsAccessEntrace?.callJs(execJavaScript("editor/setCheckable",checkable.toString()), callBack)
    }
    /*
      * 设置@对象
      * */
    fun setAtObject(name:String,id:String,module:String,callBack: ValueCallback<String> = ValueCallback {  }){
        // JSONObject.quote escapes quotes and backslashes and wraps each value in double quotes.
        // For example, a name of a"b becomes "a\"b", so the object literal stays well formed.
        val atObject = "{name:${JSONObject.quote(name)},id:${JSONObject.quote(id)},module:${JSONObject.quote(module)}}"
        Log.e("OkrEditor", execJavaScript("editor/setAtObject",atObject))
        mJsAccessEntrace?.callJs(execJavaScript("editor/setAtObject",atObject), callBack)
    }
    /*
    * 设置添加评论
    * */
    fun setAddComment(callBack: ValueCallback<String> = ValueCallback {  }){
        // There is no payload, so this dispatches editor/addComment with payload null.
        Log.e("OkrEditor", execJavaScript("editor/addComment"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/addComment"), callBack)
    }

    /*
    * 复制节点
    * */
    fun copyNode(callBack: ValueCallback<String> = ValueCallback {  }){
        Log.e("OkrEditor", execJavaScript("editor/copyNode"))
        mJsAccessEntrace?.callJs(execJavaScript("editor/copyNode"), callBack)
    }

    /*
    * 插入文本
    * */
    fun insertText(insertChar: String,callBack: ValueCallback<String> = ValueCallback {  }){
        Log.e("OkrEditor", execJavaScript("editor/setAtObject",insertChar.toString()))
        // insertChar is inserted unquoted, so the caller must pass a JavaScript literal, such as
        // 'x' with its quotes.
        mJsAccessEntrace?.callJs(execJavaScript("editor/insertText",insertChar.toString()), callBack)
    }


    /**
     * Builds the dispatch expression from the action type and the payload's text form. For
     * example, editor/undo with the default gives
     * window.store.dispatch({type:'editor/undo',payload:null}). The type is not escaped, so it
     * must not contain a single quote.
     */
    private fun execJavaScript(type: String, payload: Any? = "null"): String =
        "window.store.dispatch({" +
                "type:'${type}',payload:${payload}" +
                "})"
}

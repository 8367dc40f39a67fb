/*
 * Reads and writes the app's persisted settings and session data in the SharedPreferences file
 * named "OKR" through SPUtils, mostly as one key per getter and setter pair. Primitives and
 * strings are stored directly. Objects and lists are stored as JSON text and parsed back with
 * Gson, and a blank stored string becomes a new empty object or list. A few keys end with the
 * current user's id, read through getUser, so those values are kept apart per account. Getters
 * that read a key supply a default when it was never written.
 */
package com.galtevel.okrmanagement.common;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.galtevel.okrmanagement.bean.AuthBean;
import com.galtevel.okrmanagement.bean.ConversationBean;
import com.galtevel.okrmanagement.bean.LocusSettingBean;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.constant.OperationTabEnum;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIPanelManageActivity;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalData {
    private SharedPreferences sp;
    private LocalData() {

    }

    /**
     * The holder class is initialised on the first getInstance call, so the single LocalData is
     * created lazily, and JVM class initialisation makes that happen once.
     */
    private static class StorageHandler {
        public static final LocalData INSTANCE = new LocalData();
    }

    public static LocalData getInstance() {
        return StorageHandler.INSTANCE;
    }


    public void setProcessId(int processId) {
        SPUtils.getInstance("OKR").put("process_id", processId);
    }
    public int  getProcessId() {
       // Gives -1 when no process id has been stored.
       return   SPUtils.getInstance("OKR").getInt("process_id",-1);
    }
    public String getTimezone() {
       // The zone is kept as a string, defaulting to "8" when none is stored.
       return   SPUtils.getInstance("OKR").getString("timeZone","8");
    }
    public void setTimezone(String timezone) {
         SPUtils.getInstance("OKR").put("timeZone", timezone);
    }
    public void setUserToken(String userToken) {
        SPUtils.getInstance("OKR").put("user_token", userToken);
    }

    public String getUserToken() {
        // Empty string when no token has been saved.
        return SPUtils.getInstance("OKR").getString("user_token","");
    }

    public void setUsedApp(boolean usedApp) {
        SPUtils.getInstance("OKR").put("used_app", usedApp);
    }

    public boolean getUsedApp() {
        return SPUtils.getInstance("OKR").getBoolean("used_app",false);
    }
    public LoginBean getUser() {
        String userStr=SPUtils.getInstance("OKR").getString("user_account","");
        // A missing or whitespace-only value gives a fresh LoginBean instead of null, so an empty
        // store still yields an object to read fields from.
        if (StringUtils.isTrimEmpty(userStr)) {
            return new LoginBean();
        }
        return GsonUtils.fromJson(userStr,LoginBean.class);
    }

    public void setUser(LoginBean loginBean) {
        // The third argument makes SPUtils commit synchronously, unlike the other setters here, so
        // the user JSON is on disk when this returns.
        SPUtils.getInstance("OKR").put("user_account",  GsonUtils.toJson(loginBean), true);
    }
    public List<AuthBean> getAuthBeanList() {
        String authStr=SPUtils.getInstance("OKR").getString("user_auth","");
        if (StringUtils.isTrimEmpty(authStr)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic List<AuthBean> type at run time, so
        // Gson builds AuthBean elements.
        return  GsonUtils.fromJson(authStr, new TypeToken<List<AuthBean>>(){}.getType());
    }

    public void setAuthBeanList(List<AuthBean> list) {
         SPUtils.getInstance("OKR").put("user_auth",    GsonUtils.toJson(list));
    }
    public List<KPIPanelManageActivity.ManagePanelBean> getUserManagePanelList() {
        String authStr=SPUtils.getInstance("OKR").getString("kpi_panel_list","");
        if (StringUtils.isTrimEmpty(authStr)) {
            return new ArrayList<>();
        }
        // Same TypeToken pattern as the auth list, under the key "kpi_panel_list".
        return  GsonUtils.fromJson(authStr, new TypeToken<List<KPIPanelManageActivity.ManagePanelBean>>(){}.getType());
    }

    public void setUserManagePanelList(List<KPIPanelManageActivity.ManagePanelBean> list) {
        SPUtils.getInstance("OKR").put("kpi_panel_list",    GsonUtils.toJson(list));
    }

    public LocusSettingBean getLocusSetting() {
        String json = SPUtils.getInstance("OKR").getString("locus_setting", "");
        if (StringUtils.isTrimEmpty(json)) {
            // Blank storage gives a default-constructed LocusSettingBean.
            return new LocusSettingBean();
        }
        return  GsonUtils.fromJson(json,LocusSettingBean.class);
    }

    public void setLocusSetting(LocusSettingBean locusSettingBean) {
        SPUtils.getInstance("OKR").put("locus_setting",    GsonUtils.toJson(locusSettingBean));
    }

    public String getChatAccount() {

        // Has no key of its own: it is the login name of the stored user, and an empty store
        // yields whatever a new LoginBean reports.
        return getInstance().getUser().getLoginName();
    }
    public void setLoginAccount(String loginAccount) {
        SPUtils.getInstance("OKR").put("login_account", loginAccount);
    }
    public String getLoginAccount() {
        return SPUtils.getInstance("OKR").getString("login_account", "");
    }

    public void setLoginUserName(String loginAccount) {
        SPUtils.getInstance("OKR").put("login_user_name", loginAccount);
    }
    public String getLoginUserName() {
        return SPUtils.getInstance("OKR").getString("login_user_name", "");
    }

    public void setLoginUserPwd(String loginAccount) {
        SPUtils.getInstance("OKR").put("login_user_pwd", loginAccount);
    }
    public String getLoginUserPwd() {
        return SPUtils.getInstance("OKR").getString("login_user_pwd", "");
    }

    public void setKeyboardHeight(int height){
        SPUtils.getInstance("OKR").put("keyboard_height", height);
    }

    public int getKeyboardHeight(){
        // The default is 200dp converted to pixels on each call, e.g. 600 px on a screen with
        // density 3.
        return SPUtils.getInstance("OKR").getInt("keyboard_height", ConvertUtils.dp2px(200f));
    }

    public void setUploadLocation(boolean isUploadLocation){
        SPUtils.getInstance("OKR").put("upload_location", isUploadLocation);
    }

    /**
     * False until true has been stored by setUploadLocation.
     */
    public boolean getUploadLocation(){
        return SPUtils.getInstance("OKR").getBoolean("upload_location", false);
    }

    /**
     * 记录是否上传后台GPS数据
     */
    public void setUploadLocationStrong(boolean isUploadLocation){
        SPUtils.getInstance("OKR").put("upload_location_strong", isUploadLocation);
    }

    public boolean getUploadLocationStrong(){
        // Kept under its own key, independent of upload_location; both default to false.
        return SPUtils.getInstance("OKR").getBoolean("upload_location_strong", false);
    }

    public void setCancelUpdateVersion(String version, boolean isCancel){
        // A fresh map holding only this version replaces the whole stored map. For example, after
        // setting "1.0" and then "1.1", reading "1.0" gives false.
        Map<String, Boolean> map = new HashMap<>();
        //key:版本号，value：是否取消更新不再提示
        map.put(version, isCancel);
        SPUtils.getInstance("OKR").put("update_version_cancel", GsonUtils.toJson(map));
    }

    public boolean getCancelUpdateVersion(String version){
        String json = SPUtils.getInstance("OKR").getString("update_version_cancel", "");
        if(StringUtils.isTrimEmpty(json)){
            return false;
        }
        // Blank storage, JSON that fails to parse (the exception is swallowed), or a version
        // missing from the map all give false.
        try {
            Map<String, Boolean> map = GsonUtils.fromJson(json, new TypeToken<Map<String, Boolean>>(){}.getType());
            if(map != null && map.size() > 0 && map.get(version) != null){
                return map.get(version);
            }
        }catch (Exception e){}
        return false;
    }

    /**
     * The key is built from getUser on each call, so history saved under one stored user is not
     * found after the stored user's id changes.
     */
    public void setTaskContactHistory(String history){
        //联系人历史记录按照用户ID区分
        SPUtils.getInstance("OKR").put("taskContactHistory"+LocalData.getInstance().getUser().getUserid(), history);
    }

    public String getTaskContactHistory(){
        //联系人历史记录按照用户ID区分
        return SPUtils.getInstance("OKR").getString("taskContactHistory"+LocalData.getInstance().getUser().getUserid(), "");
    }

    public void setOperationTabCommon(String tabCodes) {
        // Like the contact history, the key carries the current user's id.
        SPUtils.getInstance("OKR").put("operation_tab_common"+LocalData.getInstance().getUser().getUserid(), tabCodes);
    }

    public String getOperationTabCommon() {
        // With nothing saved, the default lists the customer, project, clock-in and track tab ids
        // in that order, comma-separated with no spaces.
        int customerTabId = OperationTabEnum.TAB_CUSTOMER.getId();
        int projectTabId = OperationTabEnum.TAB_PROJECT.getId();
        int clockInTabId = OperationTabEnum.TAB_CLOCK_IN.getId();
        int trackTabId = OperationTabEnum.TAB_TRACK.getId();
        return SPUtils.getInstance("OKR").getString("operation_tab_common"+LocalData.getInstance().getUser().getUserid(),
                customerTabId + "," + projectTabId + "," + clockInTabId + "," + trackTabId);
    }

    public List<ConversationBean> getConversationList() {
        // Unlike the per-user keys above, the conversation list uses one fixed key for every
        // account.
        String json = SPUtils.getInstance("OKR").getString("conversation_list", "");
        if (StringUtils.isTrimEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(json, new TypeToken<List<ConversationBean>>(){}.getType());
    }

    public void setConversationList(List<ConversationBean> conversationList) {
        SPUtils.getInstance("OKR").put("conversation_list", GsonUtils.toJson(conversationList));
    }

    public void setLastVersion(String lastVersion) {
        // Last known app version string, empty when never set.
        SPUtils.getInstance("OKR").put("keyLastVersion", lastVersion);
    }

    public String getLastVersion(){
        return SPUtils.getInstance("OKR").getString("keyLastVersion", "");
    }

    public void setHomeHelpEnable(boolean enable) {
        SPUtils.getInstance("OKR").put("keyHomeHelpEnable", enable);
    }

    public boolean getHomeHelpEnable(){
        //默认显示
        return SPUtils.getInstance("OKR").getBoolean("keyHomeHelpEnable", true);
    }

    public void setShowSplashEnable(boolean enable) {
        SPUtils.getInstance("OKR").put("keyShowSplash", enable);
    }

    public boolean getShowSplashEnable(){
        //默认显示
        return SPUtils.getInstance("OKR").getBoolean("keyShowSplash", true);
    }

    public void setShowSchedulTipsEnable(boolean enable) {
        SPUtils.getInstance("OKR").put("keyShowScheduleTips", enable);
    }

    public boolean getShowSchedulTipsEnable(){
        //默认显示
        return SPUtils.getInstance("OKR").getBoolean("keyShowScheduleTips", true);
    }

    public void setShowSchedulAddTipsEnable(boolean enable) {
        SPUtils.getInstance("OKR").put("keyShowScheduleAddTips", enable);
    }

    public boolean getShowSchedulAddTipsEnable(){
        //默认显示
        return SPUtils.getInstance("OKR").getBoolean("keyShowScheduleAddTips", true);
    }



    public void setShowProjectNodeTipsEnable(boolean enable) {
        SPUtils.getInstance("OKR").put("keyProjectShowNodeTips", enable);
    }

    public boolean getShowProjectNodeTipsEnable(){
        //默认显示
        return SPUtils.getInstance("OKR").getBoolean("keyProjectShowNodeTips", true);
    }

    public void setSellTaskFilterRecord(String record) {
        SPUtils.getInstance("OKR").put("keySellTaskFilterRecord", record);
    }

    public String getSellTaskFilterRecord(){
        // Stored as a plain string; empty when no record exists.
        return SPUtils.getInstance("OKR").getString("keySellTaskFilterRecord", "");
    }

    public void setMessageNotifyEnable(boolean enable) {
        SPUtils.getInstance("OKR").put("keyMessageNotifyEnable", enable);
    }

    public boolean getMessageNotifyEnable(){
        //默认开启
        return SPUtils.getInstance("OKR").getBoolean("keyMessageNotifyEnable", true);
    }

    public void setAddPlanSelectTimeModel(int mode) {
        SPUtils.getInstance("OKR").put("keyAddPlanSelectTimeModel", mode);
    }

    public int getAddPlanSelectTimeModel(){
        // Stored as an int; 0 when never chosen.
        return SPUtils.getInstance("OKR").getInt("keyAddPlanSelectTimeModel", 0);
    }

    public void setShowTaskAddTipsEnable(boolean enable) {
        SPUtils.getInstance("OKR").put("keyShowTaskAddTips", enable);
    }

    public boolean getShowTaskAddTipsEnable(){
        // Defaults to true, like the other tip flags.
        return SPUtils.getInstance("OKR").getBoolean("keyShowTaskAddTips", true);
    }

    public void setUseStatement(boolean enable) {
        SPUtils.getInstance("OKR").put("keyUseStatement", enable);
    }

    public boolean getUseStatement(){
        // Both statement flags read false until they are explicitly set.
        return SPUtils.getInstance("OKR").getBoolean("keyUseStatement", false);
    }

    public void setPrivacyStatement(boolean enable) {
        SPUtils.getInstance("OKR").put("keyPrivacyStatement", enable);
    }

    public boolean getPrivacyStatement(){
        return SPUtils.getInstance("OKR").getBoolean("keyPrivacyStatement", false);
    }



}

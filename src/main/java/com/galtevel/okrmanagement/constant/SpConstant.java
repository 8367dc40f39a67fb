/*
 * Holds the name of a preference store ("OKR") and the keys of the entries kept in it. These cover
 * login and session data, location upload switches, cached lists, one-time tip flags and UI
 * measurements. An entry is found only by its exact key string, so changing a value here (not the
 * constant name) leaves data saved under the old string out of reach. Key styles are mixed,
 * snake_case such as "login_account" and camelCase such as "keyPrivacyStatement", so a new key's
 * value cannot be inferred from a pattern.
 */
package com.galtevel.okrmanagement.constant;

public class SpConstant {

    /**
     * Names the store itself, not an entry, and is kept apart from every key below; opening a
     * store under any other name reaches different data.
     */
    public static final String SHARE_PREFERENCES_NAME = "OKR";

    public static final String VERSION_URL = "version_url";

    /**
     *轨迹设置
     */
    public static final String LOCUS_SETTING = "locus_setting";

    /**
     * 当前登录的用户名
     */
    public static final String LOGIN_ACCOUNT = "login_account";

    /**
     * app token
     */
    public static final String USER_TOKEN = "user_token";

    /**
     * appuser
     */
    public static final String USER_ACCOUNT = "user_account";

    /**
     * ticket
     */
    public static final String USER_AUTH = "user_auth";

    /**
     *登录用户名
     */
    public static final String LOGIN_USER_NAME = "login_user_name";

    /**
     *登录密码
     */
    public static final String LOGIN_USER_PWD = "login_user_pwd";

    /**
     *聊天账户
     */
    public static final String CHAT_ACCOUNT = "chat_account";

    /**
     *会话列表
     */
    public static final String CONVERSATION_LIST = "conversation_list";
    /**
     *当前的进程id
     */
    public static final String PROCESS_ID = "process_id";

    /**
     *上传位置信息，是否勾选
     */
    public static final String UPLOAD_LOCATION = "upload_location";

    /**
     * 强制上传位置信息的时间，是否勾选
     */
    public static final String UPLOAD_LOCATION_STRONG = "upload_location_strong";

    /**
     *是否不再提示更新版本
     */
    public static final String UPDATE_VERSION_CANCEL = "update_version_cancel";

    /**
     * kpi 面板数据
     */
    public static final String KPI_PANEL_LIST = "kpi_panel_list";

    /**
     * 常用功能模块列表数据
     */
    public static final String USED_APP = "used_app";

    /**
     * 时区
     */
    public static final String TIMEZONE = "timeZone";

    /**
     *键盘的高度
     */
    public static final String KEYBOARD_HEIGHT = "keyboard_height";

    /**
     * 隐私声明
     */
    public static final String KEY_PRIVACY_STATEMENT = "keyPrivacyStatement";
    /**
     * 使用声明
     */
    public static final String KEY_USE_STATEMENT = "keyUseStatement";
    /**
     * 最后一次的版本号
     */
    public static final String KEY_LAST_VERSION = "keyLastVersion";

    /**
     * 是否展示过任务添加的tipsView
     */
    public static final String KEY_SHOW_TASK_ADD_TIPS = "keyShowTaskAddTips";

    /**
     * 是否展示过日程添加的tipsView
     */
    public static final String KEY_SHOW_SCHEDULE_ADD_TIPS = "keyShowScheduleAddTips";
    /**
     * 是否展示过日程页面的tipsView
     */
    public static final String KEY_SHOW_SCHEDULE_TIPS = "keyShowScheduleTips";

    /**
     * Uses the camelCase "key" prefix style, unlike the snake_case session keys such as
     * "user_token" near the top of the class.
     */
    public static final String KEY_SELL_TASK_FILTER_RECORD = "keySellTaskFilterRecord";

    /**
     * 是否允许显示启动页广告
     */
    public static final String KEY_SHOW_SPLASH = "keyShowSplash";

    /**
     * 是否允许显示首页帮助
     */
    public static final String KEY_HOME_HELP_ENABLE = "keyHomeHelpEnable";

    /**
     * 是否允许项目展示展开更多的统计数据的提示文字
     */
    public static final String KEY_PROJECT_SHOW_NODE_TIPS = "keyProjectShowNodeTips";

    /**
     * Value "keyMessageNotifyEnable" is distinct from the other enable flags such as
     * "keyHomeHelpEnable", so each switch is stored and read on its own.
     */
    public static final String KEY_MESSAGE_NOTIFY_ENABLE = "keyMessageNotifyEnable";

    /**
     * 操作tab模块公共数据
     */
    public static final String OPERATION_TAB_COMMON = "operation_tab_common";

    /**
     * The constant name has no KEY_ prefix, yet its value "taskContactHistory" is camelCase like
     * the KEY_ entries, so a constant's prefix does not tell the style of its stored string.
     */
    public static final String TASK_CONTACT_HISTORY = "taskContactHistory";

    /**
     * 新建计划的时间模式
     */
    public static final String KEY_ADD_PLAN_SELECT_TIME_MODEL = "keyAddPlanSelectTimeModel";

}

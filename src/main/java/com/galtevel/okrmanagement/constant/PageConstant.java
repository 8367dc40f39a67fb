/*
 * String keys and integer request codes, grouped by feature: task detail and evaluation, contact
 * selection, sharing, contracts, meetings and search. A sender and a receiver must use the same
 * constant rather than retyping the string, because several values differ from their constant
 * names; for example, TASK_IMPORTANT_EVALUATE_CONTENT is "taskImportantEvaluate". Apart from the
 * constants, three non-final static Strings hold data that any code can reassign at run time.
 */
package com.galtevel.okrmanagement.constant;

public class PageConstant {

    /**
     * 页面的搜索框的文字
     */
    public static final String PAGE_TITLE = "pageTitle";
    /**
     * 搜索结果
     */
    public static final String SEARCH_CONTENT = "searchContent";
    /**
     * 任务详情bean
     */
    public final static String TASK_DETAIL_BEAN = "taskDetailBean";
    /**
     * 任务id
     */
    public static final String TASK_ID = "taskId";

    /**
     * 任务edit enable
     */
    public static final String TASK_DETAIL_EDIT_ENABLE = "taskDetailEditEnable";

    /**
     * 任务评价内容
     */
    public static final String TASK_EVALUATE_CONTENT = "taskEvaluateContent";

    public final static String USER_HOMEPAGE = "userHomePage";

    public final static String USER_ID = "userId";

    /**
     * 任务评价审核id
     */
    public static final String TASK_EVALUATE_ID = "taskEvaluateId";

    /**
     * 自定义字段变化请求码
     */
    public static final int TASK_DYNAMICVIEW_PERSON_SELECT = 0x2001;

    /**
     * 共享小组请求码
     */
    public static final int TASK_SHARE_GROUP_SELECT = 0x2002;

    /**
     * 任务负责人选择请求码
     */
    public static final int TASK_ASSIGN_PERSON_SELECT = 0x2003;

    /**
     * 任务父任务选择请求码
     */
    public static final int TASK_PARENT_SELECT = 0x2004;


    /**
     * 父任务id
     */
    public static final String TASK_PARENT_ID = "taskParentId";
    /**
     * 父任务标题
     */
    public static final String TASK_PARENT_TASK = "taskParentTask";

    /**
     * 重要评价内容
     */
    public final static String TASK_IMPORTANT_EVALUATE_CONTENT = "taskImportantEvaluate";
    /**
     * 重要评价提交
     */
    public final static int TASK_IMPORTANT_EVALUATE_CODE = 0x2005;

    /**
     * 任务项目进度对象
     */
    public final static String TASK_PROJECT_EXECUTION_ID = "taskProjectExecutionId";
    /**
     * 任务项目选择请求码
     */
    public static final int TASK_IMPORTANT_PROJECT = 0x2006;

    /**
     * 任务项目ID
     */
    public static final String TASK_PROJECT_ID = "taskProjectId";
    /**
     * 任务项目名
     */
    public static final String TASK_PROJECT_NAME = "taskProjectName";

    /**
     * 任务项目重点关注
     */
    public final static int TASK_PROJECT_FOCUS = 0x2007;
    /**
     * 任务详情会议大小项目进度
     */
    public static final String TASK_BIG_SMALL_PROJECT_PROGRESS = "taskBigSmallProjectProgress";
    /**
     * These three values spell "RelationShip" with a capital S, which the constant names do not
     * show, so read and write them only through the constants.
     */
    public static final String TASK_RELATIONSHIP_ID = "taskRelationShipId";
    public static final String TASK_RELATIONSHIP_NAME = "taskRelationShipName";
    public static final String TASK_RELATION_SHIP_MODULE_ID = "taskRelationShipModuleId";

    public static final String HIDE_MINE = "HideMine";

    /**
     * 全局搜索跳转码
     */
    public static final int SEARCH_REQUEST_CODE = 0x3001;

    /**
     * 联系人选择的保存key
     */
    public static final String CONTACT_SELECTED_USER_IDS = "selectedUserIds";
    public static final String CONTACT_SELECTED_USER_NAMES = "selectedUserNames";
    //已选择的名称


    /**
     * 联系人选择的筛选id
     */
    public static final String CONTACT_FILTER_SELECTED_USER_IDS = "filterSelectedUserIds";

    /**
     * 联系人选择是否支持多选
     */
    public static final String CONTACT_MUL_SELECT_ENABLE = "mulSelectEnable";

    /**
     * 联系人选择的用户详情bean
     */
    public static final String CONTACT_SELECT_USER_BEAN = "userBean";

    /**
     * 联系人选择的部门beanList
     */
    public static final String CONTACT_SELECT_DEPT_BEAN_LIST = "deptBeanList";

    public static final String CONTACT_SELECT_DEPT_ENABLE = "selectDeptEnable";

    /**
     * 联系人选择的用户详情beanList
     */
    public static final String CONTACT_SELECT_USER_BEAN_LIST = "userBeanList";

    public static final String CONTACT_SELECT_ENABLE = "selectEnable";
    /**
     * 分享的object对象
     */
    public static final String KEY_SHARE_OBJECT_BEAN = "keyShareObjectBean";

    /**
     * 分享的会话类型
     */
    public static final String KEY_SHARE_CHAT_TYPE = "keyShareChatType";

    /**
     * 协同返回码
     */
    public static final int REQUEST_CODE_CUSTOMENR_RESPONSE = 0x3002;

    /**
     * 协同分享返回码
     */
    public static final int REQUEST_CODE_CUSTOMENR_SHARE = 0x3003;

    public static final String KEY_CONTRACT_ID = "keyContractId";


    /**
     * Non-final and shared across the process, so whichever code assigned it last decides what
     * every reader sees; it holds data rather than a key name.
     */
    public static String UMENG_MESSAGE_BODY = "";

    /**
     * 合同选择c产品结果
     */
    public static final String CONTACT_PRODUCT_RETURN = "contractProductReturn";

    public static final String KEY_CONTRACT_FILE_LIST = "keyContractFileList";

    /**
     * 合同选择的款项保存日期
     */
    public static final String CONTACT_MONEY_DATE = "moneyDate";

    /**
     * 合同选择的款项保存金额
     */
    public static final String CONTACT_MONEY_NUMBER = "moneyNumber";

    /**
     * 合同选择的款项保存款项类型
     */
    public static final String CONTACT_MONEY_BACK_TYPE = "moneyBackType";

    /**
     * 创建合同的模式
     */
    public static final String CONTRACT_TIMES = "contractTimes";

    public static final String CONTRACT_STATUS = "contractStatus";

    /**
     * 新合同框架
     */
    public static final int CONTRACT_GOODS_SELECT_REQUEST_CODE = 0x1001;
    /**
     * Declared out of numeric order: owner is 0x1002 and customer is 0x1003. The contract codes
     * run 0x1001 to 0x1005 (4097 to 4101), the task codes 0x2001 to 0x2007 (8193 to 8199), and the
     * search and collaboration codes 0x3001 to 0x3003. Every int code in the class is therefore
     * distinct, and a result handler can branch on the value alone.
     */
    public static final int CONTRACT_CUSTOMER_REQUEST_CODE = 0x1003;
    public static final int CONTRACT_OWNER_REQUEST_CODE = 0x1002;

    public static final String CONTRACT_MONEY_BACK_DETAIL_BEAN = "moneyBackDetailBean";
    /**
     * Codes 0x1004 and 0x1005 continue the contract block, so 0x1006 is the next unused contract
     * code; a new code must not repeat any value from the 0x2000 or 0x3000 blocks.
     */
    public static final int CONTRACT_MONEY_BACK_RECORD_REQUEST_CODE = 0x1004;
    public static final int CONTRACT_GOODS_ADJUST_REQUEST_CODE = 0x1005;

    public static final String CONTRACT_DETAIL_BEAN = "contractDetailBean";

    /**
     * 评价富文本id分隔符
     */
    public static final String EVALUATE_RICH_TEXT_ID_SPIIT = "$$";
    /**
     * 评价富文本分隔符
     */
    public static final String EVALUATE_RICH_TEXT_SPIIT = "*$";

    /**合同跳转默认跳转tab**/
    public static final String CONTRACT_DEFAULT_TAB = "contractDefaultTab";

    /**
     * 头像地址
     */
    public static final String PLUS_IMG = "PLUS_IMG";

    /**
     * Neither has an initialiser, so both stay null until some code assigns them; a reader that
     * runs before the writer gets null.
     */
    public static String CONTRACT_STATUS_JSON ;
    public static String CONTRACT_CLASSFI_JSON ;


    /**
     * The MEETING_AGEND_* values contain "Agend" while the MEETING_AGENDA_* values contain
     * "Agenda", so the two families are different strings and cannot stand in for each other.
     */
    public static final String MEETING_ID = "meetingId";
    public static final String MEETING_HOST_ID = "meetingHostId";
    public static final String MEETING_NAME = "meetingName";
    public static final String MEETING_AGEND_PARTICIPANT = "meetingAgendParticipant";
    public static final String MEETING_EDIT_ENABLE = "meetingEditEnable";
    public static final String MEETING_AGEND_ID = "meetingAgendId";
    public static final String MEETING_AUTH_EDIT_ENABLE = "meetingAuthEditEnable";



    public static final String MEETING_TRACK_BEAN = "meetingTrackBean";
    public static final String MEETING_AGEND_ITEM_ADD = "meetingAgendItemAdd";
    public static final String MEETING_AGENDA_ITEM_BEAN = "meetingAgendaItemBean";
    public static final String MEETING_AGENDA_ITEM_BEAN_ID = "meetingAgendaItemBeanId";

    /**
     * 考核设置
     */
    public static final String MEETING_EXAM_ID = "meetingExamId";
    /**
     * 考核规则设置去选择人员
     */
    public static final String MEETING_STRATEGY_TABLE_TREENODE = "meetingStrategyTableTreeNode";

    public static final String MEETING_AGENDA_DETAIL = "meetingAgendaDetail";

    /**
     * 结果任务选择执行人
     */
    public static final String DEPT_SELECT_LIST = "deptSelectList";

    public static final String KEY_SCROLL_TO_COMMENT = "keyScrollToComment";

    /**
     * 详情静态页面编辑支持
     */
    public static final String KEY_TASK_PROGRESS_EDIT_ENABLE = "keyTaskProgressEditEnable";

    /**
     * 底部tab，显示的是哪个tab
     */
    public static final String KEY_SHOW_TAB_NAME = "keyShowTabName";


}

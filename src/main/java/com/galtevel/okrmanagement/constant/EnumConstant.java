package com.galtevel.okrmanagement.constant;

/**
 * Enumerations shared by the app and the server.
 */
public class EnumConstant {

    /**
     * Business modules. The type is the module code sent to and received from the server
     * (moduleId, modelId, msgType, relationshipModule ...), and it is also used as a list item
     * type, so every type must be distinct and must differ from SearchTotalAdapter.SEARCH_HEADER
     * (11) and from the "none" defaults 0 and -1.
     */
    public enum ModuleEnum {
        /** 任务/项目 */
        TASK(1),
        /** 用户 */
        USER(2),
        /** 目标 */
        OBJECTIVE(3),
        /** 会议 */
        MEETING(4),
        /** 关键结果 */
        KEY_RESULT(5),
        /** 课题 */
        SUBJECT(6),
        /** 活动 */
        ACTIVITY(7),
        /** CSF */
        CSF(8),
        /** 督办 */
        AI_AND_RISK(9),
        /** 收集 */
        COLLECT(10),
        /** 客户 */
        CUSTOMER(12),
        /** 复盘 */
        REPLAY(13),
        /** 评论/点赞 */
        EVALUATE(14),
        /** 关键节点 */
        PROJECT_LINE(15),
        /** 今日计划 */
        TODAY_PLAN(16),
        /** 今日计划统计 */
        TODAY_PLAN_COUNT(17),
        /** 轨迹 */
        TRACK(18),
        /** 合同 */
        CONTRACT(19),
        /** 会议议程树节点 */
        MEETING_TREE_NODE(21),
        /** 检查项 */
        CHECKLIST(22),
        /** 标讯 */
        CLAM_HAND(23),
        /** 智能公告 */
        SMART_COMMON(24),
        /** 智能公告重点事项提醒 */
        SMART_COMMON_IMPORTANT(25),
        /** 通知公告 */
        ANNOUNCE(26),
        /** 要事提醒 */
        IMPORTANT_REMINDER(27),
        /** PBC */
        PBC(28),
        /** 工作计划 */
        PLAN(29),
        /** 文档 */
        DOC(30),
        /** 任务文件 */
        TASK_DOC(31),
        /** 简报 */
        BRIEF_REPORT(32),
        /** 简报统计 */
        BRIEF_REPORT_COUNT(33),
        /** 会议(新) */
        E_MEETING(34),
        /** 会议议程 */
        E_MEETING_AGENDA(35),
        /** 会议日计划/周报 */
        E_MEETING_DAILY(36),
        /** 会议资料文件 */
        E_MEETING_DOCS_FILE(37),
        /** 会议问卷 */
        E_MEETING_PAPER(38),
        /** 会议问卷答卷 */
        E_MEETING_PAPER_ANSWER(39),
        /** 会议投票 */
        E_MEETING_VOTE(40),
        /** 会议签到 */
        E_SIGN(41),
        /** 模板费用查询 */
        SEARCH_MODEL_FEE(42),
        /** 模板工时查询 */
        SEARCH_MODEL_HOUR(43),
        /** 服务任务 */
        TASK_FW_HW(44),
        /** 站点 */
        TASK_STATION(45),
        /** 发货 */
        CONTRACT_DELIVER(46);

        private final int type;

        ModuleEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * @return the module with this type, or null when there is none
         */
        public static ModuleEnum getByType(int type) {
            for (ModuleEnum module : values()) {
                if (module.type == type) {
                    return module;
                }
            }
            return null;
        }
    }
}

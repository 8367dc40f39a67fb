/*
 * Fixed set of function tabs, where each constant bundles a numeric id, a display name, a one-line
 * description and a drawable from R. A caller that holds only the number gets the constant back
 * from getTabEnum, which matches on id. The id, not the ordinal or the position in the
 * declaration, is therefore the stable identity of a tab.
 */
package com.galtevel.okrmanagement.constant;

import com.galtevel.okrmanagement.R;

/**
 * Ids 0 to 24 each appear exactly once across the 25 constants, but they are out of declaration
 * order: TAB_DELIVER (21) and TAB_INVOICE (24) sit before TAB_CUSTOMER (11), so TAB_DELIVER has
 * ordinal 11 while TAB_CUSTOMER has id 11. Drawables repeat: TAB_DAILY_PLAN shares one with
 * TAB_PLAN, and TAB_REVIEW shares one with TAB_STATION.
 */
public enum OperationTabEnum {

    /**
     * 目标
     */
    TAB_TARGET(0,"目标","将复杂的工作整理为关键性的可控制目标的管理工具", R.drawable.aims),
    /**
     * 销售计划
     */
    TAB_SELL_PLAN(1,"销售计划","在计划期内进行产品销售活动的计划", R.drawable.plan_monthly),
    /**
     * 日计划
     */
    TAB_DAILY_PLAN(2,"日计划","专注每日计划总结的轻量级工具", R.drawable.sanmeisan),
    /**
     * PBC
     */
    TAB_PBC(3,"PBC","制定考核目标并实现考核规划行为的工具", R.drawable.pbc__gzt),
    /**
     * 打卡
     */
    TAB_CLOCK_IN(4,"打卡","专注智能打卡工具，实现高效考勤管理", R.drawable.qiandao),

    /**
     * 考勤轨迹
     */
    TAB_TRACK(5,"考勤轨迹","精准定位，实时掌握员工位置信息", R.drawable.track),
    /**
     * 项目
     */
    TAB_PROJECT(6,"项目","高效项目管理，随时掌握项目进展", R.drawable.xiangmu_gzt),

    /**
     * 会议
     */
    TAB_MEETING(7,"会议","流程可协同的会议管理", R.drawable.meeting_gzt),
    /**
     * 督办
     */
    TAB_AI(8,"督办","轻松追踪待解决的督办问题", R.drawable.legacy_gzt),
    /**
     * 重要事项
     */
    TAB_IMPORTANT_AFFAIRS(9,"要事","有重要事情就会提醒你", R.drawable.important_reminder),

    /**
     * 合同
     */
    TAB_CONTRACT(10,"合同","为销售建立高效的合同管理工具", R.drawable.hetong_gzt),
    /**
     * 发货
     */
    TAB_DELIVER(21,"发货","为销售建立高效的发货管理工具", R.drawable.goodes),
    /**
     * 开票
     */
    TAB_INVOICE(24,"开票","为销售建立高效的开票管理工具", R.drawable.invoice_manage),

    /**
     * 客户
     */
    TAB_CUSTOMER(11,"客户","高效智能的客户关系管理工具", R.drawable.kehu_gzt),
    /**
     * 知识库
     */
    TAB_KNOWLEDGE(12,"知识库","让每个人都爱上学习，乐于思考", R.drawable.knowledge),

    /**
     * 复盘
     */
    TAB_REVIEW(13,"复盘","回顾、分析、提炼、转化", R.drawable.replay),

    /**
     * 收集中心
     */
    TAB_COLLECTION(14,"收集中心","简单、高效、开放的收集工具", R.drawable.collect),

    /**
     * 能爪手
     */
    TAB_CLAW_HAND(15,"能爪手","真实查看能源招标信息，全面掌握的能源招标情况", R.drawable.claw_hand),

    /**
     * 简报
     */
    TAB_BRIEF_REPORT(16,"简报","高效、智能、清晰、流畅的简报汇报工具", R.drawable.bulletin),

    /**
     * 计划
     */
    TAB_PLAN(17,"计划","计划总结的轻量级工具", R.drawable.sanmeisan),
    /**
     * 文档
     */
    TAB_DOC(18,"文档","共享知识", R.drawable.icon_documentation),

    /**
     * 库存查询
     */
    TAB_STOCK_QUERY(19,"库存查询","便捷查看出入库统计", R.drawable.inventory_inquiry),

    /**
     * 报表
     */
    TAB_REPORT(20,"报表","统计决策好助手", R.drawable.report),

    /**
     * 站点管理
     */
    TAB_STATION(22,"站点管理","站点管理", R.drawable.replay),
    /**
     * 图书室
     */
    TAB_WECHAT(23,"图书室","知识书籍借阅", R.drawable.library);

    OperationTabEnum(int id, String tabName, String tabDesc, int drawableRes) {
        this.id = id;
        this.tabName = tabName;
        this.tabDesc = tabDesc;
        this.drawableRes = drawableRes;
    }

    private int id;

    private String tabName;

    private String tabDesc;

    private int drawableRes;

    /**
     * Linear scan over values() in declaration order that returns the first constant whose getId()
     * equals the argument; getTabEnum(21) passes the first eleven constants and returns
     * TAB_DELIVER.
     */
    public static OperationTabEnum getTabEnum(int id){
        for (OperationTabEnum ote : values()) {
            if (ote.getId() == id){
                return ote;
            }
        }
        // Reached for any id outside 0 to 24, such as 25 or -1, so callers must null-check the
        // result before using its getters.
        return null;
    }

    public int getId() {
        return id;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabDesc() {
        return tabDesc;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}

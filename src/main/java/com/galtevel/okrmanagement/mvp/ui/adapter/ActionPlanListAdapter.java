/*
 * Renders action-plan rows in a RecyclerView through BaseQuickAdapter, and holds the paged
 * response bean and the item bean it binds. convert reads an item's type and isSame to decide
 * which plan and action views are shown, fills the action text only when the action deviates from
 * the plan, and then writes the plan text for every row. ActionPlanListBean carries one page of
 * ActionPlanItemBean values plus paging counts, and each item is a flat getter/setter bean whose
 * boxed Long times may be null.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class ActionPlanListAdapter extends BaseQuickAdapter<ActionPlanListAdapter.ActionPlanItemBean,BaseViewHolder> {

    /**
     * Every row uses adapter_action_plan_list_item, and the given list is passed to
     * BaseQuickAdapter as its data.
     */
    public ActionPlanListAdapter(List<ActionPlanItemBean> list){
        super(R.layout.adapter_action_plan_list_item,list);
    }

    public ActionPlanListAdapter(List<ActionPlanItemBean> list, int type){
        super(R.layout.adapter_action_plan_list_item,list);
    }

    /**
     * In BaseQuickAdapter, setGone(id, true) shows a view and setGone(id, false) sets it to GONE.
     * Every text below is set even when it is empty because holders are reused across rows, and a
     * view left unset would keep the previous row's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActionPlanItemBean item){
       // Type 0 is a plan with no action yet: only the plan label, the divider and start_action_tv
       // stay visible, while the action block, both action labels, plan_more_img, action_more_img
       // and both match labels are removed.
       if(item.getType() == 0){
           helper.setGone(R.id.plan_type_tv,true)
               .setGone(R.id.top_action_type_tv,false)
               .setGone(R.id.bottom_action_type_tv,false)
               .setGone(R.id.plan_more_img,false)
               .setGone(R.id.action_more_img,false)
               .setGone(R.id.divide_line,true)
               .setGone(R.id.start_action_tv,true)
               .setGone(R.id.action_layout,false)
               .setGone(R.id.plan_same_tv,false)
               .setGone(R.id.action_same_tv,false);
       }else if(item.getType() == 1){
           // Type 1 hides start_action_tv in both isSame cases.
           helper.setGone(R.id.start_action_tv,false);
           // isSame 0 means the action differs from the plan ("与计划有偏差", deviates from the plan):
           // the action block, the bottom action label, action_more_img and action_same_tv are
           // shown alongside the plan views.
           if(item.getIsSame() == 0){
               helper.setGone(R.id.plan_type_tv,true)
                   .setGone(R.id.top_action_type_tv,false)
                   .setGone(R.id.bottom_action_type_tv,true)
                   .setGone(R.id.plan_more_img,false)
                   .setGone(R.id.action_more_img,true)
                   .setGone(R.id.divide_line,true)
                   .setGone(R.id.action_layout,true)
                   .setGone(R.id.plan_same_tv,false)
                   .setGone(R.id.action_same_tv,true)
                   .setText(R.id.action_same_tv,"与计划有偏差");
               // Action detail, customer and project fall back to an empty string when they are
               // null or only whitespace, as decided by StringUtils.isTrimEmpty.
               helper.setText(R.id.action_content_tv, StringUtils.isTrimEmpty(item.getActionDetail())?"":item.getActionDetail());
               helper.setText(R.id.action_customer_tv,StringUtils.isTrimEmpty(item.getActionCustomerName())?"":item.getActionCustomerName());
               helper.setText(R.id.action_project_tv,StringUtils.isTrimEmpty(item.getActionProjectName())?"":item.getActionProjectName());
               // The time range is written only when both ends are present. Otherwise this view
               // is cleared to an empty string.
               if(item.getActionStartTime() != null && item.getActionEndTime() != null){
                   helper.setText(R.id.action_range_time_tv,TimeUtils.long2String(item.getActionStartTime(), TimeUtils.DATA_FORMAT_HH_MM)+"-"+TimeUtils.long2String(item.getActionEndTime(), TimeUtils.DATA_FORMAT_HH_MM));
               }else{
                   helper.setText(R.id.action_range_time_tv,"");
               }
           }else if(item.getIsSame() == 1){
               // isSame 1 means the action matches the plan. The row shows the top action label,
               // plan_more_img and plan_same_tv with "与计划一致" (matches the plan), while the
               // divider, the action block and action_same_tv are removed. The action text views
               // are not written here, since action_layout is gone.
               helper.setGone(R.id.plan_type_tv,true)
                   .setGone(R.id.top_action_type_tv,true)
                   .setGone(R.id.bottom_action_type_tv,false)
                   .setGone(R.id.plan_more_img,true)
                   .setGone(R.id.action_more_img,false)
                   .setGone(R.id.divide_line,false)
                   .setGone(R.id.action_layout,false)
                   .setGone(R.id.plan_same_tv,true)
                   .setGone(R.id.action_same_tv,false)
                   .setText(R.id.plan_same_tv,"与计划一致");
           }

       }


        // The plan fields are written for every row whatever its type. Visibility, however, is set
        // only for type 0 and for type 1 with isSame 0 or 1; any other value leaves the visibility
        // the reused holder last had.
        helper.setText(R.id.plan_content_tv, StringUtils.isTrimEmpty(item.getPlanDetail())?"":item.getPlanDetail());
        helper.setText(R.id.plan_customer_tv,StringUtils.isTrimEmpty(item.getPlanCustomerName())?"":item.getPlanCustomerName());
        helper.setText(R.id.plan_project_tv,StringUtils.isTrimEmpty(item.getPlanProjectName())?"":item.getPlanProjectName());
        // plan_time_tv shows only the start time, formatted by TimeUtils.descriptiveDataNew; a
        // null start gives empty text.
        helper.setText(R.id.plan_time_tv,item.getPlanStartTime()!=null?TimeUtils.descriptiveDataNew(item.getPlanStartTime()):"");
        // The same rule applies as for the action range: both ends must be non-null, so a start
        // with no end still clears the text.
        if(item.getPlanStartTime() != null && item.getPlanEndTime() != null){
            helper.setText(R.id.plan_range_time_tv,TimeUtils.long2String(item.getPlanStartTime(), TimeUtils.DATA_FORMAT_HH_MM)+"-"+TimeUtils.long2String(item.getPlanEndTime(), TimeUtils.DATA_FORMAT_HH_MM));
        }else{
            helper.setText(R.id.plan_range_time_tv,"");
        }
    }

    /**
     * One page of action-plan items with paging data. total, pageNo, pageSize and pageCount are
     * plain ints, so an absent value reads as 0, and list stays null until it is set.
     */
    public static class ActionPlanListBean{

        private List<ActionPlanItemBean> list;

        private int total;

        private int pageNo;

        private int pageSize;

        private int pageCount;

        public List<ActionPlanItemBean> getList() {
            return list;
        }

        public void setList(List<ActionPlanItemBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }

    /**
     * Serializable, so an item can be put whole into a Bundle or Intent extra. The int fields type
     * and isSame default to 0, so an item whose type was never set is drawn as a type 0 row, and a
     * type 1 item with isSame unset is drawn as deviating.
     */
    public static class ActionPlanItemBean implements Serializable {

        private String id;
        private String name;
        private int createId;
        private Long createTime;
        /**
         * Plan and action each have their own detail, customer and project ids and names, and
         * start and end times; convert reads only the names, the detail and the times.
         */
        private String planDetail;
        private String planCustomerId;
        private String planProjectId;
        /**
         * Times are boxed Long, so a missing value is null rather than 0, and convert checks for
         * null before formatting.
         */
        private Long planStartTime;
        private Long planEndTime;
        private String actionDetail;
        private String actionCustomerId;
        private String actionProjectId;
        private Long actionStartTime;
        private Long actionEndTime;
        private Long endTime;
        private String planExtend;
        private String actionExtend;
        private String createName;
        private String planCustomerName;
        private String planProjectName;
        private String actionCustomerName;
        private String actionProjectName;
        private Object planProperties;
        private Object actionProperties;
        private int type;
        private int isSame;
        private String planImg;
        private String actionImg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getPlanDetail() {
            return planDetail;
        }

        public void setPlanDetail(String planDetail) {
            this.planDetail = planDetail;
        }

        public String getPlanCustomerId() {
            return planCustomerId;
        }

        public void setPlanCustomerId(String planCustomerId) {
            this.planCustomerId = planCustomerId;
        }

        public String getPlanProjectId() {
            return planProjectId;
        }

        public void setPlanProjectId(String planProjectId) {
            this.planProjectId = planProjectId;
        }

        public Long getPlanStartTime() {
            return planStartTime;
        }

        public void setPlanStartTime(Long planStartTime) {
            this.planStartTime = planStartTime;
        }

        public Long getPlanEndTime() {
            return planEndTime;
        }

        public void setPlanEndTime(Long planEndTime) {
            this.planEndTime = planEndTime;
        }

        public String getActionDetail() {
            return actionDetail;
        }

        public void setActionDetail(String actionDetail) {
            this.actionDetail = actionDetail;
        }

        public String getActionCustomerId() {
            return actionCustomerId;
        }

        public void setActionCustomerId(String actionCustomerId) {
            this.actionCustomerId = actionCustomerId;
        }

        public String getActionProjectId() {
            return actionProjectId;
        }

        public void setActionProjectId(String actionProjectId) {
            this.actionProjectId = actionProjectId;
        }

        public Long getActionStartTime() {
            return actionStartTime;
        }

        public void setActionStartTime(Long actionStartTime) {
            this.actionStartTime = actionStartTime;
        }

        public Long getActionEndTime() {
            return actionEndTime;
        }

        public void setActionEndTime(Long actionEndTime) {
            this.actionEndTime = actionEndTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public String getPlanExtend() {
            return planExtend;
        }

        public void setPlanExtend(String planExtend) {
            this.planExtend = planExtend;
        }

        public String getActionExtend() {
            return actionExtend;
        }

        public void setActionExtend(String actionExtend) {
            this.actionExtend = actionExtend;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getPlanCustomerName() {
            return planCustomerName;
        }

        public void setPlanCustomerName(String planCustomerName) {
            this.planCustomerName = planCustomerName;
        }

        public String getPlanProjectName() {
            return planProjectName;
        }

        public void setPlanProjectName(String planProjectName) {
            this.planProjectName = planProjectName;
        }

        public String getActionCustomerName() {
            return actionCustomerName;
        }

        public void setActionCustomerName(String actionCustomerName) {
            this.actionCustomerName = actionCustomerName;
        }

        public String getActionProjectName() {
            return actionProjectName;
        }

        public void setActionProjectName(String actionProjectName) {
            this.actionProjectName = actionProjectName;
        }

        public Object getPlanProperties() {
            return planProperties;
        }

        public void setPlanProperties(Object planProperties) {
            this.planProperties = planProperties;
        }

        public Object getActionProperties() {
            return actionProperties;
        }

        public void setActionProperties(Object actionProperties) {
            this.actionProperties = actionProperties;
        }

        /**
         * Read by convert: 0 shows a plan without an action, 1 shows a plan with its action, and
         * any other value sets no visibility.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Consulted only when type is 1: 0 marks an action that deviates from the plan, and 1
         * marks one that matches it.
         */
        public int getIsSame() {
            return isSame;
        }

        public void setIsSame(int isSame) {
            this.isSame = isSame;
        }

        public String getPlanImg() {
            return planImg;
        }

        public void setPlanImg(String planImg) {
            this.planImg = planImg;
        }

        public String getActionImg() {
            return actionImg;
        }

        public void setActionImg(String actionImg) {
            this.actionImg = actionImg;
        }
    }
}

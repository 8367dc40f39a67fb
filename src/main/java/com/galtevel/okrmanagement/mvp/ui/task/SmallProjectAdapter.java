/*
 * Draws the small projects of one large project as a row of progress chips, each showing a name
 * and a progress value. The outer corners are rounded so the row reads as one segmented bar. The
 * host sets the task id, status and edit flag through setTaskId, and each click reads them at
 * click time. A tap ignores which chip was touched. getCurrentBean picks the first project in list
 * order whose progress is still under 100, and if there is one and editing is allowed,
 * ProjectNewProgressActivity opens with that project's ids, name, progress and the task context.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.customview.ProgressTextView;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.List;

/**
 * 子项目父节点，会产生明细项目执行进度
 * 大项目中的小项目
 */
public class SmallProjectAdapter extends BaseQuickAdapter<TaskDetailBean.ProjectExecutionBean, BaseViewHolder> {

   private long mTaskId;
   private int mTaskStatus;
   private boolean editEnable;

   /**
    * Only stores the values and does not rebind rows; the click handler reads the fields when a
    * tap happens, so a later call here takes effect without a refresh.
    */
   public void setTaskId(long taskId,int taskStatus, boolean editEnable) {
      this.mTaskId = taskId;
      this.mTaskStatus = taskStatus;
      this.editEnable = editEnable;
   }

   public SmallProjectAdapter(List<TaskDetailBean.ProjectExecutionBean> data) {
      super(R.layout.adapter_item_sub_project_big, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, TaskDetailBean.ProjectExecutionBean item) {

      ProgressTextView tvProgressText=helper.getView(R.id.tvProgressText);
      // Equal 8dp padding plus wrap-content width lets each chip size itself to its own name, not
      // to a fixed cell.
      tvProgressText.setPadding(ConvertUtils.dp2px(8),ConvertUtils.dp2px(8),ConvertUtils.dp2px(8),ConvertUtils.dp2px(8));
      tvProgressText.getLayoutParams().width= ViewGroup.LayoutParams.WRAP_CONTENT;
      //设置圆角
      if(mData.size()==1){
         // One item rounds all four corners by 16dp. With more, the first item rounds its first
         // and fourth corners, the last item its second and third, and middle items stay square,
         // so only the ends of the row are rounded.
         tvProgressText.setCornerRadius(ConvertUtils.dp2px(16),ConvertUtils.dp2px(16),ConvertUtils.dp2px(16),ConvertUtils.dp2px(16));
      }else if(helper.getLayoutPosition()==0){
         tvProgressText.setCornerRadius(ConvertUtils.dp2px(16),0,0,ConvertUtils.dp2px(16));
      }else if(helper.getLayoutPosition()==mData.size()-1){
         tvProgressText.setCornerRadius(0,ConvertUtils.dp2px(16),ConvertUtils.dp2px(16),0);
      }else {
         tvProgressText.setCornerRadius(0,0,0,0);
      }

      tvProgressText.setText(item.getName());
      tvProgressText.setProgress(item.getProgress());

      helper.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            //找到当前应该更新的项目
            TaskDetailBean.ProjectExecutionBean executionBean = getCurrentBean();
            // Returns silently when every project has reached 100 (or the list is empty), or when
            // setTaskId passed editEnable false.
            if (executionBean == null || !editEnable) {
               return;
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("taskBigSmallProjectProgress", true);
            bundle.putLong("taskProjectId",executionBean.getProjectId());
            bundle.putLong("taskProjectExecutionId",executionBean.getId());
            bundle.putString("taskProjectName",executionBean.getName());
            bundle.putLong("taskId",mTaskId);
            bundle.putInt("currentType",mTaskStatus);
            bundle.putInt("currentProgress",executionBean.getProgress());
            // Only progressType 2 turns on the check box in the progress screen.
            bundle.putBoolean("showCheckBox", executionBean.getProgressType() == 2);
            bundle.putBoolean("needShowPopup",true);//是否需要弹出去阅判断
            // The cast needs the adapter's context to be an Activity.
            SysUtils.startActivity((Activity) mContext, ProjectNewProgressActivity.class, bundle);

         }
      });
   }

   /**
    * 找到当前应该更新的项目
    */
   public TaskDetailBean.ProjectExecutionBean getCurrentBean() {
      // Scans from the start. For example, progresses [100, 40, 0] return the second item, and
      // [100, 100] return null.
      for(int i=0; i<mData.size(); i++){
         if(mData.get(i).getProgress()<100){
            return mData.get(i);
         }
      }
      return null;
   }
}

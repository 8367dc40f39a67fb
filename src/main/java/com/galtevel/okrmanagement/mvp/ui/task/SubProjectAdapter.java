/*
 * Fills the sub-project cards of a task: comment and like counts, project name, responsible person
 * with a date range, and a two-part progress bar. setEditEnable must be called before binding,
 * because convert reads mEditEnable when deciding whether to show the "add responsible" prompt.
 * Item types 0, 1 and 2 share one layout and one binding path. Only type 0 cards with supporting
 * sub-tasks get a nested SubProjectChildAdapter list, which expands or collapses through a flag on
 * the item followed by a rebind of that position. Taps on the responsible text reach the host as
 * child clicks.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

/**
 * 子项目列表
 */
public class SubProjectAdapter extends BaseMultiItemQuickAdapter<TaskDetailBean, BaseViewHolder> {

   private boolean mEditEnable;

   //权限判断是否可编辑    负责人->负责人可编辑   无负责人->创建人可编辑
   public void setEditEnable(TaskDetailBean taskDetailBean) {
      // Reset first, so a null bean or a failed check turns editing off even after an earlier call
      // set it on.
      mEditEnable = false;
      if (taskDetailBean != null) {
         // When a responsible name exists, only the responsible user may edit, even if the current
         // user created the task. With no name, only the creator may edit.
         if(hasResponsible(taskDetailBean)){//判断是否有负责人,有的话  只有负责人有权限
            if (isResponsible(taskDetailBean)) {
               mEditEnable = true;
            }

         }else{//无负责人  只有创建者有权限
            if (isCreator(taskDetailBean)) {
               mEditEnable = true;
            }
         }
      }
   }

   public SubProjectAdapter(List<TaskDetailBean> data) {
      // Types 0, 2 and 1 are all mapped to the same layout, so convert treats them alike apart
      // from the type-0 nested list.
      super(data);
      //权重子项所需显示格式
      addItemType(0, R.layout.adapter_item_sub_project);
      addItemType(2, R.layout.adapter_item_sub_project);
      addItemType(1, R.layout.adapter_item_sub_project);
   }

   @Override
   protected void convert(BaseViewHolder helper, TaskDetailBean item) {
      switch (item.getItemType()) {
         case 0:
         case 1:
         case 2:
            // A zero count shows the label text in place of "0"; likes below follow the same rule.
            if (item.getEvaluateNum() == 0) {
               helper.setText(R.id.tvCommentNum, "评论");
            } else {
               helper.setText(R.id.tvCommentNum, String.valueOf(item.getEvaluateNum()));
            }
            if (item.getLikeNum() == 0) {
               helper.setText(R.id.tvLikeNum, "点赞");
            } else {
               helper.setText(R.id.tvLikeNum, String.valueOf(item.getLikeNum()));
            }
            helper.setChecked(R.id.tvLikeNum, item.isLike());
            //名称
            if (item.getTaskM() != null) {
               helper.setText(R.id.tvProjectName, item.getTaskM().getTaskComplexName());
               //负责人
               UserHeaderView userHeaderView=helper.getView(R.id.userHeaderView);
               // The avatar is filled from the responsible id and name on every bind; it is hidden
               // just below when the name is empty.
               userHeaderView.setUserHead(String.valueOf(item.getTaskM().getResponsibleId()),String.valueOf(item.getResponsibleName()),false,8);
               if (TextUtils.isEmpty(item.getResponsibleName())) {
                  // With no responsible person, editors get a blue "add responsible" prompt with a
                  // right arrow, and everyone else sees empty text.
                  if(mEditEnable){
                     helper.setText(R.id.tvResponsible, "添加责任人").setTextColor(R.id.tvResponsible, ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                     helper.<TextView>getView(R.id.tvResponsible).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_right_blue,0);
                  }else{
                     helper.setText(R.id.tvResponsible, "");
                  }
                  helper.setGone(R.id.userHeaderView,false);
               } else {
                  // Builds "name · start~end", both dates formatted with DATA_FORMAT_MM_DD_, in
                  // grey, and removes any arrow left by a recycled prompt.
                  helper.setText(R.id.tvResponsible, item.getResponsibleName() + " · "
                     +TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_MM_DD_) + "~"
                     +TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_MM_DD_))
                     .setTextColor(R.id.tvResponsible,ContextCompat.getColor(mContext, R.color.color_808080)
                  );
                  helper.setGone(R.id.userHeaderView,true);
                  helper.<TextView>getView(R.id.tvResponsible).setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
               }
               //进度
               DoubleNumberProgressBar progressBar=helper.getView(R.id.progressBar);
               // Confirmed progress fills only the main bar. Unconfirmed progress shows the last
               // confirmed value as the main bar and the pending gain as the second segment; for
               // example, last 30 and new 50 give 30 plus 20. No progress object gives zero for
               // both.
               if(item.getTaskM().getPosTaskProgressM()!=null){
                  if (item.getTaskM().getPosTaskProgressM().isConfirmed()){
                     progressBar.setProgress(item.getTaskM().getPosTaskProgressM().getProgress());
                     progressBar.setSecondProgress(0);
                  }else{
                     progressBar.setProgress(item.getTaskM().getPosTaskProgressM().getLastProgress());
                     progressBar.setSecondProgress(item.getTaskM().getPosTaskProgressM().getProgress()-item.getTaskM().getPosTaskProgressM().getLastProgress());
                  }
               }else{
                  progressBar.setProgress(0);
                  progressBar.setSecondProgress(0);
               }
            }
            // Makes tvResponsible a child-click target, so the host's item-child click listener
            // handles taps on it.
            helper.addOnClickListener(R.id.tvResponsible);
            //权重指标子项,并且有支撑项目
            if (item.getItemType() == 0 && item.getSubTasks() != null && !item.getSubTasks().isEmpty()) {
                  RecyclerView rlvChildProject=helper.getView(R.id.rlvChildProject);
                  // A vertical manager is set on each bind of the nested list.
                  rlvChildProject.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                  //触摸事件交给条目本身处理
                  rlvChildProject.setOnTouchListener(new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent event) {
                        // Sends the nested list's touches to the card's own view, so pressing
                        // inside the list acts like pressing the card. The card's answer decides
                        // whether the event counts as consumed.
                        return helper.itemView.onTouchEvent(event);
                     }
                  });
                  // A new child adapter is built on each bind, replacing whatever a recycled view
                  // held.
                  SubProjectChildAdapter subProjectChildAdapter = new SubProjectChildAdapter(item.getSubTasks());
                  subProjectChildAdapter.bindToRecyclerView(rlvChildProject);
                  //支撑项目的展开收起
                  helper.getView(R.id.ivExpand).setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                        //切换子节点展示与否
                        item.setSubProjectIsExpand(!item.isSubProjectIsExpand());
                        // Flips the flag on the bean, then rebinds only this position; convert
                        // reads the flag to choose the list visibility and the arrow icon.
                        notifyItemChanged(helper.getLayoutPosition());
                     }
                  });
                  // Keeps the name visible and shows the nested list only when the card is
                  // expanded.
                  helper.setGone(R.id.tvProjectName, true)
                     .setGone(R.id.rlvChildProject, item.isSubProjectIsExpand());
                  if(item.isSubProjectIsExpand()){
                     helper.setImageResource(R.id.ivExpand,R.drawable.ascending_order);
                     rlvChildProject.setVisibility(View.VISIBLE);
                  }else{
                     helper.setImageResource(R.id.ivExpand,R.drawable.descending_order);
                     rlvChildProject.setVisibility(View.GONE);
                  }
            } else {
               // Cards without supporting projects hide the list, which also clears one shown
               // earlier on a recycled view.
               helper.setGone(R.id.rlvChildProject, false);
            }
            break;
      }

   }
   private ColorStateList createColorStateList(int normal, int pressed) {
      int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{}};
      int[] colors = new int[]{normal, pressed};
      return new ColorStateList(states, colors);
   }

   /**
    * 负责人
    */
   private boolean isResponsible(TaskDetailBean detailBean) {
      // Compares the logged-in user's id with the task's responsible id, so LocalData must already
      // hold a user.
      return detailBean != null && detailBean.getTaskM() != null
         && LocalData.getInstance().getUser().getUserid() == (detailBean.getTaskM().getResponsibleId());
   }

   /**
    * 判断是否有负责人
    */
   private boolean hasResponsible(TaskDetailBean detailBean) {
      if (detailBean != null && detailBean.getTaskM()!=null){
         // Decides by name, not id: an empty or null responsible name counts as having no
         // responsible person.
         return !TextUtils.isEmpty(detailBean.getResponsibleName());
      }
      return false;
   }

   /**
    * 创建者
    */
   private boolean isCreator(TaskDetailBean detailBean) {
      // Same comparison as isResponsible, against the creator id.
      return detailBean != null && detailBean.getTaskM()!=null
         && LocalData.getInstance().getUser().getUserid() == (detailBean.getTaskM().getCreatorId());
   }
}

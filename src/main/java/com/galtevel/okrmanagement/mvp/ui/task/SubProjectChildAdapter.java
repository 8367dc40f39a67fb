/*
 * Fills the supporting sub-projects shown inside an expanded type-0 card of SubProjectAdapter. It
 * uses the same comment, like, responsible and progress display as that card but never offers an
 * edit prompt. The responsible line is empty when there is no name; otherwise it shows the name
 * and a start~end range. The progress bar splits into confirmed and pending parts the same way as
 * in the parent list.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * 支撑项目
 */
public class SubProjectChildAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {


   public SubProjectChildAdapter(List<TaskDetailBean> data) {
      super(R.layout.adapter_item_sub_project_child, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, TaskDetailBean item) {
      // Zero counts show the label text, not a number.
      if (item.getEvaluateNum() == 0){
         helper.setText(R.id.tvCommentNum,"评论");
      }else{
         helper.setText(R.id.tvCommentNum,String.valueOf(item.getEvaluateNum()));
      }
      if (item.getLikeNum() == 0){
         helper.setText(R.id.tvLikeNum,"点赞");
      }else{
         helper.setText(R.id.tvLikeNum,String.valueOf(item.getLikeNum()));
      }
      helper.setChecked(R.id.tvLikeNum, item.isLike());
      //名称
      if (item.getTaskM() != null) {
         helper.setText(R.id.tvProjectName, item.getTaskM().getTaskComplexName());
         UserHeaderView userHeaderView=helper.getView(R.id.userHeaderView);
         // The avatar is filled every bind and only hidden below when the name is empty.
         userHeaderView.setUserHead(String.valueOf(item.getTaskM().getResponsibleId()),
            String.valueOf(item.getResponsibleName()),false,8);
         // Without a name the responsible line is cleared and the avatar hidden; there is no "add"
         // prompt here, whatever the user's rights.
         if (TextUtils.isEmpty(item.getResponsibleName())) {
            helper.setText(R.id.tvResponsible, "");
            helper.setGone(R.id.userHeaderView,false);
         } else {
            // Shows "name · start~end" in grey and removes any drawable on the text view.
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
         // Confirmed: main bar holds progress, second segment 0. Unconfirmed: main bar holds
         // lastProgress, second segment holds progress minus lastProgress. For example, 60 after
         // 40 gives 40 plus 20. A missing progress object gives 0 and 0.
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
   }
   private ColorStateList createColorStateList(int normal, int pressed) {
      int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{}};
      int[] colors = new int[]{normal, pressed};
      return new ColorStateList(states, colors);
   }

   /**
    * 创建者
    */
   private boolean isCreator(TaskDetailBean detailBean) {
      return detailBean != null && detailBean.getTaskM()!=null
         && LocalData.getInstance().getUser().getUserid() == (detailBean.getTaskM().getCreatorId());
   }
}

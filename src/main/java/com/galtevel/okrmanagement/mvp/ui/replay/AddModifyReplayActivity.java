/*
 * Runs a four-step wizard for creating or editing a replay. initView reads the launch bundle and
 * decides between add and edit by whether a replay id arrived. initData builds the four step
 * fragments and a one-row progress strip. The int currentStep is the shared state:
 * switchFragmentSelf shows the matching fragment and buttons from it, and the inner adapter
 * repaints every progress marker from it. Next and save never change the step themselves; they
 * hand the work to the current step fragment, and in this class the step changes only through
 * setNextStep or the previous button.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.di.component.DaggerReplayComponent;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增修改复盘
 */
public class AddModifyReplayActivity extends OkrBaseActivity<ReplayPresenter> implements ReplayContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.previous_step_btn)
    Button previousStepBtn;
    @BindView(R.id.next_step_btn)
    Button nextStepBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;


    private ReplayProgressAdapter adapter;

    /**
     * Four labels, one per step, in step order, so step N highlights list index N-1 (step 3
     * highlights index 2).
     */
    private List<ReplayProgressBean> progressBeanList = new ArrayList<>();
    /**
     * 1-based step on screen, 1 to 4; the adapter reads it on every bind, so it must be set before
     * notifyDataSetChanged is called.
     */
    private int currentStep = 1;
    private ReplayStepOneFragment stepOneFragment;
    private ReplayStepTwoFragment stepTwoFragment;
    private ReplayStepThreeFragment stepThreeFragment;
    private ReplayStepFourFragment stepFourFragment;
    private FragmentManager fm;

    /**
     * Launch extras kept so the step-one fragment receives the same bundle.
     */
    private Bundle bundle;
    private String from;
    private String targetId;
    private String replayId;

    /**
     * Decided once in initView; a later setReplayId does not change it.
     */
    private boolean isAdd;

    /**
     * Which button, "nextStep" or "save", last asked the current step fragment to act, as reported
     * by getCurrentOperation.
     */
    private String currentOperation;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Container id, the same one used by the transaction in initData that adds the first step.
     */
    @Override
    protected int getFragmentContentId() {
        return R.id.content_layout;
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects the
     * presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReplayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Extras sit under the key "b"; when they are absent, from, targetId and replayId all stay
        // null.
        bundle = getIntent().getBundleExtra("b");
        if(bundle!=null){
            from = bundle.getString("from","AddActivity");
            targetId = bundle.getString("objectiveId","");
            replayId = bundle.getString("replayId","");
        }
        // A null or empty replay id means a new replay. With no bundle, replayId is null, isEmpty
        // returns true, isAdd becomes true and the title shows the add text.
        if(TextUtils.isEmpty(replayId)){
            isAdd = true;
            titleTv.setText("新增复盘");
        }else{
            titleTv.setText("修改复盘");
        }
        fm = getSupportFragmentManager();
        return R.layout.activity_add_modify_replay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is not cleared first, so calling initData a second time would append duplicate
        // labels.
        progressBeanList.add(new ReplayProgressBean("回顾目标"));
        progressBeanList.add(new ReplayProgressBean("溯源过程&评估结果"));
        progressBeanList.add(new ReplayProgressBean("分析原因"));
        progressBeanList.add(new ReplayProgressBean("总结经验"));
        // Four columns for four labels gives a single row of evenly spaced progress markers.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReplayProgressAdapter(R.layout.adapter_replay_progress, progressBeanList);
        recyclerView.setAdapter(adapter);

        // Only step one gets the launch bundle; the other three steps are created with null
        // arguments.
        stepOneFragment = ReplayStepOneFragment.getInstance(bundle);
        // Recorded as current before it is added, so the first switchFragment call starts from
        // step one.
        mCurrentFragment =  stepOneFragment;
        stepTwoFragment = ReplayStepTwoFragment.getInstance(null);
        stepThreeFragment = ReplayStepThreeFragment.getInstance(null);
        stepFourFragment = ReplayStepFourFragment.getInstance(null);
        fm.beginTransaction().add(R.id.content_layout,stepOneFragment).commit();
    }

    /**
     * All three buttons share this handler. Next and save record the operation and delegate to the
     * current step's fragment. At step 4 next does nothing, and its button is hidden there, while
     * save calls the step-four analysis request. Previous stops at step 1.
     */
    @OnClick({R.id.save_btn, R.id.previous_step_btn, R.id.next_step_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.next_step_btn:
                currentOperation = "nextStep";
                if(currentStep == 1){
                    stepOneFragment.saveOrMdfReplayRequest();
                }else if(currentStep == 2){
                    stepTwoFragment.doOperation();
                }else if(currentStep == 3){
                    stepThreeFragment.doOperation();
                }
                break;
            case R.id.previous_step_btn:
                if (currentStep > 1) {
                    currentStep--;
                }
                // Runs even when already at step 1, so the strip and buttons are still refreshed.
                switchFragmentSelf();
                break;
            case R.id.save_btn:
                currentOperation = "save";
                if(currentStep == 1){
                    stepOneFragment.saveOrMdfReplayRequest();
                }else if(currentStep == 2){
                    stepTwoFragment.doOperation();
                }else if(currentStep == 3){
                    stepThreeFragment.doOperation();
                }else if(currentStep == 4){
                    stepFourFragment.saveOrMdfReplayAnalysisRequest();
                }
                break;
        }
    }

    /**
     * Jumps straight to the given step with no range check. A value outside 1 to 4 matches no case
     * in switchFragmentSelf or in convert, so the fragment and buttons stay as they were and only
     * connector visibility and labels are redrawn.
     */
    public void setNextStep(int step){
        currentStep = step;
        switchFragmentSelf();
    }

    // stepTwo->stepThree->stepFour  都需要显示上一步按钮
    // stepFour 不需要显示下一步按钮
    private void switchFragmentSelf(){
        // Redrawn first so every progress marker re-reads currentStep.
        adapter.notifyDataSetChanged();
        // Previous is hidden only on step 1 and next only on step 4; save stays visible on every
        // step.
        switch(currentStep){
            case 1:
                previousStepBtn.setVisibility(View.GONE);
                nextStepBtn.setVisibility(View.VISIBLE);
                switchFragment(mCurrentFragment,stepOneFragment);
                break;
            case 2:
                previousStepBtn.setVisibility(View.VISIBLE);
                nextStepBtn.setVisibility(View.VISIBLE);
                switchFragment(mCurrentFragment,stepTwoFragment);
                break;
            case 3:
                previousStepBtn.setVisibility(View.VISIBLE);
                nextStepBtn.setVisibility(View.VISIBLE);
                switchFragment(mCurrentFragment,stepThreeFragment);
                break;
            case 4:
                previousStepBtn.setVisibility(View.VISIBLE);
                nextStepBtn.setVisibility(View.GONE);
                switchFragment(mCurrentFragment,stepFourFragment);
                break;
        }
    }

    public String getReplayId() {
        return replayId;
    }

    public void setReplayId(String replayId) {
        this.replayId = replayId;
    }

    public String getCurrentOperation() {
        return currentOperation;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Inner class rather than static, because convert reads the activity's currentStep directly.
     */
    public class ReplayProgressAdapter extends BaseQuickAdapter<ReplayProgressBean,BaseViewHolder>{

        public ReplayProgressAdapter(int layoutResId, @Nullable List<ReplayProgressBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReplayProgressBean item) {
            // For step N, positions before N-1 are shown as done, N-1 as current, and later ones
            // grey. Example at step 3: positions 0 and 1 get the done icon with both lines in the
            // theme color, position 2 gets the current icon with only its left line themed, and
            // position 3 is grey.
            switch(currentStep){
                case 1:
                    if (helper.getAdapterPosition() == 0) {
                        helper.setImageResource(R.id.image,R.drawable.yuan_dangqian);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.color_theme));
                    } else {
                        helper.setImageResource(R.id.image,R.drawable.yuan_huise);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.text_gray_888888));
                    }
                    // Nothing is done yet at step 1, so every connector uses the divider color.
                    helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                    helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                    break;
                case 2:
                    if (helper.getAdapterPosition() < 1) {
                        helper.setImageResource(R.id.image,R.drawable.yuan_wancheng);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.color_theme));
                        // Only the right line is set for position 0, because its left line is
                        // hidden further below.
                        helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.color_theme));
                    } else if(helper.getAdapterPosition() == 1){
                        helper.setImageResource(R.id.image,R.drawable.yuan_dangqian);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                    }
                     else {
                        helper.setImageResource(R.id.image,R.drawable.yuan_huise);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.text_gray_888888));
                         helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                         helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                    }
                    break;
                case 3:
                    if (helper.getAdapterPosition() < 2) {
                        helper.setImageResource(R.id.image,R.drawable.yuan_wancheng);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.color_theme));
                    } else if(helper.getAdapterPosition() == 2){
                        helper.setImageResource(R.id.image,R.drawable.yuan_dangqian);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                    }
                    else {
                        helper.setImageResource(R.id.image,R.drawable.yuan_huise);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.text_gray_888888));
                        helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                        helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                    }
                    break;
                case 4:
                    if (helper.getAdapterPosition() < 3) {
                        helper.setImageResource(R.id.image,R.drawable.yuan_wancheng);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.color_theme));
                    } else{
                        helper.setImageResource(R.id.image,R.drawable.yuan_dangqian);
                        helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.left_line,ContextCompat.getColor(mContext,R.color.color_theme));
                        helper.setBackgroundColor(R.id.right_line,ContextCompat.getColor(mContext,R.color.divide_line_color));
                    }
                    break;
            }
            // Visibility is reset on every bind because holders are reused. The first marker loses
            // its left connector and the last, index 3 with four labels, loses its right one.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.left_line, false);
                helper.setVisible(R.id.right_line, true);
            } else if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setVisible(R.id.left_line, true);
                helper.setVisible(R.id.right_line, false);
            } else {
                helper.setVisible(R.id.left_line, true);
                helper.setVisible(R.id.right_line, true);
            }

            helper.setText(R.id.name_tv, item.getName());
        }
    }

    /**
     * Holder for one step's label. Marker colors come from currentStep, not from the status field.
     */
    public static class ReplayProgressBean {

        private String name;

        private int status;

        public ReplayProgressBean() {
        }

        public ReplayProgressBean(String name) {
            this.name = name;
        }

        public ReplayProgressBean(String name, int status) {
            this.name = name;
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}

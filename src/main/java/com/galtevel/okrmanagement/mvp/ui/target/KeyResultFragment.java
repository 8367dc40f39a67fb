/*
 * Shows an objective's key results as a vertical list, opens a detail screen when a row is tapped,
 * and lets the responsible user delete a row after confirming. initData creates the adapter over
 * keyResultsDTOList, and setData later refills that same list in place. initData must therefore
 * run before setData. A confirmed delete goes through the presenter, and the deleteKeyResults
 * callback posts a CommonEvent with code 3 on EventBus rather than editing the list here. Rows
 * cast mContext to TargetDetailActivity to read the objective status, so the fragment only works
 * inside that activity.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class KeyResultFragment extends BaseFragment<TargetPresenter> implements TargetContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private KeyResultAdapter keyResultAdapter;
    /**
     * Shared by reference with the adapter; it is cleared and refilled, never reassigned, so the
     * adapter keeps seeing the current rows.
     */
    private List<KeyResultsDTO> keyResultsDTOList = new ArrayList<>();

    /**
     * The bundle is stored as fragment arguments, so it survives the fragment being recreated.
     */
    public static KeyResultFragment getInstance(Bundle bundle){
        KeyResultFragment keyResultFragment = new KeyResultFragment();
        keyResultFragment.setArguments(bundle);
        return keyResultFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter here; the request methods below need it to have run first.
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
        // against any container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_key_result,null);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        keyResultAdapter = new KeyResultAdapter(R.layout.adapter_key_result_item, keyResultsDTOList);
        // setEmptyView by layout id inflates against the bound RecyclerView, so binding must come
        // before it.
        keyResultAdapter.bindToRecyclerView(recyclerView);
        keyResultAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(keyResultAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a non-null list of KeyResultsDTO; any other value fails at the cast or at
        // addAll.
        keyResultsDTOList.clear();
        List<KeyResultsDTO> keyResultss = (List<KeyResultsDTO>) data;
        keyResultsDTOList.addAll(keyResultss);
        keyResultAdapter.notifyDataSetChanged();
    }

    /**
     * 获取关键结果列表
     */
    private void getKRListRequest(String objectiveId){
        Map<String,String> params = new HashMap<>();
        params.put("parentId",objectiveId);
        params.put("taskTypes",objectiveId);
        params.put("status",objectiveId);
        params.put("responsible",objectiveId);
        params.put("created",objectiveId);
        params.put("relationshipId",objectiveId);
        params.put("relationshipModuleId",objectiveId);
        params.put("page",objectiveId);
        params.put("pageSize",objectiveId);
        // The result is handled outside this method; the rows here change only when setData is
        // called.
        mPresenter.getKRList(params);
    }

    /**
     * 删除关键结果
     */
    private void deleteKeyResultsRequest(String krId){
        Map<String,String> params = new HashMap<>();
        params.put("krId",krId);
        // Results come back through deleteKeyResults below.
        mPresenter.deleteKeyResults(params);
    }

    @Override
    public void deleteKeyResults(boolean result) {
        // A false result shows nothing and leaves the list as it is.
        if(result){
            ToastUtils.showShort("删除成功");
            // The deleted row stays visible until setData is called again with fresh data.
            EventBus.getDefault().post(new CommonEvent<>(3));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * An inner class, so row listeners can call deleteKeyResultsRequest and reach mContext.
     */
    public class KeyResultAdapter extends BaseQuickAdapter<KeyResultsDTO, BaseViewHolder> {

        public KeyResultAdapter(int layoutResId, List<KeyResultsDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final KeyResultsDTO keyResultsDTO) {
            // A null or empty name becomes "", so a recycled row never keeps text from an earlier
            // item.
            baseViewHolder.setText(R.id.key_result_no_tv, TextUtils.isEmpty(keyResultsDTO.getKeyResultsM().getKrName())? "" : keyResultsDTO.getKeyResultsM().getKrName());
            //1:正常（绿色）；2:有风险（黄色）；3：失控（红色）
            if("1".equals(keyResultsDTO.getKeyResultsM().getKrStatus())){
                baseViewHolder.setBackgroundRes(R.id.status_tv,R.drawable.list_status_green_bg)
                        .setText(R.id.status_tv,"没问题");
            }else if("2".equals(keyResultsDTO.getKeyResultsM().getKrStatus())){
                baseViewHolder.setBackgroundRes(R.id.status_tv,R.drawable.list_status_yellow_bg)
                        .setText(R.id.status_tv,"有风险");
            }else if("3".equals(keyResultsDTO.getKeyResultsM().getKrStatus())){
                baseViewHolder.setBackgroundRes(R.id.status_tv,R.drawable.list_status_red_bg)
                .setText(R.id.status_tv,"失控");
            }
            baseViewHolder.setText(R.id.responsible_person_tv, TextUtils.isEmpty(keyResultsDTO.getKrResponsibleName())? "" : keyResultsDTO.getKrResponsibleName());
            ProgressBar progressBar = baseViewHolder.getView(R.id.weight_progress);
            // krProcess feeds both the bar and weight_tv, which shows it through numberFormat with
            // 2 plus a percent sign.
            BusinessUtil.setProgress(progressBar, keyResultsDTO.getKeyResultsM().getKrProcess());
            baseViewHolder.setText(R.id.weight_tv,BusinessUtil.numberFormat(keyResultsDTO.getKeyResultsM().getKrProcess(),2) + "%");
                    // weightPercent is treated as a fraction and scaled by 100 before formatting,
                    // so 0.25 becomes 25.0 before numberFormat and the appended "%".
                    baseViewHolder.setText(R.id.weight_percent_tv,BusinessUtil.numberFormat(keyResultsDTO.getWeightPercent()*100.0,2) + "%")
                    .setText(R.id.degree_tv,TextUtils.isEmpty(keyResultsDTO.getKeyResultsM().getKrProcessDesc())? "" : keyResultsDTO.getKeyResultsM().getKrProcessDesc())
            .setText(R.id.deadline_time_tv, TimeUtils.long2String(keyResultsDTO.getKeyResultsM().getKrEndTime(),TimeUtils.DEFAULT_FORMAT));
            // Exactly one branch fires: 0 shows the due-today text, a positive count such as 4
            // shows 4天, and a negative count such as -3 switches the label and shows Math.abs,
            // giving 3天.
            if(keyResultsDTO.getRemainingDays() == 0){
                baseViewHolder.setText(R.id.left_time_desc_tv,"剩余:").setText(R.id.left_time_tv,"今日到期");
            }else if(keyResultsDTO.getRemainingDays() > 0){
                baseViewHolder.setText(R.id.left_time_desc_tv,"剩余:").setText(R.id.left_time_tv,keyResultsDTO.getRemainingDays()+"天");
            }else if(keyResultsDTO.getRemainingDays() < 0){
                baseViewHolder.setText(R.id.left_time_desc_tv,"逾期:").setText(R.id.left_time_tv,Math.abs(keyResultsDTO.getRemainingDays())+"天");
            }
            // The user id is turned into a string to compare with krResponsible; the delete icon
            // is shown only to that person, and only while the objective status is not 2. setGone
            // with true makes the view visible.
            if((LocalData.getInstance().getUser().getUserid()+"").equals(keyResultsDTO.getKeyResultsM().getKrResponsible())
                    && (((TargetDetailActivity) mContext).getTargetDetailBean().getObjectiveM().getObjectiveStatus() != 2)){
                baseViewHolder.setGone(R.id.operation_img,true);
            }else{
                baseViewHolder.setGone(R.id.operation_img,false);
            }
            // A new listener is set on every bind, replacing the one from whichever item this
            // holder showed before.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives krId as a string, with the objective module type
                    // as relationshipModuleId.
                    bundle.putString("krId",keyResultsDTO.getKeyResultsM().getKrId()+"");
                    bundle.putInt("relationshipModuleId",EnumConstant.ModuleEnum.OBJECTIVE.getType());
                    SysUtils.startActivity((Activity) mContext, KeyResultDetailActivity.class, bundle);
                }
            });
            // This listener is attached even when the icon is gone, but a gone view cannot be
            // tapped.
            baseViewHolder.getView(R.id.operation_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the first listener acts; the second one closes the dialog without doing
                    // anything.
                    DialogUtil.showChooseDialog(mContext, "","是否删除该关键结果？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteKeyResultsRequest(keyResultsDTO.getKeyResultsM().getKrId()+"");
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            });
        }
    }
}

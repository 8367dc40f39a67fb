/*
 * Shows a man-hour or cost template tree for one contrast and lets the user pick leaf items.
 * initView reads the ids from the intent's "b" bundle; initData sets up the list and asks the
 * presenter for the tree. The listManHour or listCost callback refills the shared list, sets each
 * node's contrast id to its parent's id and numbers its depth. Confirm fills each picked item's
 * contrastData with its ids and name, posts the picks on EventBus as event 33 and closes.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelDetailBean;
import com.galtevel.okrmanagement.bean.ContrastModelHourBean;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ModelItemAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 模板数据
 */
public class ModelDetailActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String contrastName;
    /**
     * 0 selects man-hour requests and any other value selects cost; at confirm only 0 and 1 fill
     * the hour data and post the event.
     */
    private int modelType;//模板类型0工时 1成本
    private String contrastId;
    private String projectId,projectName;//工程信息
    /**
     * Not reassigned in this class, so the single-pick branch in the item click runs only if this
     * is changed.
     */
    private boolean isMulChoose = true;//是否多选
    /**
     * The same list instance is given to the adapter, so the callbacks clear and refill it in
     * place rather than replacing it.
     */
    private List<ContrastModelHourBean> modelHourList = new ArrayList<>();
    private ModelItemAdapter adapter;
    /**
     * Holds the checked leaf items in click order; items are added on check and removed on
     * uncheck.
     */
    private List<ContrastModelHourBean> chooseModelList = new ArrayList<>();//选择的模板选项

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter, so it must run before initData uses mPresenter.
        DaggerThreeContrastComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Missing keys fall back to empty strings and type 0; with no bundle at all the fields
        // keep their Java defaults.
        Bundle bundleMap = getIntent().getBundleExtra("b");
        if(bundleMap!=null) {
            contrastId = bundleMap.getString("contrastId","");
            contrastName = bundleMap.getString("contrastName","");
            modelType = bundleMap.getInt("modelType",0);
            projectId = bundleMap.getString("projectId","");
            projectName = bundleMap.getString("projectName","");
        }
        titleTv.setText(StringUtils.isTrimEmpty(contrastName)?"":contrastName);
        return R.layout.activity_model_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ModelItemAdapter(true,modelHourList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ModelItemAdapter.OnItemClick() {
            @Override
            public void onItemClick(ContrastModelHourBean modelHourBean, int position) {
                if(isMulChoose) {
                    // Nodes with children cannot be picked; only leaves toggle.
                    if(modelHourBean.children!=null && modelHourBean.children.size()>0) {
                        return;
                    }
                    modelHourBean.setChecked(!modelHourBean.isChecked);
                    if(modelHourBean.isChecked) {
                        chooseModelList.add(modelHourBean);
                    }else{
                        chooseModelList.remove(modelHourBean);
                    }
                    // Only the clicked row is redrawn, to show its new check state.
                    adapter.notifyItemChanged(position);
                }else {
                    // Single pick returns the chosen item in the result intent and closes the
                    // screen.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    setResult(Activity.RESULT_OK, intent);
                    bundle.putSerializable("modelHourBean",modelHourBean);
                    intent.putExtras(bundle);
                    SysUtils.finish(ModelDetailActivity.this);
                }
            }
        });
        // With no contrast id no request is sent and the list stays empty.
        if(!StringUtils.isTrimEmpty(contrastId)) {
            if(modelType == 0){
                listManHourRequest();
            }else {
                listCostRequest();
            }
        }
    }

    @OnClick({R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn: {
                // With nothing picked a toast is shown and the screen stays open.
                if (chooseModelList.size() <= 0) {
                    ToastUtils.showShort("请选择模板项");
                    return;
                }
                for(ContrastModelHourBean modelHourBean:chooseModelList){
                    // Existing hour data has its times, cost and work time set to zero; a missing
                    // one is created new, so every picked item carries data for the event.
                    if(modelHourBean.contrastData != null){
                        modelHourBean.contrastData.setStartTime(0L);
                        modelHourBean.contrastData.setEndTime(0L);
                        modelHourBean.contrastData.setCost(0.0);
                        modelHourBean.contrastData.setWorkTime(0.0);
                    }else{
                        modelHourBean.contrastData = new ContrastDetailBean.ContrastHourBean();
                    }
                    if(modelType == 0){
                        // The id fields take the item's id, its parent id stored by
                        // resetContrastId, and its name.
                        modelHourBean.contrastData.setManHourId(modelHourBean.getId());
                        modelHourBean.contrastData.setManHourModelId(modelHourBean.contrastId);
                        modelHourBean.contrastData.setManHourName(modelHourBean.getName());
                    }else if(modelType == 1){
                        modelHourBean.contrastData.setCostId(modelHourBean.getId());
                        modelHourBean.contrastData.setCostModelId(modelHourBean.contrastId);
                        modelHourBean.contrastData.setCostName(modelHourBean.getName());
                    }
                }
                // Event 33 carries project id and name only for man-hour templates; the cost form
                // has two fewer arguments.
                if(modelType==0) {
                    //接收对比信息
                    EventBus.getDefault().post(new CommonEvent<>(33, chooseModelList , contrastId,contrastName,projectId,projectName,String.valueOf(modelType)));
                }else if(modelType==1) {
                    //接收对比信息
                    EventBus.getDefault().post(new CommonEvent<>(33, chooseModelList , contrastId,contrastName,String.valueOf(modelType)));
                }
                SysUtils.finish(this);
                break;
            }
        }
    }

    /**
     *  获取工时模板信息
     */
    private void listManHourRequest(){
        // Both requests send the contrast id with root=true; the tree comes back through
        // listManHour or listCost.
        Map<String,Object> map = new HashMap<>();
        map.put("contrastId",contrastId);
        map.put("root",true);
        mPresenter.listManHour(map);
    }

    /**
     *  获取成本模板信息
     */
    private void listCostRequest(){
        Map<String,Object> map = new HashMap<>();
        map.put("contrastId",contrastId);
        map.put("root",true);
        mPresenter.listCost(map);
    }

    @Override
    public void listManHour(ContrastModelDetailBean bean) {
        // Cleared before the null check, so a null or empty response leaves an empty list on
        // screen.
        modelHourList.clear();
        if(bean!=null && bean.getList()!=null) {
            // Parent ids are set before the list is copied; with no contrast object the items keep
            // the ids they came with.
            if(bean.getContrast()!=null){
                resetContrastId(bean.getList(),bean.getContrast().getId());
            }
            modelHourList.addAll(bean.getList());
            buildTreeListLevel(modelHourList,1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void listCost(ContrastModelDetailBean bean) {
        modelHourList.clear();
        if(bean!=null && bean.getList()!=null) {
            if(bean.getContrast()!=null){
                resetContrastId(bean.getList(),bean.getContrast().getId());
            }
            modelHourList.addAll(bean.getList());
            buildTreeListLevel(modelHourList,1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Gives every node its parent's id: top-level nodes get the contrast id, deeper ones their
     * parent node's id. Example: contrast C, node N1 with child N2 gives N1 C and N2 N1.
     */
    private void resetContrastId(List<ContrastModelHourBean> list,String parentId){
        if(list==null || list.isEmpty()){
            return;
        }
        for(ContrastModelHourBean modelHourBean:list){
            modelHourBean.setContrastId(parentId);
            resetContrastId(modelHourBean.getChildren(),modelHourBean.getId());
        }
    }

    /**
     * Each child gets its parent's level plus one and recurses; a leaf changes nothing.
     */
    private void buildTreeItemLevel(ContrastModelHourBean bean,int levelNext){
        if(bean.children!=null && bean.children.size()>0) {
            levelNext++;
            for (ContrastModelHourBean contrastModelHourBean : bean.children) {
                contrastModelHourBean.level = levelNext;
                buildTreeItemLevel(contrastModelHourBean,levelNext);
            }
        }
    }

    /**
     * Top-level nodes get the given level and their subtrees count down from it. Example: start 1
     * gives roots 1, children 2, grandchildren 3.
     */
    private void buildTreeListLevel(List<ContrastModelHourBean> list,int levelNext){
        for (ContrastModelHourBean contrastModelHourBean : list) {
            contrastModelHourBean.level = levelNext;
            buildTreeItemLevel(contrastModelHourBean,contrastModelHourBean.level);
        }
    }
}

/*
 * Lets the user review and confirm the model chosen for one project, then returns the edited
 * project bean as this screen's result. initView reads the bean from the launching intent before
 * the layout is inflated, and initData then fills the bound views from it: the model name link and
 * the list of hour items. The model name opens a detail screen, and the switch link opens a model
 * picker; both are sent modelType 0 and the project's id and name. Submit writes the model and
 * item list back into the same bean. A sticky event bus subscriber closes the screen when an event
 * with code 33 arrives.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastModelHourBean;
import com.galtevel.okrmanagement.bean.TodayPlanProjectBean;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目层面模型选择
 */
public class ProjectSelectModelActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View {
    @BindView(R.id.switch_model_tv)
    RTextView switchModelTv;
    @BindView(R.id.hour_model_name_tv)
    TextView hourModelNameTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//已选模型列表

    /**
     * Created in initData over chooseModelList, so both always refer to the same list.
     */
    private SelectModelItemAdapter adapter;
    /**
     * The adapter's backing list. It is filled in place with addAll so the adapter keeps seeing
     * this same instance, and submit writes it back to the bean.
     */
    private List<ContrastModelHourBean> chooseModelList = new ArrayList<>();
    /**
     * Model id and name copied from the incoming bean. They stay null when both are blank, and a
     * blank modelId blocks submit.
     */
    private String modelName;
    private String modelId;
    private TodayPlanProjectBean todayPlanProjectBean;//上个界面传递过来的bean


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects the
        // presenter and error handler.
        DaggerThreeContrastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This runs before the layout id is returned, so the bean is ready when initData runs. A
        // missing bundle under key "b" leaves the bean null, and initData then fills nothing.
        Bundle bun = getIntent().getBundleExtra("b");
        if (bun != null) {
            todayPlanProjectBean = (TodayPlanProjectBean) bun.getSerializable("todayPlanProject");
        }
        return R.layout.activity_project_select_model;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Underlines the model name so it reads as a link. setFlags replaces all of the paint's
        // flags, so anti-aliasing is turned back on in the next line.
        hourModelNameTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        hourModelNameTv.getPaint().setAntiAlias(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SelectModelItemAdapter(chooseModelList);
        recyclerView.setAdapter(adapter);
        if (todayPlanProjectBean != null) {
            titleTv.setText(StringUtils.isTrimEmpty(todayPlanProjectBean.getProjectName()) ? "" : todayPlanProjectBean.getProjectName());
            // The model row is hidden only when both the id and the name are blank. If either has
            // text, both are copied; for example, a blank id with name "A" shows "A" but still
            // fails the submit check.
            if (StringUtils.isTrimEmpty(todayPlanProjectBean.getModelId()) && StringUtils.isTrimEmpty(todayPlanProjectBean.getModelName())) {
                hourModelNameTv.setVisibility(View.GONE);
            } else {
                modelId = todayPlanProjectBean.getModelId();
                modelName = todayPlanProjectBean.getModelName();
                hourModelNameTv.setVisibility(View.VISIBLE);
                hourModelNameTv.setText(modelName);
            }
            // Items are appended to the existing list rather than replacing it, because the
            // adapter holds that same list instance.
            if (todayPlanProjectBean.getList() != null && todayPlanProjectBean.getList().size() > 0) {
                chooseModelList.addAll(todayPlanProjectBean.getList());
                adapter.notifyDataSetChanged();
            }
        }

    }

    @OnClick({R.id.hour_model_name_tv, R.id.submit_btn, R.id.switch_model_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Submit needs a non-blank model id and at least one hour item. Otherwise a toast
                // asks the user to choose a template, and no result is set.
                if (StringUtils.isTrimEmpty(modelId) || chooseModelList.size() <= 0) {
                    ToastUtils.showShort("请选择模板");
                    return;
                }
                todayPlanProjectBean.setModelId(modelId);
                todayPlanProjectBean.setModelName(modelName);
                todayPlanProjectBean.setList(chooseModelList);
                // setResult receives this intent object before the bundle is attached. The extras
                // are put onto the same object before finish, so they travel with the result.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                setResult(RESULT_OK, intent);
                bundle.putSerializable("todayPlanProject", todayPlanProjectBean);
                intent.putExtras(bundle);
                SysUtils.finish(this);
                break;
            case R.id.hour_model_name_tv:
                // Opens the detail screen for the current model. The id and name passed here may
                // be null if the incoming bean had no model.
                bundle = new Bundle();
                bundle.putString("contrastId", modelId);
                bundle.putString("contrastName", modelName);
                bundle.putInt("modelType", 0);//这个时候选的模型一定是项目层面模型
                bundle.putString("projectId", todayPlanProjectBean.getProjectId());
                bundle.putString("projectName", todayPlanProjectBean.getProjectName());
                SysUtils.startActivity(this, ModelDetailActivity.class, bundle);

                break;
            case R.id.switch_model_tv:
                // Opens the model picker with only the project id and name; the current model is
                // not passed.
                bundle = new Bundle();
                bundle.putInt("modelType", 0);//这个时候选的模型一定是项目层面模型
                bundle.putString("projectId", todayPlanProjectBean.getProjectId());
                bundle.putString("projectName", todayPlanProjectBean.getProjectName());
                SysUtils.startActivity(this, SelectModelActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered once it registers. Code 33 closes the screen, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 33:
                SysUtils.finish(this);
                break;
            default:
                break;
        }
    }

    /**
     * Shows each chosen hour item as its name followed by "(h)". A null or blank name shows just
     * "(h)".
     */
    public class SelectModelItemAdapter extends BaseQuickAdapter<ContrastModelHourBean, BaseViewHolder> {

        public SelectModelItemAdapter(List<ContrastModelHourBean> data) {
            super(R.layout.adapter_select_model_item, data);
        }

        public SelectModelItemAdapter(int layoutResId, List<ContrastModelHourBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContrastModelHourBean item) {
            String planPointName = StringUtils.isTrimEmpty(item.getName()) ? "" : item.getName();
            helper.setText(R.id.name_tv, planPointName + "(h)");
        }
    }
}

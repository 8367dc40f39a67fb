/*
 * Lets the user add or edit one performance appraisal entry and return it to the calling screen;
 * the entry is either a KPI (type 0) or a key work item (type 1). The caller's extras bundle "b"
 * supplies the existing item, its list position and the type. initData adapts the labels and
 * visible sections to the type and fills the inputs from an existing item. On the add button,
 * onClick checks the required fields in order, writes the input into the item (creating one if
 * none was passed) and sends it back with the position as the activity result.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

/**
 * Description 销售-PBC任务成果/新增KPI/新增重点工作
 */
public class AddPBCTaskAchievementActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {
    @BindView(R.id.check_process_et)
    EditText checkProcessEt;
    @BindView(R.id.weight_et)
    EditText weightEt;
    @BindView(R.id.kpi_layout)
    LinearLayout kpiLayout;
    @BindView(R.id.challenge_et)
    EditText challengeEt;
    @BindView(R.id.normal_et)
    EditText normalEt;
    @BindView(R.id.bottom_et)
    EditText bottomEt;
    @BindView(R.id.important_work_layout)
    LinearLayout importantWorkLayout;
    @BindView(R.id.indicator_et)
    LimitNumTipEditText indicatorEt;
    @BindView(R.id.score_level_et)
    LimitNumTipEditText scoreLevelEt;
    @BindView(R.id.check_process_desc_tv)
    TextView checkProcessDescTv;
    @BindView(R.id.indicator_desc_tv)
    TextView indicatorDescTv;
    @BindView(R.id.score_level_desc_tv)
    TextView scoreLevelDescTv;
    /**
     * The item being edited; null means a new item, which onClick creates on first save. It is set
     * only from the incoming extras.
     */
    private PosMarketingPBCDTO.PerformanceAppraisal dataItem;
    /**
     * List position echoed back unchanged in the result so the caller can locate the item. It is
     * -1 when the extras lack it, and 0 when no bundle "b" was passed at all.
     */
    private int position;

    /**
     * 新增界面类型：0：新增KPI；1：新增重点工作
     */
    private int type;

    /**
     * Builds the StrategyWorkDecodeComponent from the app component with this activity as its
     * view, then injects this activity, which supplies its presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        // Without the "b" bundle all three fields keep their defaults: dataItem null, position 0
        // and type 0, so the screen opens as a new KPI.
        Bundle mBundle = getIntent().getBundleExtra("b");
        if (mBundle != null) {
            dataItem = (PosMarketingPBCDTO.PerformanceAppraisal) mBundle.getSerializable("data_item");
            position = mBundle.getInt("position", -1);
            type = mBundle.getInt("type", 0);
        }
        return R.layout.activity_add_task_achievement;
    }

    @Override
    public void initData(Bundle bundle) {
        // Any type other than 0 or 1 skips both branches, leaving the labels and section
        // visibility as the layout defines them.
        if (type == 0) {
            // The title uses the edit wording whenever an existing item was passed in, and the add
            // wording otherwise.
            titleTv.setText(dataItem == null ? "新增KPI" : "编辑KPI");
            checkProcessDescTv.setText("KPI");
            indicatorDescTv.setText("指标要求");
            // Only the KPI type shows the challenge, normal and minimum inputs; both types show
            // the key work section.
            kpiLayout.setVisibility(View.VISIBLE);
            importantWorkLayout.setVisibility(View.VISIBLE);

            BusinessUtil.judgeEditInputTwo(challengeEt);
            BusinessUtil.judgeEditInputTwo(normalEt);
            BusinessUtil.judgeEditInputTwo(bottomEt);
        } else if (type == 1) {
            titleTv.setText(dataItem == null ? "新增重点工作" : "编辑重点工作");
            checkProcessDescTv.setText("重点工作");
            indicatorDescTv.setText("指标说明");
            // Hiding the KPI section matches onClick, which neither validates nor writes
            // challenge, normal or minimum for type 1.
            kpiLayout.setVisibility(View.GONE);
            importantWorkLayout.setVisibility(View.VISIBLE);
        }
        indicatorEt.setHintText("请输入");
        scoreLevelEt.setHintText("请输入");

        // Range check on the weight runs after every edit. Empty text is ignored, and text that
        // does not parse yet (such as "-" or ".") is left alone. A value outside 0 to 100, for
        // example 150, clears the field and shows a toast; clearing calls this watcher again with
        // empty text, which the length check ends.
        weightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    double value;
                    try {
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (value > 100 || value < 0) {
                        weightEt.setText("");
                        ToastUtils.showShort("权重取值范围为0到100");
                    }
                }
            }
        });

        // Prefill runs after the weight watcher is attached, so a stored weight outside 0 to 100
        // is cleared as soon as it is shown.
        if (dataItem != null) {
            checkProcessEt.setText(StringUtils.isTrimEmpty(dataItem.getAssessmentItems()) ? "" : dataItem.getAssessmentItems());
            // Null numeric values show as empty text; other values go through
            // BusinessUtil.numberFormat with 2 as its second argument.
            weightEt.setText(dataItem.getWeight() == null ? "" : BusinessUtil.numberFormat(dataItem.getWeight(), 2));
            challengeEt.setText(dataItem.getChallenge() == null ? "" : BusinessUtil.numberFormat(dataItem.getChallenge(), 2));
            normalEt.setText(dataItem.getNormal() == null ? "" : BusinessUtil.numberFormat(dataItem.getNormal(), 2));
            bottomEt.setText(dataItem.getMinimal() == null ? "" : BusinessUtil.numberFormat(dataItem.getMinimal(), 2));
            indicatorEt.setText(StringUtils.isTrimEmpty(dataItem.getIndexRequirements()) ? "" : dataItem.getIndexRequirements());
            scoreLevelEt.setText(StringUtils.isTrimEmpty(dataItem.getGradingScale()) ? "" : dataItem.getGradingScale());
        }
    }

    /**
     * Validates in screen order and stops at the first empty field, naming it in a toast; text
     * made only of whitespace counts as empty. The KPI and indicator prompts take their wording
     * from the label TextViews, so they follow the type chosen in initData.
     */
    @OnClick({R.id.add_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.add_btn) {
            if (StringUtils.isTrimEmpty(checkProcessEt.getText().toString())) {
                ToastUtils.showShort("请输入" + checkProcessDescTv.getText().toString());
                return;
            }
            if (StringUtils.isTrimEmpty(weightEt.getText().toString())) {
                ToastUtils.showShort("请输入权重");
                return;
            }
            // Challenge, normal and minimum are required only for KPIs.
            if (type == 0) {
                if (StringUtils.isTrimEmpty(challengeEt.getText().toString())) {
                    ToastUtils.showShort("请输入挑战");
                    return;
                }
                if (StringUtils.isTrimEmpty(normalEt.getText().toString())) {
                    ToastUtils.showShort("请输入正常");
                    return;
                }
                if (StringUtils.isTrimEmpty(bottomEt.getText().toString())) {
                    ToastUtils.showShort("请输入保底");
                    return;
                }
            }
            if (StringUtils.isTrimEmpty(indicatorEt.getText().toString())) {
                ToastUtils.showShort("请输入" + indicatorDescTv.getText().toString());
                return;
            }
            if (StringUtils.isTrimEmpty(scoreLevelEt.getText().toString())) {
                ToastUtils.showShort("请输入" + scoreLevelDescTv.getText().toString());
                return;
            }
            // A new item is created only on the first save; editing reuses the passed-in object
            // and overwrites its fields.
            if (dataItem == null) {
                dataItem = new PosMarketingPBCDTO.PerformanceAppraisal();
            }
            dataItem.setAssessmentItems(checkProcessEt.getText().toString());
            dataItem.setWeight(Double.parseDouble(weightEt.getText().toString()));
            dataItem.setIndexRequirements(indicatorEt.getText());
            // For key work items the three KPI values are left as they already were on the item.
            if (type == 0) {
                dataItem.setChallenge(Double.parseDouble(challengeEt.getText().toString()));
                dataItem.setNormal(Double.parseDouble(normalEt.getText().toString()));
                dataItem.setMinimal(Double.parseDouble(bottomEt.getText().toString()));
            }
            dataItem.setGradingScale(scoreLevelEt.getText());
            // The bundle is filled after setResult, but into the same Intent object passed there,
            // so the caller receives data_item and position.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            setResult(RESULT_OK, intent);
            bundle.putSerializable("data_item", dataItem);
            bundle.putInt("position", position);
            intent.putExtras(bundle);
            SysUtils.finish(this);
        }
    }
}

/*
 * Shows the current user's attendance rules: team, work hours, flexible time, lateness rule and
 * the list of allowed check-in addresses. initData fills the name labels, builds the address list,
 * then asks the presenter for the rules. The presenter answers through getRuleInfo, which fills
 * the text views and refills the list shared with the adapter. Tapping the hours or address header
 * shows or hides that section.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.RuleInfoBean;
import com.galtevel.okrmanagement.bean.WorkCheckRuleBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent;
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract;
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.RuleFieldItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkCheckRuleActivity extends OkrBaseActivity<WorkCheckPresenter> implements WorkCheckContract.View {
    @BindView(R.id.first_name_tv)
    TextView firstNameTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.work_check_team_tv)
    TextView workCheckTeamTv;
    @BindView(R.id.work_check_time_img)
    ImageView workCheckTimeImg;
    @BindView(R.id.work_check_field_img)
    ImageView workCheckFieldImg;
    @BindView(R.id.work_time_layout)
    LinearLayout workTimeLayout;
    @BindView(R.id.work_time_tv)
    TextView workTimeTv;
    @BindView(R.id.elastic_tv)
    TextView elasticTv;
    @BindView(R.id.late_tv)
    TextView lateTv;
    @BindView(R.id.field_recycler_view)
    RecyclerView fieldRecyclerView;
    private RuleFieldItemAdapter fieldItemAdapter;
    /**
     * Shared with fieldItemAdapter: getRuleInfo clears and refills this same list in place, then
     * notifies the adapter, so the reference must never be replaced.
     */
    private List<WorkCheckRuleBean.SignAddressBean> fieldBeanList=new ArrayList<>();

    private List<View> viewList=new ArrayList<>();



    /**
     * Builds the work-check component from the app component with this activity as the view, then
     * injects the presenter and error handler.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // titleTv comes from the base activity; the title reads "Attendance rules".
        titleTv.setText("考勤规则");
        return R.layout.activity_work_check_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String userName = LocalData.getInstance().getUser().getUserName();
        // Shows the last two characters, e.g. a four-character name "abcd" gives "cd"; a
        // one-character name is shown whole, and a null or whitespace-only name gives an empty
        // label.
        if (!StringUtils.isTrimEmpty(userName) && userName.length() >= 2) {
            firstNameTv.setText(userName.substring(userName.length() - 2));
        } else {
            firstNameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);
        }
        nameTv.setText(StringUtils.isTrimEmpty(userName) ? "" : userName);
        viewList.add(workTimeLayout);
        // Must precede the request, because getRuleInfo calls notifyDataSetChanged on
        // fieldItemAdapter, which initFieldData creates.
        initFieldData();
        getRuleInfoRequest();
    }

    /**
     * Each header toggles only its own section; the arrow images are not changed here.
     */
    @OnClick({R.id.work_check_time_layout, R.id.work_check_field_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_check_time_layout:
                setShow(workTimeLayout);
                break;
            case R.id.work_check_field_layout:
                setShow(fieldRecyclerView);
                break;
            default:
                break;
        }
    }

    /**
     * 展开隐藏
     */
    private void setShow(View view) {
        // Hiding uses GONE so a collapsed section frees its space; an INVISIBLE view also counts
        // as hidden and becomes VISIBLE on the next tap.
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化考勤范围
     */
    private void initFieldData() {
        viewList.add(fieldRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Addresses are listed top to bottom.
        fieldRecyclerView.setLayoutManager(linearLayoutManager);
        fieldItemAdapter = new RuleFieldItemAdapter(fieldBeanList);
        fieldRecyclerView.setAdapter(fieldItemAdapter);
    }
    /**
     * 请求考勤规则
     */
    private void getRuleInfoRequest(){
        // The rules request is sent with no parameters; the presenter works out whose rules to
        // load.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        mPresenter.getRuleInfo(stringStringHashMap);
    }
    /**
     * 考勤规则
     */
    @Override
    public void getRuleInfo(RuleInfoBean obj) {
        // Cleared before the null check, so a null response empties the address list instead of
        // leaving stale rows.
        fieldBeanList.clear();
        if (obj!=null){
            // A blank team shows "Attendance group: not joined"; a non-blank team is shown as-is,
            // without that prefix. The three rule texts fall back to "Not set".
            workCheckTeamTv.setText(StringUtils.isTrimEmpty(obj.getTeam())?"考勤组:未加入考勤组":obj.getTeam());
            workTimeTv.setText(StringUtils.isTrimEmpty(obj.getSignRule())?"未设置":obj.getSignRule());
            elasticTv.setText(StringUtils.isTrimEmpty(obj.getfRule())?"未设置":obj.getfRule());
            lateTv.setText(StringUtils.isTrimEmpty(obj.getLateRule())?"未设置":obj.getLateRule());
            fieldBeanList.addAll(obj.getAddress());
        }
        // Runs even for a null response, so the cleared list is redrawn as empty.
        fieldItemAdapter.notifyDataSetChanged();

    }
}

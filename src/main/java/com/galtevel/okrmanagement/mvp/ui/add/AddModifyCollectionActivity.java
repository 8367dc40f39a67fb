/*
 * Creates or edits a collection. initView reads the optional collectId and sets the title.
 * initData binds the views and, when editing, asks the presenter for the stored collection, which
 * getCollectById writes back into the fields. The deadline comes from a date-time picker and the
 * people from ChoosePersonActivity's result. Submit checks all three inputs before sending a
 * single createCollect request, and on success an event is posted and the screen closes.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CollectDetailBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.databinding.ActivityAddCollectionBinding;
import com.galtevel.okrmanagement.di.component.DaggerTopicComponent;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建/编辑收集: subject, deadline and the people asked. With "collectId" in bundle "b" the
 * collection is loaded and saved again under that id.
 */
public class AddModifyCollectionActivity extends OkrBaseActivity<TopicPresenter> implements TopicContract.View {

    /**
     * The only request code used here; onActivityResult ignores results for any other.
     */
    private static final int SELECT_TARGET_PERSON_REQUEST_CODE = 0x01;

    private ActivityAddCollectionBinding binding;
    /**
     * Empty means a new collection. Any non-blank id means edit, and that id is sent back on
     * submit.
     */
    private String collectId = "";
    /**
     * -1 means no deadline has been chosen. Submit refuses while it holds, and the picker then
     * opens at the current time.
     */
    private long deadlineTime = -1;
    /**
     * Comma-joined user ids. Empty until people are chosen or an edited collection is loaded; also
     * handed to the chooser under selectIds.
     */
    private String targetPersonIds = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTopicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        // A missing bundle or key leaves collectId empty, so the screen opens in create mode.
        if (bundle != null) {
            collectId = bundle.getString("collectId", "");
        }
        titleTv.setText(StringUtils.isTrimEmpty(collectId) ? "新建收集" : "编辑收集");
        return R.layout.activity_add_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Binds to the first child of commonContainer, which must be the root of
        // activity_add_collection for these view lookups to succeed.
        binding = ActivityAddCollectionBinding.bind(commonContainer.getChildAt(0));
        binding.operationBtn.setText("提交");
        binding.deadlineTimeTv.setOnClickListener(this::showTimePicker);
        binding.selectTargetPersonTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("singleSelect", false);
            bundle.putString("selectIds", targetPersonIds);
            SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_TARGET_PERSON_REQUEST_CODE, bundle);
        });
        binding.operationBtn.setOnClickListener(v -> createCollectRequest());
        if (!StringUtils.isTrimEmpty(collectId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", collectId);
            mPresenter.getCollectById(params);
        }
    }

    private void showTimePicker(View v) {
        Calendar calendar = Calendar.getInstance();
        if (deadlineTime != -1) {
            calendar.setTimeInMillis(deadlineTime);
        }
        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                deadlineTime = date.getTime();
                binding.deadlineTimeTv.setText(TimeUtils.long2String(deadlineTime, TimeUtils.DEFAULT_FORMAT));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("", "", "", "", "", "")
                .setDate(calendar)
                .build()
                .show(v);
    }

    private void createCollectRequest() {
        String subject = binding.topicNameEt.getText().toString().trim();
        // Checks run in the order subject, deadline, people, and only the first failure is shown.
        // The subject is trimmed, so spaces alone count as empty.
        if (StringUtils.isTrimEmpty(subject)) {
            ToastUtils.showShort("请输入主题名称");
            return;
        }
        if (deadlineTime == -1) {
            ToastUtils.showShort("请选择截止时间");
            return;
        }
        if (StringUtils.isTrimEmpty(targetPersonIds)) {
            ToastUtils.showShort("请选择收集对象");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The presenter gets an id only when editing; a new collection is sent without one.
        if (!StringUtils.isTrimEmpty(collectId)) {
            params.put("id", collectId);
        }
        params.put("collectSubject", subject);
        params.put("collectEndDate", deadlineTime);
        params.put("collectUsers", targetPersonIds);
        mPresenter.createCollect(params);
    }

    @Override
    public void getCollectById(CollectDetailBean bean) {
        binding.topicNameEt.setText(StringUtils.isTrimEmpty(bean.getCollectSubject()) ? "" : bean.getCollectSubject());
        // The deadline is taken only if the server sent one. A missing date leaves -1, so submit
        // will ask for it.
        if (bean.getCollectEndDate() != null) {
            deadlineTime = bean.getCollectEndDate();
            binding.deadlineTimeTv.setText(TimeUtils.long2String(deadlineTime, TimeUtils.DEFAULT_FORMAT));
        }
        // The stored ids are what gets resubmitted unless people are chosen again. Only the names
        // are shown on screen.
        targetPersonIds = StringUtils.isTrimEmpty(bean.getCollectUsers()) ? "" : bean.getCollectUsers();
        binding.selectTargetPersonTv.setText(StringUtils.isTrimEmpty(bean.getCollectUserNames()) ? "" : bean.getCollectUserNames());
    }

    /**
     * The collection center reloads its list on event 2.
     */
    @Override
    public void createCollect(boolean flag) {
        if (flag) {
            EventBus.getDefault().post(new CommonEvent<>(2));
            SysUtils.finish(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a missing result Intent leaves the previous selection as it was.
        if (resultCode != RESULT_OK || data == null || requestCode != SELECT_TARGET_PERSON_REQUEST_CODE) {
            return;
        }
        List<UserBean> userBeans = (List<UserBean>) data.getSerializableExtra("userBeanList");
        // An empty selection is ignored too, so people once chosen cannot be cleared here.
        if (userBeans == null || userBeans.isEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        // Builds ids and names in step, with a comma before every entry after the first. For
        // example, users 12 and 15 named A and B give 12,15 and A,B.
        for (UserBean userBean : userBeans) {
            if (ids.length() > 0) {
                ids.append(",");
                names.append(",");
            }
            ids.append(userBean.getUserid());
            names.append(userBean.getUserName());
        }
        targetPersonIds = ids.toString();
        binding.selectTargetPersonTv.setText(names.toString());
    }
}

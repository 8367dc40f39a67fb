/*
 * Edits one monthly project's amount, weight level, description and tag list, starting from a
 * MonthProjectBean passed in the launching intent, then writes the edits back into that bean when
 * the user confirms. initView reads the bean and sets the title; initData then builds the
 * three-level weight popup, attaches the tag adapter and prefills every field from the bean.
 * onClick handles the three clickable views: picking a level, adding a tag through a text dialog,
 * and confirming. The tag list projectTagList is given to ProjectTagAdapter as its data and is
 * also what the bean receives on confirm.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.MonthProjectBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.popwindow.ListViewBottomPopupWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddModifyProjectFeeActivity extends OkrBaseActivity {
    @BindView(R.id.fee_et)
    EditText feeEt;
    @BindView(R.id.select_level_tv)
    TextView selectLevelTv;
    @BindView(R.id.desc_et)
    LimitNumTipEditText descEt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_tag_tv)
    TextView addTagTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Bottom popup listing levelList; built once in initData, so the null check in onClick only
     * matters before initData has run.
     */
    private ListViewBottomPopupWindow levelPopupWindow;
    private List<Itembean> levelList = new ArrayList<>();
    private ProjectTagAdapter projectTagAdapter;
    private List<String> projectTagList = new ArrayList<>();
    private Dialog tagEditDialog;
    private MonthProjectBean monthProjectBean;
    /**
     * Id of the chosen weight level ("1" to "3"); stays null until the user picks one or the
     * bean's weight matches an entry.
     */
    private String levelId;

    /**
     * Runs before initData: it unpacks the bean from the bundle extra "b" under key
     * "monthProjectBean" and shows its task name as the title, or a blank title when the name is
     * blank or whitespace. It returns the layout id for the base activity to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            monthProjectBean = (MonthProjectBean) bundle.getSerializable("monthProjectBean");
        }
        titleTv.setText(StringUtils.isTrimEmpty(monthProjectBean.getTaskName()) ? "" : monthProjectBean.getTaskName());
        return R.layout.activity_add_modify_project_fee;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BusinessUtil.judgeEditInputTwo(feeEt);
        // These ids are the values stored in the bean's weight field; the list order is the order
        // shown in the popup.
        levelList.add(new Itembean("1", "高"));
        levelList.add(new Itembean("2", "中"));
        levelList.add(new Itembean("3", "低"));
        levelPopupWindow = new ListViewBottomPopupWindow(this, levelList, "权重等级");
        levelPopupWindow.setItemClickLisener(new ListViewBottomPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean itembean2, boolean isDoublePopup) {
                // Keeps the id for the confirm step and shows the level's label in the selector.
                levelId = itembean.getId();
                selectLevelTv.setText(itembean.getName());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        projectTagAdapter = new ProjectTagAdapter(projectTagList);
        recyclerView.setAdapter(projectTagAdapter);
        if (monthProjectBean != null) {
            feeEt.setText(monthProjectBean.getPrice() == null ? "" : BusinessUtil.numberFormat(monthProjectBean.getPrice(), 2));
            // Finds the level whose id equals the bean's weight, e.g. weight "2" sets levelId to
            // "2" and shows the second entry's label; an unmatched weight leaves levelId null and
            // the selector empty.
            for (Itembean itembean : levelList) {
                if (itembean.getId().equals(monthProjectBean.getWeight())) {
                    levelId = monthProjectBean.getWeight();
                    selectLevelTv.setText(itembean.getName());
                    break;
                }
            }
            descEt.setText(StringUtils.isTrimEmpty(monthProjectBean.getDescribe()) ? "" : monthProjectBean.getDescribe());
            if (monthProjectBean.getLabelList() != null) {
                // Tags are copied only when the list is non-empty and its first element is
                // non-null, so a list such as [null] is treated as having no tags.
                if (monthProjectBean.getLabelList().size() > 0 && monthProjectBean.getLabelList().get(0) != null) {
                    projectTagList.addAll(monthProjectBean.getLabelList());
                    projectTagAdapter.notifyDataSetChanged();
                }
            }
        }
        // Shows the signed-in user's department name from LocalData, whatever the bean holds.
        areaTv.setText(LocalData.getInstance().getUser().getDepName());
    }

    @OnClick({R.id.select_level_tv, R.id.add_tag_tv, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_level_tv:
                if (levelPopupWindow != null) {
                    levelPopupWindow.show(view, Gravity.BOTTOM);
                }
                break;
            case R.id.add_tag_tv:
                // Opens a text dialog; the listener below decides whether the entered tag is
                // accepted and closes the dialog itself.
                tagEditDialog = DialogUtil.showEmptyValueEditDialog(mContext, "项目标签", "text", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String text) {
                        if (StringUtils.isTrimEmpty(text)) {
                            ToastUtils.showShort("请输入项目标签");
                            return;
                        } else {
                            //判断项目标签是否存在
                            for (String tag : projectTagList) {
                                // Comparison is exact and case-sensitive, so "a" and "a " count as
                                // different tags.
                                if (text.equals(tag)) {
                                    ToastUtils.showShort("项目标签已存在");
                                    return;
                                }
                            }
                            projectTagList.add(text);
                            projectTagAdapter.notifyDataSetChanged();
                            // Dismissed only after a tag is added, so blank or duplicate input
                            // keeps the dialog open for correction.
                            tagEditDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.confirm_btn:
                // Only emptiness is checked here; the text is then parsed as a double as typed.
                if (StringUtils.isEmpty(feeEt.getText().toString())) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                monthProjectBean.setPrice(Double.parseDouble(feeEt.getText().toString()));
                // May store null when no level was chosen or preset.
                monthProjectBean.setWeight(levelId);
                monthProjectBean.setDescribe(descEt.getText());
                // The bean gets the tag list itself and its JSON string form, so both fields
                // describe the same tags.
                monthProjectBean.setLabelList(projectTagList);
                monthProjectBean.setLabels(GsonUtils.toJson(projectTagList));

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The extras are put into this same Intent object after setResult and before
                // finish.
                setResult(RESULT_OK, intent);
                bundle.putSerializable("monthProjectBean", monthProjectBean);
                intent.putExtras(bundle);
                SysUtils.finish(this);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * Shows each tag as a row with a remove icon; removing a tag deletes it from the adapter's
     * data list, which is projectTagList.
     */
    public class ProjectTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public ProjectTagAdapter(List<String> data) {
            super(R.layout.adapter_kpi_panel_manage, data);
        }

        public ProjectTagAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            // The shared row layout has a sort handle that this list never uses, so it is hidden.
            helper.setGone(R.id.sort_img, false);
            // Hides the divider under the last row only, e.g. with three tags the row at position
            // 2 has no line.
            if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setVisible(R.id.divide_line, false);
            } else {
                helper.setVisible(R.id.divide_line, true);
            }
            helper.setImageResource(R.id.operation_img, R.drawable.yichu);
            helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item) ? "" : item);
            helper.getView(R.id.operation_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the position at click time rather than capturing it in convert, so
                    // the right tag is removed after earlier rows are deleted. The full refresh
                    // rebinds every row, which also moves the hidden divider to the new last row.
                    mData.remove(helper.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }
}

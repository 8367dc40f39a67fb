/*
 * Lists key results for scoring, each row showing a name, a weight, a rule button and a score
 * field. The status passed at construction picks the mode: with status 2 the button label becomes
 * view-only and the visible score widget switches. Taps on the rule button go to a listener set by
 * the owner, which receives the key result id and its rule list. Typed scores are written straight
 * into each bound bean through a text watcher, so the owner reads the scores from the data list
 * rather than from the views.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ScoreRuleBean;
import com.galtevel.okrmanagement.bean.TargetScoreBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 目标评定得分适配器
 */
public class TargetSettingScoreAdapter extends BaseQuickAdapter<TargetScoreBean, BaseViewHolder> {
    /**
     * Stays 0 when the two-argument constructor is used, which means every status check takes the
     * non-2 branch.
     */
    private int status;

    public void setSettingScoreListener(OnSettingScoreListener settingScoreListener) {
        this.settingScoreListener = settingScoreListener;
    }

    private OnSettingScoreListener settingScoreListener;

    /**
     * Holds one watcher per EditText. Weak keys let an entry disappear once its view is
     * garbage-collected.
     */
    private final Map<EditText, TextWatcher> scoreWatchers = new WeakHashMap<>();

    public TargetSettingScoreAdapter(int layoutResId, List<TargetScoreBean> data) {
        super(layoutResId, data);
    }

    public TargetSettingScoreAdapter(int layoutResId, List<TargetScoreBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, TargetScoreBean item) {
        holder.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getKrName()) ? "" : item.getKrName());
        holder.setText(R.id.weight_tv, BusinessUtil.numberFormat(item.getKrWeight(), 2));
        if (status == 2) {
            holder.setText(R.id.setting_tv, "查看规则");
        } else if (item.getRuleMList() != null && item.getRuleMList().size() > 0) {
            holder.setText(R.id.setting_tv, "修改规则");
        } else {
            holder.setText(R.id.setting_tv, "设置规则");
        }
        if (status == 2) {
            // BaseViewHolder.setGone shows the view for true and hides it (GONE) for false. So
            // status 2 shows score_et and hides score_tv, and other statuses do the reverse.
            holder.setGone(R.id.score_tv, false).setGone(R.id.score_et, true);
        } else {
            holder.setGone(R.id.score_tv, true).setGone(R.id.score_et, false);
        }
        //设置评分规则
        holder.getView(R.id.setting_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入设置界面
                if (settingScoreListener != null)
                    settingScoreListener.onSettingScore(item.getKrId(), item.getRuleMList());
            }
        });
        // The name "scoreEt" selects which bean field the input is written to and which field
        // fills the text.
        setEditInputToDataSource(holder.getView(R.id.score_et), item, "scoreEt");
    }


    /**
     * 将edittext的输入同步到数据源，并用数据源初始化edittext内容
     */
    private void setEditInputToDataSource(final EditText editText, TargetScoreBean item, final String editName) {
        // The tag points at the item bound now. The watcher reads the tag on each change, so a
        // recycled EditText writes into its current item.
        editText.setTag(item);
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TargetScoreBean dataSource = (TargetScoreBean) editText.getTag();
                switch (editName) {
                    case "scoreEt":
                        // The raw text is stored without parsing, so the bean can hold "" or any
                        // typed characters.
                        dataSource.setKrScore(s.toString());
                        break;
                }
            }
        };
        // Removing the previous watcher stops recycled EditTexts from piling up one watcher per
        // bind.
        TextWatcher oldWatcher = scoreWatchers.get(editText);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        editText.addTextChangedListener(textWatcher);
        scoreWatchers.put(editText, textWatcher);
        // This runs after the new watcher is attached. Setting the text therefore also passes
        // through afterTextChanged and writes the same value back into the item.
        switch (editName) {
            case "scoreEt":
                if (!TextUtils.isEmpty(item.getKrScore())) {
                    editText.setText(item.getKrScore());
                } else {
                    editText.setText("");
                }
                break;
        }
    }

    public interface OnSettingScoreListener {
        void onSettingScore(int krId, List<ScoreRuleBean> list);
    }
}

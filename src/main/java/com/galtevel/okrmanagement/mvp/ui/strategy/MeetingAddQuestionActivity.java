/*
 * Builds a screen for composing a question. A vertical list of answer options starts with three
 * sample strings. It grows through a footer that opens a text-entry dialog and shrinks through a
 * delete icon on each row. A bottom popup is built once in initData and kept in quickPopup; it
 * lets the user pick the question type, and each pick rewrites the tvQuestionType label.
 * onViewClick only shows that popup, so initData must have run before tvQuestionType is tapped.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class MeetingAddQuestionActivity extends OkrBaseActivity {


    @BindView(R.id.rlvQuestion)
    RecyclerView rlvQuestion;
    @BindView(R.id.tvQuestionType)
    TextView tvQuestionType;
    /**
     * The adapter that owns the option strings. The footer's dialog callback appends to it through
     * this field.
     */
    QuestionAdapter questionAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public int initView(final Bundle savedInstanceState) {
        titleTv.setText("添加问题");
        return R.layout.activity_meeting_add_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

      rlvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> datas = new ArrayList<>();
        datas.add("100万");
        datas.add("200万");
        datas.add("300万");
        // The three seed strings become the adapter's data, so rows 1 to 3 show them until the
        // user edits the list.
        questionAdapter = new QuestionAdapter(datas);
        // bindToRecyclerView sets the adapter on rlvQuestion and also records the RecyclerView
        // inside the adapter.
        questionAdapter.bindToRecyclerView(rlvQuestion);
        // Inflated with a null parent, so the layout_ attributes on the footer's root in XML are
        // not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add_select_item,null);
        // The footer always sits after the data rows, so every new option appears just above it.
        questionAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever text the dialog confirms is appended at the end with no check here, so
                // duplicate options are kept.
                DialogUtil.showEditDialog(mContext, "输入选项", "text/number", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String content) {
                       questionAdapter.addData(content);
                    }
                });
            }
        });

        // Built once and reused for every tap. The trailing true on each withClick asks the popup
        // to close after that click, including the cancel entry.
        quickPopup = QuickPopupBuilder.with(mContext).contentView(R.layout.popup_meeting_question_type).config(new QuickPopupConfig()
                .gravity(Gravity.BOTTOM)
                .fadeInAndOut(true)
                .withClick(R.id.tvSingleChoose, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvQuestionType.setText("单选题");
                    }
                }, true)
                .withClick(R.id.tvMulChoose, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        tvQuestionType.setText("多选题");
                    }
                }, true)
                .withClick(R.id.tvInput, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvQuestionType.setText("主观题");
                    }
                }, true)
                .withClick(R.id.tvCancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, true))
                .build();
    }

    /**
     * description ：添加选择项
     */
    public static class QuestionAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        /**
         * Every row uses the adapter_item_question layout.
         */
        public QuestionAdapter(List<String> data) {
            super(R.layout.adapter_item_question, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String s) {

            // Rows are numbered from 1 by layout position: position 0 shows the prefix followed by
            // 1, and position 2 shows it followed by 3.
            helper.setText(R.id.tvItemNum,"选项"+ (helper.getLayoutPosition()+1))
                    .setText(R.id.tvItemContent,s);
            // The listener is set again on every bind, so a recycled holder never keeps a stale
            // one.
            helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so the row's current
                    // place is removed. With no header views it equals the data index.
                    remove(helper.getLayoutPosition());
                }
            });

        }
    }


    /**
     * Stays null until initData builds the popup.
     */
    QuickPopup quickPopup;

    /**
     * Reached through the debouncing listener that the binding class sets on tvQuestionType.
     */
    @OnClick(R.id.tvQuestionType)
    void onViewClick(View view){
       switch (view.getId()){
           case R.id.tvQuestionType:
               quickPopup.showPopupWindow();
               break;
       }
    }
}

/*
 * Renders a questionnaire of meeting topics in a RecyclerView, giving each row a nested option
 * list whose layout depends on the topic's item type: types 0 and 2 act as single choice, 1 as
 * multiple choice and 3 as free text. Before submission, taps and typing mutate the topic's option
 * beans in place, and getAnswerList later walks the same mData to turn the checked beans into
 * SubmitAnswerBean objects. After submission, rows show response counts, a popup of responder
 * names and, for type 3, a truncated answer list with like buttons routed to OnLikeClickListener.
 * When showFunction is set, rows also expose edit, move, copy and delete controls that reorder
 * mData directly.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.MeetingTopicBean;
import com.galtevel.okrmanagement.bean.SubmitAnswerBean;
import com.galtevel.okrmanagement.customview.HideSoftRecyclerView;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.meeting.IExamOptionBean;
import com.galtevel.okrmanagement.mvp.ui.meeting.IExamTopicBean;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingOptionTipsPopup;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Each bind creates a fresh child adapter and binds it to the row's rlvOptions, replacing whatever
 * adapter a recycled row held before.
 */
public class MeetingTopicAdapter extends BaseQuickAdapter<IExamTopicBean, BaseViewHolder> {
    private int clickPosition;
    /**
     * Created lazily on the first count tap and then shared by every topic row.
     */
    private MeetingOptionTipsPopup tipsPopup;

    /**
     * Set only through the two-argument constructor; when true, rows show the management buttons
     * and hide the comment and count views.
     */
    private boolean showFunction;

    private boolean isPubListList;
    /**
     * Used only as the "/N" denominator for submitted type-3 topics, and stays 0 until the setter
     * runs.
     */
    private int agendParticipant;
    /**
     * Passed only to the child adapters of submitted type-3 topics.
     */
    private OnLikeClickListener onLikeClickListener;

    public MeetingTopicAdapter(List<IExamTopicBean> data) {
        super(R.layout.adapter_item_metting_topic, data);
    }

    public MeetingTopicAdapter(List<IExamTopicBean> data, boolean showFunction) {
        super(R.layout.adapter_item_metting_topic, data);
        this.showFunction = showFunction;
    }


    public void setPubListList(boolean pubListList) {
        isPubListList = pubListList;
    }

    /**
     * Nothing is refreshed here, so rows that are already bound keep showing the old total until
     * they are rebound.
     */
    public void setAgendParticipant(int agendParticipant) {
        this.agendParticipant = agendParticipant;
    }

    /**
     * Only child adapters created on later binds receive the new listener.
     */
    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    /**
     * In BaseViewHolder, setGone(id, true) makes the view visible and false hides it, so each
     * chain below lists the views a given mode shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, IExamTopicBean item) {
        RecyclerView rvOptions = helper.getView(R.id.rlvOptions);
        rvOptions.setLayoutManager(new LinearLayoutManager(mContext));
        // Layout positions are 0-based, so the row at position 0 is labelled "1、" followed by the
        // topic name.
        int topicNum = helper.getLayoutPosition() + 1;
        helper.setText(R.id.tvTopicName, topicNum + "、" + item.getTopicName());

        switch (item.getItemType()) {
            case 0:
            case 1:
            case 2:
                // The child adapter wraps the topic's own option beans, so checks made there
                // change the same objects that getAnswerList reads.
                TopicOptionsAdapter optionsChooseAdapter = new TopicOptionsAdapter(item.getOptionBeanList(), item.isSubmit(), item.getItemType());
                optionsChooseAdapter.bindToRecyclerView(rvOptions);
                helper
                        .setGone(R.id.rlvOptions, true)
                        .setGone(R.id.etInputOptions, false)
                        .setGone(R.id.tvLookMore, false)
                        .setGone(R.id.tvComments, false)
                        .setGone(R.id.groupNum, false);
                break;
            case 3:
                // A submitted type-3 topic shows its answers, the "look more" control and the
                // answered/total count; an unsubmitted one shows only the input box.
                helper
                        .setGone(R.id.rlvOptions, item.isSubmit())
                        .setGone(R.id.etInputOptions, !item.isSubmit())
                        .setGone(R.id.tvLookMore, item.isSubmit())
                        .setGone(R.id.tvComments, false)
                        .setGone(R.id.groupNum, item.isSubmit())
                        .setText(R.id.tvTotalNum, "/" + agendParticipant)
                        .setText(R.id.tvCurrentNum, "" + item.getAnswerBeanList().size());
                if (item.isSubmit()) {
                    // Taps on either count open the shared popup with the responder names, and do
                    // nothing when there are no names.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tipsPopup == null) {
                                tipsPopup = new MeetingOptionTipsPopup(mContext);
                            }
                            if (!TextUtils.isEmpty(item.getComplateUserName())) {
                                tipsPopup.showPopup(v, item.getComplateUserName());
                            }
                        }
                    };
                    helper.getView(R.id.tvCurrentNum).setOnClickListener(listener);
                    helper.getView(R.id.tvTotalNum).setOnClickListener(listener);
                    // With five answers, the first three are shown through subList(0, 3), and
                    // tapping "look more" swaps in the full list of five.
                    if (item.getAnswerBeanList() != null && item.getAnswerBeanList().size() > 3) {
                        TopicOptionsAdapter inputTopicAdapter = new TopicOptionsAdapter(item.getAnswerBeanList().subList(0, 3), item.isSubmit(), item.getItemType(), onLikeClickListener);
                        inputTopicAdapter.bindToRecyclerView(rvOptions);
                        helper.getView(R.id.tvLookMore).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                inputTopicAdapter.setNewData(item.getAnswerBeanList());
                            }
                        });
                    } else {
                        // Three answers or fewer fit without truncation, so the "look more"
                        // control is hidden.
                        TopicOptionsAdapter inputTopicAdapter = new TopicOptionsAdapter(item.getAnswerBeanList(), item.isSubmit(), item.getItemType(), onLikeClickListener);
                        inputTopicAdapter.bindToRecyclerView(rvOptions);
                        helper.setGone(R.id.tvLookMore, false);
                    }
                } else {
                    // Rows are recycled, so the watcher left by the previous bind must be removed
                    // before setText runs; otherwise setText would fire it and write this topic's
                    // text into another topic's bean.
                    EditText etInput = helper.getView(R.id.etInputOptions);
                    if (etInput.getTag() instanceof TextWatcher) {
                        etInput.removeTextChangedListener((TextWatcher) etInput.getTag());
                    }
                    // Pre-fills the box from the first option bean, which acts as the single
                    // answer slot for a text topic.
                    if (!item.getOptionBeanList().isEmpty()) {
                        etInput.setText(item.getOptionBeanList().get(0).getExamOptionValue());
                    }
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Copies the text into the first option bean as both option and value
                            // and marks it checked, so that getAnswerList will include it.
                            if (!item.getOptionBeanList().isEmpty()) {
                                IExamOptionBean optionBean = item.getOptionBeanList().get(0);
                                optionBean.setChecked(true);
                                optionBean.setExamOption(etInput.getText().toString());
                                optionBean.setExamOptionValue(etInput.getText().toString());
                            }
                        }
                    };
                    etInput.addTextChangedListener(textWatcher);
                    etInput.setTag(textWatcher);
                    // The layout listener is kept under the keyed tag R.id.etInputOptions, apart
                    // from the watcher in the plain tag. It is removed on rebind so that a
                    // recycled view does not pile up observers.
                    Object oldLayoutListener = etInput.getTag(R.id.etInputOptions);
                    if (oldLayoutListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                        etInput.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) oldLayoutListener);
                    }
                    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            etInput.getWindowVisibleDisplayFrame(r);
                            int screenHeight = etInput.getRootView().getHeight();
                            // The difference is the root height minus the bottom of the visible
                            // frame. With a root of 2000 and a bottom of 1200 it is 800, which
                            // counts as the keyboard showing; with a bottom of 1920 it is 80, so
                            // focus is cleared.
                            int heightDifference = screenHeight - r.bottom;
                            //软键盘显示或信息点，heightDifference大于系统栏高度。所以此处判断大于200则认为是软键盘显示
                            if (heightDifference > 200) {
                                //软键盘显示时不做处理
                            } else {
                                //键盘隐藏
                                etInput.clearFocus();
                            }
                        }
                    };
                    etInput.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    etInput.setTag(R.id.etInputOptions, layoutListener);
                    // Returning false leaves normal touch handling to the EditText; the only side
                    // effect is turning off the list's automatic keyboard hiding when the finger
                    // lifts.
                    etInput.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_UP:
                                    //禁止列表自动隐藏软键盘
                                    if (getRecyclerView() != null) {
                                        if (getRecyclerView() instanceof HideSoftRecyclerView) {
                                            ((HideSoftRecyclerView) (getRecyclerView())).setHideKeyboardEnable(false);
                                        }
                                    }
                                    break;
                            }
                            return false;
                        }
                    });
                }
                break;
            default:
        }
        // The move-up button is hidden on the first row and move-down on the last, so a swap never
        // reaches outside mData.
        helper.setGone(R.id.tvEdit, showFunction)
                .setGone(R.id.tvMoveUp, showFunction && helper.getLayoutPosition() != 0)
                .setGone(R.id.tvMoveDown, showFunction && helper.getLayoutPosition() != mData.size() - 1)
                .setGone(R.id.tvCopy, showFunction)
                .setGone(R.id.tvDelete, showFunction);
        // In management mode the comment and count views are hidden whatever the topic type.
        if (showFunction) {
            helper.setGone(R.id.tvComments, false).setGone(R.id.groupNum, false);
        }
        helper.getView(R.id.tvEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the question editor with no extras, and the cast requires mContext to be
                // an Activity.
                SysUtils.startActivity(((Activity) (mContext)), MeetingAddQuestionActivity.class);
            }
        });
        helper.getView(R.id.tvMoveUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position stays the old index until the next layout pass, so all three
                // calls use the same value. From position 3, rows 3 and 2 are swapped, moved, then
                // rebound so their numbering and move buttons refresh.
                swapData(helper.getLayoutPosition(), helper.getLayoutPosition() - 1);
                notifyItemMoved(helper.getLayoutPosition(), helper.getLayoutPosition() - 1);
                notifyItemRangeChanged(helper.getLayoutPosition() - 1, 2);
            }
        });
        helper.getView(R.id.tvMoveDown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors move-up: the rows at p and p+1 are swapped, and both are rebound so
                // their labels and button visibility match their new places.
                swapData(helper.getLayoutPosition(), helper.getLayoutPosition() + 1);
                notifyItemMoved(helper.getLayoutPosition(), helper.getLayoutPosition() + 1);
                notifyItemRangeChanged(helper.getLayoutPosition(), 2);
            }
        });
        helper.getView(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same topic object is appended, not a copy, and the previous last row is
                // rebound so its move-down button reappears.
                addData(item);
                notifyItemChanged(mData.size() - 2);
            }
        });
        helper.getView(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After removal, the new last row is rebound so that its move-down button is
                // hidden.
                remove(helper.getLayoutPosition());
                if (!mData.isEmpty()) {
                    notifyItemChanged(mData.size() - 1);
                }
            }
        });
    }

    /**
     * Returns the answers for every topic, or null as soon as any topic fails its type's
     * completeness rule.
     */
    public List<SubmitAnswerBean> getAnswerList() {
        List<SubmitAnswerBean> examAnswerList = new ArrayList<>();

        for (IExamTopicBean bean : mData) {
            // Topics whose option list is null add nothing and are never checked.
            if (bean.getOptionBeanList() != null) {
                List<SubmitAnswerBean> optionBeans = new ArrayList<>();
                for (IExamOptionBean optionBean : bean.getOptionBeanList()) {
                    if (optionBean.isChecked()) {
                        SubmitAnswerBean examAnswerBean = new SubmitAnswerBean(
                                String.valueOf(bean.getTopicId()),
                                optionBean.getExamOption(),
                                optionBean.getExamOptionValue()
                        );
                        optionBeans.add(examAnswerBean);
                    }
                }
                // Types 0 and 2 need exactly one checked option, and type 1 needs at least one.
                // Type 3 fails only when a checked answer exists but its value is empty.
                switch (bean.getItemType()) {
                    case 0:
                    case 2:
                        if (optionBeans.size() != 1) {
                            return null;
                        }
                        break;
                    case 1:
                        if (optionBeans.size() <= 0) {
                            return null;
                        }
                        break;
                    case 3:
                        // A type-3 answer of "ok" passes, while text typed and then cleared leaves
                        // a checked bean with "" and makes the whole result null.
                        if (!optionBeans.isEmpty() && TextUtils.isEmpty(optionBeans.get(0).getOptionValue())) {
                            return null;
                        }
                        break;
                    default:
                }
                examAnswerList.addAll(optionBeans);
            }
        }
        return examAnswerList;
    }

    /**
     * The inner set returns the old element at 'to', which is then stored at 'form'. For [A, B]
     * with swap(0, 1), set(1, A) returns B and set(0, B) leaves [B, A].
     */
    private void swapData(int form, int to) {
        mData.set(form, mData.set(to, mData.get(form)));
    }

    /**
     * The layout of each option comes from the bean's own item type through
     * BaseMultiItemQuickAdapter, but the binding switch uses the topic-level itemType passed in.
     */
    public static class TopicOptionsAdapter extends BaseMultiItemQuickAdapter<IExamOptionBean, BaseViewHolder> {
        private int itemType;
        private MeetingOptionTipsPopup tipsPopup;
        /**
         * When true, options render in results mode with counts in place of selection controls.
         */
        private boolean hasSubmited;
        private OnLikeClickListener onLikeClickListener;

        public TopicOptionsAdapter(List<IExamOptionBean> data, boolean hasSubmited, int itemType) {
            this(data, hasSubmited, itemType, null);
        }


        /**
         * Types 0, 1 and 2 share the select layout, 3 uses the input layout and 5 and 6 use the
         * grade layout; a bean of any other type has no registered layout.
         */
        public TopicOptionsAdapter(List<IExamOptionBean> data, boolean hasSubmited, int itemType, OnLikeClickListener onLikeClickListener) {
            super(data);
            addItemType(0, R.layout.adapter_topic_options_select_item);
            addItemType(2, R.layout.adapter_topic_options_select_item);
            addItemType(1, R.layout.adapter_topic_options_select_item);
            addItemType(3, R.layout.adapter_topic_options_input_item);
            addItemType(5, R.layout.adapter_topic_options_grade);
            addItemType(6, R.layout.adapter_topic_options_grade);
            this.hasSubmited = hasSubmited;
            this.itemType = itemType;
            this.onLikeClickListener = onLikeClickListener;
        }

        @Override
        protected void convert(BaseViewHolder helper, IExamOptionBean item) {
            switch (itemType) {
                case 0:
                case 2:
                    // The popup listener is attached to the count views even before submission,
                    // but those views are only made visible once the topic is submitted.
                    helper.setChecked(R.id.singleCheck, item.isChecked());
                    helper.setText(R.id.tvItemTopic, item.getExamOptionValue());
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tipsPopup == null) {
                                tipsPopup = new MeetingOptionTipsPopup(mContext);
                            }
                            if (!TextUtils.isEmpty(item.getComplateUserName())) {
                                tipsPopup.showPopup(v, item.getComplateUserName());
                            }
                        }
                    };
                    helper.getView(R.id.tvCurrentNum).setOnClickListener(listener);
                    helper.getView(R.id.tvTotalNum).setOnClickListener(listener);
                    // Results mode hides both selectors and shows the marker and an
                    // "answered/total" count such as "4/10".
                    if (hasSubmited) {
                        helper
                                .setVisible(R.id.singleCheck, false)
                                .setVisible(R.id.multiSelect, false)
                                .setVisible(R.id.tvPoint, true)
                                .setVisible(R.id.groupNum, true)
                                .setText(R.id.tvCurrentNum, String.valueOf(item.getComplateNum()))
                                .setText(R.id.tvTotalNum, "/" + item.getTotalNum());
                    } else {
                        helper
                                .setVisible(R.id.singleCheck, true)
                                .setVisible(R.id.multiSelect, false)
                                .setVisible(R.id.tvPoint, false)
                                .setVisible(R.id.groupNum, false);
                    }
                    break;
                case 1:
                    helper.setChecked(R.id.multiSelect, item.isChecked());
                    helper.setText(R.id.tvItemTopic, item.getExamOptionValue());
                    // Multiple choice shows the same results view as single choice, and here the
                    // popup listener is attached only after submission.
                    if (hasSubmited) {
                        helper
                                .setVisible(R.id.singleCheck, false)
                                .setVisible(R.id.multiSelect, false)
                                .setVisible(R.id.tvPoint, true)
                                .setVisible(R.id.groupNum, true)
                                .setText(R.id.tvCurrentNum, String.valueOf(item.getComplateNum()))
                                .setText(R.id.tvTotalNum, "/" + item.getTotalNum());
                        View.OnClickListener listener1 = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (tipsPopup == null) {
                                    tipsPopup = new MeetingOptionTipsPopup(mContext);
                                }
                                if (!TextUtils.isEmpty(item.getComplateUserName())) {
                                    tipsPopup.showPopup(v, item.getComplateUserName());
                                }
                            }
                        };
                        helper.getView(R.id.tvCurrentNum).setOnClickListener(listener1);
                        helper.getView(R.id.tvTotalNum).setOnClickListener(listener1);
                    } else {
                        helper
                                .setVisible(R.id.singleCheck, false)
                                .setVisible(R.id.multiSelect, true)
                                .setVisible(R.id.tvPoint, false)
                                .setVisible(R.id.groupNum, false);
                    }
                    break;
                case 3:
                    helper.setText(R.id.tvItemTopic, item.getExamOptionValue()).setText(R.id.tvLike, String.valueOf(item.getLikeNum()));
                    TextView tvLike = helper.getView(R.id.tvLike);
                    // The drawable reflects isLiked, and the count shown is the bean's likeNum.
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(item.isLiked() ? R.drawable.dianzan : R.drawable.weidianzan, 0, 0, 0);

                    tvLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onLikeClickListener != null) {
                                // The row is rebound right after the callback, so the listener
                                // must update the bean's liked state and count synchronously for
                                // the change to show at once.
                                onLikeClickListener.onLickClick(item);
                            }
                            notifyItemChanged(helper.getLayoutPosition());
                        }
                    });
                    break;
                case 5:
                case 6:
                    helper.setText(R.id.tvItemTopic, item.getExamOptionValue());
                    RecyclerView rvChild = helper.getView(R.id.rlvChildItem);
                    // Sets a four-column grid spaced by 16sp converted to pixels; no child adapter
                    // is attached in this method.
                    rvChild.setLayoutManager(new GridLayoutManager(mContext, 4));
                    rvChild.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.sp2px(16f), false));
                    rvChild.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space));
                    break;

            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard on every row tap, and then applies the selection rule
                    // that matches the topic type.
                    KeyboardUtils.hideSoftInput(v);
                    switch (itemType) {
                        case 0:
                        case 2:
                            // Single choice behaves like a radio group: tapping the checked option
                            // does nothing, and any other tap clears all options and checks the
                            // tapped one.
                            if (item.isChecked()) {
                                return;
                            }
                            changeCheckStatus();
                            item.setChecked(true);
                            // A full refresh is used because the previously checked option may be
                            // on any row.
                            notifyDataSetChanged();
                            break;
                        case 1:
                            // Multiple choice toggles only the tapped option, so only that row
                            // needs rebinding.
                            item.setChecked(!item.isChecked());
                            notifyItemChanged(helper.getLayoutPosition());
                            break;
                    }
                }
            });
        }

        /**
         * Unchecks every option in this adapter's list, not only the one shown in the tapped row.
         */
        private void changeCheckStatus() {
            for (IExamOptionBean bean : mData) {
                bean.setChecked(false);
            }
        }
    }

    /**
     * Lists grade choices as CheckBoxes that behave as a single-select group.
     */
    public static class TopicOptionsGradeAdapter extends BaseQuickAdapter<MeetingTopicBean.GradeItemBean, BaseViewHolder> {
        public TopicOptionsGradeAdapter(List<MeetingTopicBean.GradeItemBean> data) {
            super(R.layout.adapter_topic_options_grade_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetingTopicBean.GradeItemBean item) {
            // The root view of the child layout must itself be a CheckBox, or this cast fails.
            CheckBox checkBox = (CheckBox) helper.itemView;
            checkBox.setText(item.getItemName());
            checkBox.setChecked(item.isChecked());

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the option adapter, tapping an already checked grade clears and
                    // re-checks it, which still leaves exactly one checked.
                    changeCheckStatus();
                    item.setChecked(true);
                    notifyDataSetChanged();
                }
            });
        }

        private void changeCheckStatus() {
            for (MeetingTopicBean.GradeItemBean bean : mData) {
                bean.setChecked(false);
            }
        }

    }

    /**
     * Called with the tapped answer bean just before its row is rebound.
     */
    public interface OnLikeClickListener {
        void onLickClick(IExamOptionBean itemBean);
    }
}

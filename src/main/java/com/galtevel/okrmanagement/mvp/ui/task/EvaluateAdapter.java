/*
 * Binds one comment row per EvaluateItemBean. A row holds the author's avatar and name, which open
 * the author's homepage, plus the comment text, an optional quoted parent comment, a preview of
 * the first reply, the time, the reply count and the like state. All comment text passes through
 * setEvaluateContent, which turns an embedded mention into a blue clickable link to the mentioned
 * user's homepage. Taps on the reply count and like checkbox are registered as child clicks, so
 * the adapter's child-click listener handles them.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.common.CustomLinkMovementMethod;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateItemBean, BaseViewHolder> {
    public EvaluateAdapter(List<EvaluateItemBean> data) {
        super(R.layout.adapter_item_task_complated, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EvaluateItemBean item) {
        TextView mTvEvaluate = (TextView) helper.getView(R.id.tvCompletedContent);
        // A private comment gets a leading icon. The else branch clears it because a recycled row
        // may still carry the icon.
        if (item.isAlone()) {
            mTvEvaluate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.private_letters, 0, 0, 0);
        } else {
            mTvEvaluate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (item.getParent() != null) {
            // setGone with true makes the view visible; with false the view is removed from
            // layout.
            helper.setGone(R.id.tvParentEvaluate, true);
            TextView mTvParent = (TextView) helper.getView(R.id.tvParentEvaluate);
            // The quote reads "@name：content", and its content part may itself hold a mention
            // marker.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("@");
            stringBuilder.append(item.getParent().getUserName());
            stringBuilder.append("：");
            stringBuilder.append(item.getParent().getEvaluateContent());
            setEvaluateContent(mTvParent, stringBuilder.toString());
        } else {
            helper.setGone(R.id.tvParentEvaluate, false);
        }
        setEvaluateContent((TextView) helper.getView(R.id.tvCompletedContent), item.getEvaluateContent());
        ImageUtil.loadUserHead((ImageView) helper.getView(R.id.ivUserHead), String.valueOf(item.getUserId()), (TextView) helper.getView(R.id.tvSurname), item.getUserName());
        helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalHomepageActivity.startActivity((Activity) EvaluateAdapter.this.mContext, view, item.getUserId());
            }
        });
        helper.getView(R.id.tvSurname).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalHomepageActivity.startActivity((Activity) EvaluateAdapter.this.mContext, view, item.getUserId());
            }
        });
        // Only the first child reply is previewed. The view-all link appears only when the reply
        // count exceeds 1, so a count of 3 shows it and a count of 1 hides it.
        if (item.getChildEvaluateMList() != null && !item.getChildEvaluateMList().isEmpty()) {
            helper.setGone(R.id.layoutChildComment, true);
            EvaluateItemBean itemBean = item.getChildEvaluateMList().get(0);
            helper.setText(R.id.tvChildCommentUser, DataUtils.checkString(itemBean.getUserName()) + "：").setText(R.id.tvChildCommentContent, DataUtils.checkString(itemBean.getEvaluateContent())).setText(R.id.tvChildCommentLook, "查看全部" + item.getChildrenEvaluateCount() + "条回复").setGone(R.id.tvChildCommentLook, item.getChildrenEvaluateCount() > 1);
            setEvaluateContent((TextView) helper.getView(R.id.tvChildCommentContent), DataUtils.checkString(itemBean.getEvaluateContent()));
        } else {
            helper.setGone(R.id.layoutChildComment, false);
        }
        // The reply label puts the count before the word only when it is positive. The like text
        // is empty at zero likes, so only the checkbox shows.
        helper.setText(R.id.tvUsername, item.getUserName()).setText(R.id.tvCompletedTime, TimeUtils.dealEvaluateDate(item.getEvaluateTime())).setText(R.id.tvReplyNum, item.getChildrenEvaluateCount() > 0 ? String.valueOf(item.getChildrenEvaluateCount()) + "回复" : "回复").setText(R.id.checkboxLike, item.getLikes() > 0 ? String.valueOf(item.getLikes()) : "");
        helper.setChecked(R.id.checkboxLike, item.isLiked());
        // These taps are not handled in this class; they reach the child-click listener set on the
        // adapter.
        helper.addOnClickListener(R.id.tvReplyNum);
        helper.addOnClickListener(R.id.checkboxLike);
    }

    // Content may carry a mention in the form "text*$@name$$userId"; the mention becomes a clickable link
    private void setEvaluateContent(TextView textView, String content) {
        // Only the first mention marker counts. The text before it is kept, then the name part
        // after it, and anything after a second marker is dropped. For example, "Hi *$@Tom$$42"
        // splits into "Hi " and "@Tom$$42", then into "@Tom" and "42". The result is "Hi @Tom",
        // with a link over indices 3 to 7 to user 42.
        final String finalUserId;
        if (!TextUtils.isEmpty(content)) {
            StringBuilder sb = new StringBuilder();
            String[] contents = content.split("\\*\\$");
            sb.append(contents[0]);
            if (contents.length > 1) {
                String[] regex = contents[1].split("\\$\\$");
                sb.append(regex[0]);
                // A mention without a "$$" id part still shows its name but gets no link.
                finalUserId = regex.length > 1 ? regex[1] : "";
            } else {
                finalUserId = "";
            }
            SpannableString spanStr = new SpannableString(sb);
            if (!TextUtils.isEmpty(finalUserId)) {
                spanStr.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#0099EE"));
                    }

                    @Override
                    public void onClick(View widget) {
                        // An id that does not parse as a number is only logged, and the tap does
                        // nothing.
                        try {
                            PersonalHomepageActivity.startActivity((Activity) EvaluateAdapter.this.mContext, Long.parseLong(finalUserId));
                        } catch (Exception e) {
                            Log.e("EvaluateAdapter", "@人员没有id");
                        }
                    }
                }, contents[0].length(), sb.length(), 33);
            }
            // The movement method is what lets the span's onClick fire. It is set even when the
            // text holds no link.
            textView.setMovementMethod(CustomLinkMovementMethod.getInstance());
            textView.setText(spanStr);
            return;
        }
        // Null or empty content is set as-is, skipping the split.
        textView.setText(content);
    }
}

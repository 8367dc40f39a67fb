/*
 * Shows a popup for editing or viewing four score-rule descriptions, one per ScoreRuleBaseBean.
 * objectiveStatus 2 makes it read-only: the title switches, the four inputs are disabled and
 * confirm is hidden. The three-argument show fills the labels from scoreLevel and the inputs from
 * scoreDesc when the list holds exactly four beans. Confirm requires every input to be non-blank,
 * writes the text back into those same bean objects, passes the list to the listener and
 * dismisses. show dims the activity and dismiss restores it, so the context must be an Activity.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ScoreRuleBaseBean;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.List;

public class TargetSettingScorePopupWindow extends PopupWindow {

    private Context mContext;
    private TextView titleTv;
    private TextView oneTv;
    private TextView twoTv;
    private TextView threeTv;
    private TextView fourTv;
    private EditText oneEt;
    private EditText twoEt;
    private EditText threeEt;
    private EditText fourEt;
    private Button confirmBtn;

    private OnConfirmClickListener onConfirmClickListener;

    /**
     * The list passed to show; confirm writes into these objects, so the caller's beans change in
     * place.
     */
    private List<ScoreRuleBaseBean> operationList;

    /**
     * 2 selects read-only view mode; every other value, including the 0 left by the one-argument
     * constructor, allows editing.
     */
    private int objectiveStatus;

    public TargetSettingScorePopupWindow(Context context, int objectiveStatus) {
        super(context);

        mContext = context;

        // Must be assigned before initContentView, which reads it once to set title, input state
        // and button visibility.
        this.objectiveStatus = objectiveStatus;

        initPopup();

        initContentView();
    }

    public TargetSettingScorePopupWindow(Context context) {
        super(context);

        mContext = context;

        initPopup();

        initContentView();

    }

    private void initContentView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_target_setting_score,null);

        titleTv = view.findViewById(R.id.title_tv);
        oneTv = view.findViewById(R.id.one_tv);
        twoTv = view.findViewById(R.id.two_tv);
        threeTv = view.findViewById(R.id.three_tv);
        fourTv = view.findViewById(R.id.four_tv);

        oneEt = view.findViewById(R.id.one_et);
        twoEt = view.findViewById(R.id.two_et);
        threeEt = view.findViewById(R.id.three_et);
        fourEt = view.findViewById(R.id.four_et);

        confirmBtn = view.findViewById(R.id.confirm_btn);

        // The mode is fixed here at construction; later show calls do not change it.
        titleTv.setText(objectiveStatus == 2 ? "查看规则" : "设置规则");

        oneEt.setEnabled(objectiveStatus != 2);
        twoEt.setEnabled(objectiveStatus != 2);
        threeEt.setEnabled(objectiveStatus != 2);
        fourEt.setEnabled(objectiveStatus != 2);

        confirmBtn.setVisibility(objectiveStatus != 2 ? View.VISIBLE:View.GONE);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked top to bottom; the first empty or whitespace-only one shows a
                // toast naming its score range and keeps the popup open.
                if (StringUtils.isTrimEmpty(oneEt.getText().toString())){
                    ToastUtils.showShort("请输入"+"0-30"+"规则");
                    return;
                }
                if (StringUtils.isTrimEmpty(twoEt.getText().toString())){
                    ToastUtils.showShort("请输入"+"31-60"+"规则");
                    return;
                }
                if (StringUtils.isTrimEmpty(threeEt.getText().toString())){
                    ToastUtils.showShort("请输入"+"61-90"+"规则");
                    return;
                }
                if (StringUtils.isTrimEmpty(fourEt.getText().toString())){
                    ToastUtils.showShort("请输入"+"91-100"+"规则");
                    return;
                }
                // With no listener or a list that is not exactly four items, the typed text is
                // discarded but the popup still dismisses below.
                if (onConfirmClickListener != null && operationList != null && operationList.size() == 4){
                    // The untrimmed text is stored, so leading or trailing spaces are kept.
                    operationList.get(0).setScoreDesc(oneEt.getText().toString());
                    operationList.get(1).setScoreDesc(twoEt.getText().toString());
                    operationList.get(2).setScoreDesc(threeEt.getText().toString());
                    operationList.get(3).setScoreDesc(fourEt.getText().toString());
                    onConfirmClickListener.onConfirmClick(operationList);
                }
                dismiss();
            }
        });

        setContentView(view);
    }

    /**
     * Full width, wrap-content height, focusable so the inputs can take keyboard input, and
     * dismissable by outside touches.
     */
    private  void initPopup(){
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // The vertical animation is applied on every API level except 24 (Android N).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N){
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }

        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);

        // Lets the window resize when the soft keyboard appears so the inputs stay reachable.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Restores full activity brightness that show lowered to 0.6.
        DialogUtil.setBackgroundAlpha((Activity) mContext,1.0f);
    }

    /**
     * Shows the inputs with whatever text they already hold; confirm still uses the list stored by
     * an earlier three-argument show.
     */
    public void show(View parent,int gravity){
        showAtLocation(parent,gravity,0,0);
        DialogUtil.setBackgroundAlpha((Activity) mContext,0.6f);
    }

    /**
     * The list is stored even when it is not exactly four items; then the labels and inputs keep
     * their earlier text.
     */
    public void show(View parent, int gravity, List<ScoreRuleBaseBean>operationList){
        this.operationList = operationList;

        if (operationList != null && operationList.size() == 4){

            // Null or whitespace-only levels show as empty text, e.g. "  " becomes "".
            oneTv.setText(StringUtils.isTrimEmpty(this.operationList.get(0).getScoreLevel()) ? "" : this.operationList.get(0).getScoreLevel());
            twoTv.setText(StringUtils.isTrimEmpty(this.operationList.get(1).getScoreLevel()) ? "" : this.operationList.get(1).getScoreLevel());
            threeTv.setText(StringUtils.isTrimEmpty(this.operationList.get(2).getScoreLevel()) ? "" : this.operationList.get(2).getScoreLevel());
            fourTv.setText(StringUtils.isTrimEmpty(this.operationList.get(3).getScoreLevel()) ? "" : this.operationList.get(3).getScoreLevel());

            // The same rule fills each input from its bean's scoreDesc, so blank descriptions
            // leave empty fields that confirm will reject.
            oneEt.setText(StringUtils.isTrimEmpty(this.operationList.get(0).getScoreDesc()) ? "": this.operationList.get(0).getScoreDesc());
            twoEt.setText(StringUtils.isTrimEmpty(this.operationList.get(1).getScoreDesc()) ? "" : this.operationList.get(1).getScoreDesc());
            threeEt.setText(StringUtils.isTrimEmpty(this.operationList.get(2).getScoreDesc()) ? "" : this.operationList.get(2).getScoreDesc());
            fourEt.setText(StringUtils.isTrimEmpty(this.operationList.get(3).getScoreDesc()) ? "" : this.operationList.get(3).getScoreDesc());
        }

        showAtLocation(parent,gravity,0,0);
        DialogUtil.setBackgroundAlpha((Activity) mContext,0.6f);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener{
        /**
         * Receives the same list given to show, with each scoreDesc replaced by the typed text.
         */
        void onConfirmClick(List<ScoreRuleBaseBean>operationList);
    }
}

/*
 * Wraps the edit text inflated from customview_limit_tips_edittext together with a current/maximum
 * character counter. initCofig first reads the styled attributes into fields, and init then
 * inflates the layout and applies them, so that order matters. When the limit is enabled, a text
 * watcher truncates input longer than limitMax, updates the counter and passes the text to an
 * optional onAfterTextChangedListener. Clicking the layout focuses the edit text and opens the
 * soft keyboard, and the other methods pass settings through to the inner views.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.ToastUtils;

public class LimitNumTipEditText extends RelativeLayout {
    private ContainsEmojiEditText emojiEt;
    /**
     * The last length seen by the watcher. It is only written there, and the counter view is what
     * displays it.
     */
    private int limitCurrent = 0;
    /**
     * Maximum length in chars. The watcher reads it on every edit, so a change made through
     * setMaxLimitNum applies from the next edit.
     */
    private int limitMax = 140;
    private TextView tvLimitTotal;
    private TextView tvLimitCurrent;
    private String showText = "";
    private String hintText = "";
    private boolean islMaxCount;
    private int textColor;
    private int hintTextColor;
    private int counterColor;
    private float textSize;
    private LinearLayout llLimitNumCounter;
    private int minHeight;
    /**
     * When false, the counter is hidden and no watcher is added, so no truncation happens.
     */
    private boolean limitEnable;
    private onAfterTextChangedListener onAfterTextChanged;
    private TextView tvDivider;

    /**
     * This constructor skips initCofig, so the fields keep their initializers. That means a limit
     * of 140, limitEnable false (counter hidden, no watcher), and colors, text size and minimum
     * height of 0.
     */
    public LimitNumTipEditText(Context context) {
        super(context);
        init();
    }

    public LimitNumTipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCofig(context, attrs);
        init();
    }

    public LimitNumTipEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCofig(context, attrs);
        init();
    }

    private void initCofig(Context context, AttributeSet attrs) {
        // Attributes are read by their position in the NxLimitTipsEdittext styleable array, not by
        // name. The second argument of each getter is the fallback used when the attribute is
        // absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NxLimitTipsEdittext);
        textSize = context.getResources().getDimension(R.dimen.textsize_12sp);
        hintText = typedArray.getString(1);
        minHeight = (int) typedArray.getDimension(8, context.getResources().getDimension(R.dimen.dp_size_100));
        limitMax = typedArray.getInteger(7, 140);
        showText = typedArray.getString(4);
        // getDimension yields pixels, and init passes the value with COMPLEX_UNIT_PX so the size
        // is not scaled twice. The int cast drops the fraction.
        textSize = (int) typedArray.getDimension(6, textSize);
        textColor = typedArray.getColor(5, Color.BLACK);
        hintTextColor = typedArray.getColor(2, Color.GRAY);
        counterColor = typedArray.getColor(0, Color.GRAY);
        limitEnable = typedArray.getBoolean(3, true);
        // recycle comes after the last read, and the array must not be used once it has been
        // recycled.
        typedArray.recycle();
    }

    private void init() {
        // Passing this as the root attaches the inflated views to this layout, so findViewById on
        // the result finds them.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.customview_limit_tips_edittext, this);
        emojiEt = inflate.findViewById(R.id.emojiet_content);
        emojiEt.setMinHeight(minHeight);
        // The edit text and its container get the same minimum height so the box does not shrink
        // below it when empty.
        inflate.findViewById(R.id.rl_content).setMinimumHeight(minHeight);
        tvLimitTotal = inflate.findViewById(R.id.tv_limit_total);
        tvLimitCurrent = inflate.findViewById(R.id.tv_limit_current);
        llLimitNumCounter = inflate.findViewById(R.id.ll_limit_num);
        tvDivider = (TextView) inflate.findViewById(R.id.tv_divider_between_current_total);
        if (!TextUtils.isEmpty(hintText)) {
            emojiEt.setHint(hintText);
        }
        if (!limitEnable) {
            llLimitNumCounter.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(showText)) {
            emojiEt.setText(showText);
        }
        emojiEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        emojiEt.setTextColor(textColor);
        emojiEt.setHintTextColor(hintTextColor);
        tvLimitCurrent.setTextColor(counterColor);
        tvLimitTotal.setTextColor(counterColor);
        tvDivider.setTextColor(counterColor);
        tvLimitTotal.setText(String.valueOf(limitMax));
        // The counter starts from the length of any preset showText, because the watcher is not
        // yet attached when setText runs above.
        tvLimitCurrent.setText(String.valueOf(emojiEt.getText().length()));
        //输入之时会触发监听
        if (limitEnable) {
            emojiEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > limitMax) {
                        ToastUtils.showShort("输入字符超出限制");
                        // The cursor position is saved before the text is replaced so it can be
                        // restored afterwards.
                        int selectionEnd = Selection.getSelectionEnd(s);
                        String text = s.toString().substring(0, limitMax);
                        // The watcher detaches itself around setText, because otherwise setText
                        // would call afterTextChanged again on this same watcher with the
                        // truncated text.
                        emojiEt.removeTextChangedListener(this);
                        emojiEt.setText(text);
                        emojiEt.addTextChangedListener(this);
                        // setText replaces the Editable, so s is reloaded and the saved cursor is
                        // clamped to the new length. For example, pasting up to 150 chars with the
                        // cursor at 150 and a limit of 140 leaves 140 chars with the cursor at
                        // 140.
                        s = emojiEt.getText();
                        Selection.setSelection(s, selectionEnd > s.length() ? s.length() : selectionEnd);
                    }
                    // Runs on every edit, truncated or not, so the counter and the external
                    // listener both receive the final text.
                    limitCurrent = s.length();
                    tvLimitCurrent.setText("" + limitCurrent);
                    if (onAfterTextChanged != null) {
                        onAfterTextChanged.afterTextChanged(s.toString());
                    }
                }
            });
        }


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInputFromWindow();
            }
        });

    }


    private void showSoftInputFromWindow() {
        // Focusability is restored first because setEditable(false) clears it, and requestFocus
        // does not take effect on a view that is not focusable.
        emojiEt.setFocusable(true);
        emojiEt.setFocusableInTouchMode(true);
        emojiEt.requestFocus();
        // Puts the cursor after the last character before the keyboard is shown.
        emojiEt.setSelection(emojiEt.getText().toString().length());
        InputMethodManager imm = (InputMethodManager) emojiEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(emojiEt, 0);
    }

    public void setMaxLimitNum(int num) {
        this.limitMax = num;
        // Existing text longer than the new limit is not trimmed until the next edit triggers the
        // watcher.
        tvLimitTotal.setText("" + limitMax);
    }

    public String getHintText() {
        return emojiEt.getHint().toString();
    }

    public void setHintText(String hintText) {
        emojiEt.setHint(hintText);
    }

    public void setText(String text) {
        emojiEt.setText(text);
    }

    public String getText() {
        return emojiEt.getText().toString();
    }

    public void setEditable(boolean editable) {
        if (editable) {
            emojiEt.setFocusableInTouchMode(true);
            emojiEt.setFocusable(true);
            emojiEt.setEnabled(true);
        } else {
            emojiEt.setFocusableInTouchMode(false);
            emojiEt.setFocusable(false);
            emojiEt.setEnabled(false);
        }
    }

    public void setEditable(boolean editable, boolean visibilityFor) {
        setEditable(editable);
        // Counter visibility is set independently of limitEnable, so passing true shows the
        // counter even when no watcher was attached.
        setVisibilityForCounter(visibilityFor ? View.VISIBLE : View.GONE);
    }

    public void setVisibilityForCounter(int visibility) {
        llLimitNumCounter.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        emojiEt.setEnabled(enabled);
        // The hint becomes a fixed text when enabled and is cleared when disabled, replacing any
        // hint set by attributes or setHintText.
        emojiEt.setHint(enabled ? "请输入描述信息" : "");
    }

    public void setEmojiEtFocusListener(OnFocusChangeListener onFocusChangeListener) {
        emojiEt.setOnFocusChangeListener(onFocusChangeListener);
    }


    public ContainsEmojiEditText getEmojiEt() {
        return emojiEt;
    }

    public TextView getTvLimitCurrent() {
        return tvLimitCurrent;
    }

    public TextView getTvLimitTotal() {
        return tvLimitTotal;
    }

    public LinearLayout getLlLimitNumCounter() {
        return llLimitNumCounter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Receives the text after any truncation, and only while limitEnable is true, since the
     * watcher that calls it exists only then.
     */
    public interface onAfterTextChangedListener {
        void afterTextChanged(String s);
    }

    public onAfterTextChangedListener getOnAfterTextChanged() {
        return onAfterTextChanged;
    }

    public void setOnAfterTextChanged(onAfterTextChangedListener onAfterTextChanged) {
        this.onAfterTextChanged = onAfterTextChanged;
    }
}

package com.galtevel.okrmanagement.mvp.ui.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ezreal.emojilibrary.ExpressLayout;
import com.ezreal.emojilibrary.IndicatorView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.audiorecordbutton.AudioRecordButton;

/**
 * 聊天输入布局：文字/语音输入切换、表情布局和扩展操作布局
 */
public class ChatInputLayout extends RelativeLayout {
    @BindView(R.id.iv_input_type)
    ImageView mIvInputType;
    @BindView(R.id.et_chat_message)
    EditText mEtInput;
    @BindView(R.id.btn_audio_record)
    AudioRecordButton mBtnAudioRecord;
    @BindView(R.id.iv_expression)
    ImageView mIvExpress;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_btn_send)
    Button mBtnSend;
    @BindView(R.id.layout_extension)
    RelativeLayout mExtensionLayout;
    @BindView(R.id.operation_vp)
    ViewPager operationVp;
    @BindView(R.id.indicator_view)
    IndicatorView mIndicatorView;
    @BindView(R.id.layout_express)
    ExpressLayout mExpressLayout;

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this, true);
        ButterKnife.bind(view);
    }

    /** 点击输入类型 */
    @OnClick(R.id.iv_input_type)
    public void clickInputTypeBtn() {
        if (mEtInput.isShown()) {
            mEtInput.setVisibility(GONE);
            mBtnAudioRecord.setVisibility(VISIBLE);
            mIvInputType.setImageResource(R.drawable.jianpan);
        } else {
            mBtnAudioRecord.setVisibility(GONE);
            mEtInput.setVisibility(VISIBLE);
            mIvInputType.setImageResource(R.drawable.voice);
        }
    }

    /** 点击表情按钮 */
    @OnClick(R.id.iv_expression)
    public void clickExpressBtn() {
        if (mExpressLayout.isShown()) {
            mExpressLayout.setVisibility(GONE);
            mIvExpress.setImageResource(R.drawable.expression);
        } else {
            mBtnAudioRecord.setVisibility(GONE);
            mEtInput.setVisibility(VISIBLE);
            mIvInputType.setImageResource(R.drawable.voice);
            mExtensionLayout.setVisibility(GONE);
            mExpressLayout.setVisibility(VISIBLE);
            mIvExpress.setImageResource(R.drawable.jianpan);
        }
    }

    /** 点击加号按钮 */
    @OnClick(R.id.iv_more)
    public void clickMoreBtn() {
        if (mExtensionLayout.isShown()) {
            mExtensionLayout.setVisibility(GONE);
        } else {
            mExpressLayout.setVisibility(GONE);
            mIvExpress.setImageResource(R.drawable.expression);
            mExtensionLayout.setVisibility(VISIBLE);
        }
    }

    /** 发送：清空输入框（没有调用方设置发送去处） */
    @OnClick(R.id.tv_btn_send)
    public void sendTextMessage() {
        mEtInput.getText().clear();
    }
}

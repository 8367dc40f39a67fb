package com.galtevel.okrmanagement.mvp.ui.im;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtevel.okrmanagement.R;

/**
 * 聊天详情（语音）
 */
public class ChatDetailNewActivity extends ChatDetailActivity {
    @BindView(R.id.voice_img)
    ImageView voiceImg;
    @BindView(R.id.voice_tv)
    TextView voiceTv;
}

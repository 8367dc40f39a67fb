/*
 * Builds a chat screen's bottom input bar and switches it between text entry, hold-to-record voice
 * entry, an emoji panel and a panel of extra actions. Results go to the host through
 * OnInputLayoutListener. The constructor inflates the layout, binds the views and wires the touch,
 * text, emoji and record callbacks. bindInputLayout must then supply the host activity and content
 * view before any button is used, because the click handlers read both. Swapping the soft keyboard
 * for a panel, or the reverse, pins the content view's height, changes visibility, then restores
 * its weight 200 ms later so the message area does not jump.
 */
package com.galtevel.okrmanagement.mvp.ui.im.widget;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ezreal.emojilibrary.EmojiBean;
import com.ezreal.emojilibrary.EmojiUtils;
import com.ezreal.emojilibrary.ExpressLayout;
import com.ezreal.emojilibrary.IndicatorView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.record.PressedView;
import com.galtevel.okrmanagement.customview.record.VoiceHelper;
import com.galtevel.okrmanagement.mvp.ui.adapter.CommonVpAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ShortcutEntryAdapter;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入新布局：文字/语音输入切换、表情布局和扩展操作布局
 */

public class ChatInputNewLayout extends RelativeLayout {
    @BindView(R.id.iv_input_type)
    ImageView mIvInputType;
    @BindView(R.id.et_chat_message)
    EditText mEtInput;
    @BindView(R.id.sound_record_view)
    PressedView soundRecordView;
    @BindView(R.id.iv_expression)
    ImageView mIvExpress;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_btn_send)
    Button mBtnSend;
    @BindView(R.id.layout_extension)
    RelativeLayout mExtensionLayout;//不同聊天内容的扩展内容布局
    @BindView(R.id.operation_vp)
    ViewPager operationVp;//聊天内容扩展操作项目的viewpager
    @BindView(R.id.indicator_view)
    IndicatorView mIndicatorView;
    @BindView(R.id.layout_express)
    ExpressLayout mExpressLayout;

    private InputMethodManager mInputManager;//软键盘管理类
    private View mContentView;//内容布局view,即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    /**
     * Receives send, recording, action-item and panel-growth events; every place that calls it
     * checks for null first, so it may stay unset.
     */
    private OnInputLayoutListener mLayoutListener;
    /**
     * Set in bindInputLayout; used for the audio permission request, UI-thread posts, the delayed
     * unlock, keyboard checks and as the context of the action pages.
     */
    private OkrBaseActivity mActivity;

    private int operationRowNum=4;//聊天内容扩展操作项目一行展示的个数
    private CommonVpAdapter operationVpAdapter;
    private VoiceHelper voiceHelper;
    /**
     * Press time in milliseconds, taken in onStartRecord; on release it decides whether the
     * recording was long enough to keep.
     */
    private long lastStartTime;
    /**
     * Path of the current recording; it stays null until the audio permission is granted, and
     * onStopRecord relies on that to skip a recording that never started.
     */
    private String curFile;
    /**
     * Set false on press and true on release or cancel; it ends the volume loop in
     * startSoundAnimation and stops a late permission grant from starting a recording.
     */
    boolean isFinish = false;
    public static final String fileDir = FileUtil.APP_CACHE_AUDIO;

    /**
     * Inflating with attachToRoot true returns this layout itself, so binding that view fills this
     * object's annotated fields; initListener runs only after binding because it uses those
     * fields.
     */
    public ChatInputNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_chat_input_new, this, true);
        ButterKnife.bind(view);
        mInputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        initListener();
    }

    public ChatInputNewLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatInputNewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stores the host and content view, then sizes both panels to the saved keyboard height so a
     * panel opened in place of the keyboard keeps the bar at the same position. A stored 0 means
     * no height was saved, and the fixed fallback 787 is used. Each call builds the action pages
     * again and adds another page listener.
     */
    public void bindInputLayout(OkrBaseActivity mActivity, View contentView) {
        this.mActivity = mActivity;
        this.mContentView = contentView;
        int defaultHeight = LocalData.getInstance().getKeyboardHeight();
        if (defaultHeight == 0) {
            defaultHeight = 787;
        }

        ViewGroup.LayoutParams expressLp = mExpressLayout.getLayoutParams();
        expressLp.height = defaultHeight;
        mExpressLayout.setLayoutParams(expressLp);

        ViewGroup.LayoutParams exLp = mExtensionLayout.getLayoutParams();
        exLp.height = defaultHeight;
        mExtensionLayout.setLayoutParams(exLp);
        initBottomOperationLayout();
    }

    private void initListener() {
        // 设置EditText点击事件监听
        mEtInput.setOnTouchListener(new MyOnTouchListener());
        voiceHelper = new VoiceHelper();
        // Hold-to-record cycle: a press starts a recording once permission is granted, a release
        // hands it to the listener if it ran over 800 ms, and a cancel ends it without notifying
        // the listener.
        soundRecordView.setCallback(new PressedView.PressCallback() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void onStartRecord() {
                soundRecordView.setBackgroundResource(R.drawable.songkaifasong);
                isFinish = false;
                curFile = null;
                lastStartTime = System.currentTimeMillis();
                // Recording starts only inside the permission callback; if the press was released
                // before the grant arrived, isFinish is already true and nothing starts.
                mActivity.requestAllNeedPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean greanted) {
                        if (greanted && !isFinish) {
                            startSoundAnimation();
                            // The file is named by the current time in milliseconds inside
                            // fileDir, so successive presses write to different files.
                            curFile = fileDir + File.separator + System.currentTimeMillis() + ".mp3";
                            voiceHelper.startRecord(curFile);
                        }
                    }
                });
            }

            @Override
            public void onStopRecord() {
                soundRecordView.setBackgroundResource(R.drawable.anzhushuohua);
                isFinish = true;
                // curFile is still null when permission was refused or not yet granted, so there
                // is no recording to stop or report.
                if (curFile == null) {
                    return;
                }
                // Example: a press held 500 ms fails 500 > 800, so the recording is reset and a
                // "too short" toast is shown; a press held 1200 ms is stopped and passed on with
                // the duration VoiceHelper reports.
                if ((System.currentTimeMillis() - lastStartTime) > 800) {
                    voiceHelper.stopRecord();
                    if(null!=mLayoutListener){
                        mLayoutListener.audioRecordFinish(curFile, voiceHelper.getDuration(curFile));
                    }
                } else {
                    voiceHelper.resetRecord();
                    ToastUtils.showShort("录音时间太短");
                }
            }

            @Override
            public void onCancelRecord() {
                soundRecordView.setBackgroundResource(R.drawable.anzhushuohua);
                isFinish = true;
                if ((System.currentTimeMillis() - lastStartTime) > 800) {
                    voiceHelper.stopRecord();
                } else {
                    voiceHelper.resetRecord();
                }

            }
        });

        // After any edit exactly one of the more button and the send button is visible: send when
        // there is text, more when the field is empty.
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    mIvMore.setVisibility(GONE);
                    mBtnSend.setVisibility(VISIBLE);
                } else {
                    mIvMore.setVisibility(VISIBLE);
                    mBtnSend.setVisibility(GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mExpressLayout.setOnExpressSelListener(new ExpressLayout.OnExpressSelListener() {
            @Override
            public void onEmojiSelect(EmojiBean bean) {
                // The emoji's name is inserted as text at the cursor and the whole string is
                // converted back to emoji spans. Example: text "ab", cursor at 1, and a name 4
                // characters long give the cursor at 5, just after the inserted name.
                int curPosition = mEtInput.getSelectionStart();
                StringBuilder sb = new StringBuilder(mEtInput.getText().toString());
                sb.insert(curPosition, bean.getEmojiName());
                SpannableString emojiStr = EmojiUtils.text2Emoji(getContext(), sb.toString(), mEtInput.getTextSize());
                mEtInput.setText(emojiStr);
                mEtInput.setSelection(curPosition + bean.getEmojiName().length());
            }


            @Override
            public void onEmojiDelete() {
                // Deletion is sent as a DEL key press, so the EditText applies its own backspace
                // handling at the cursor.
                mEtInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
    }

    /**
     * Until isFinish turns true, a loop on the app's executor posts a random volume from 0 to
     * 29999 to the record view every 300 ms. The view is updated only on the UI thread.
     */
    private void startSoundAnimation() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext());
        appComponent.executorService().execute(new Runnable() {
            @Override
            public void run() {
                while (!isFinish) {
                    try {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int db = (int) (Math.random() * 30000);
                                if (soundRecordView != null) {
                                    soundRecordView.setVolume(db);
                                }
                            }
                        });
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Attached to the EditText in initListener, so tapping the field brings back the keyboard when
     * a panel is open.
     */
    private class MyOnTouchListener implements OnTouchListener {
        /**
         * On touch down, an open panel is hidden and the keyboard shown while the content height
         * is locked. Returning false lets the EditText also handle ACTION_DOWN, so cursor
         * placement and selection by touch keep working.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mExpressLayout.isShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        mExpressLayout.setVisibility(GONE);
                        mIvExpress.setImageResource(R.drawable.expression);
                        showSoftInput();
                        unLockContentHeight();//软件盘显示后，释放内容高度
                    } else if (mExtensionLayout.isShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        mExtensionLayout.setVisibility(GONE);
                        showSoftInput();
                        unLockContentHeight();//软件盘显示后，释放内容高度
                    } else {
                        showSoftInput();
                    }
                    return false;
                default:
                    return false;
            }
        }
    }

    /**
     * Only growth is reported: a height going from 120 to 900 calls exLayoutShow, while shrinking
     * back does not.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > oldh) {// 布局高度增加时通知监听
            if (null != mLayoutListener) {
                mLayoutListener.exLayoutShow();
            }
        }
    }

    /**
     * 点击输入类型
     */
    @OnClick(R.id.iv_input_type)
    public void clickInputTypeBtn() {
        // At most one of keyboard, extension panel and emoji panel is closed, checked in that
        // order, before the mode flips.
        if (isSoftInputShow()) {//同时弹出了输入法和语音view,则隐藏输入法
            hideSoftInput();
        }else if (mExtensionLayout.isShown()) {//同时弹出了更多布局和语音view，则隐藏更多布局
            mExtensionLayout.setVisibility(GONE);
        }else if (mExpressLayout.isShown()) {//同时弹出了表情布局和语音view，则隐藏表情布局
            mExpressLayout.setVisibility(GONE);
            mIvExpress.setImageResource(R.drawable.expression);
        }
        // The EditText's visibility decides the current mode: if it is shown, switch to recording;
        // otherwise return to text and raise the keyboard.
        if (mEtInput.isShown()) {
            mEtInput.setVisibility(GONE);
            soundRecordView.setVisibility(View.VISIBLE);
            mIvInputType.setImageResource(R.drawable.jianpan);
        } else {
            soundRecordView.setVisibility(View.GONE);
            mEtInput.setVisibility(View.VISIBLE);
            mIvInputType.setImageResource(R.drawable.voice);
            showSoftInput();//显示输入
        }

    }

    /**
     * 点击加号按钮
     */
    @OnClick(R.id.iv_more)
    public void clickMoreBtn() {
        // Four cases: an open keyboard or an open emoji panel is swapped for the extension panel;
        // an open extension panel is swapped back to the keyboard; with nothing open, the
        // extension panel is shown.
        if (isSoftInputShow()) {//同时弹出了输入法和更多布局，则隐藏输入法
            lockContentHeight();//锁定内容区高度,显示或隐藏输入法时调用，防止跳闪
            hideSoftInput();
            mExtensionLayout.setVisibility(VISIBLE);
            unLockContentHeight();//释放被锁定的内容布局高度，键盘或者表情隐藏后调用
        } else if (mExpressLayout.isShown()) {
            lockContentHeight();//锁定内容区高度,显示或隐藏输入法时调用，防止跳闪
            mExpressLayout.setVisibility(GONE);
            mIvExpress.setImageResource(R.drawable.expression);//切换回表情按钮显示
            mExtensionLayout.setVisibility(VISIBLE);//显示更多布局
            unLockContentHeight();//释放被锁定的内容布局高度，键盘或者表情隐藏后调用
        } else if (mExtensionLayout.isShown()) {
            lockContentHeight();
            mExtensionLayout.setVisibility(GONE);
            showSoftInput();
            unLockContentHeight();
        } else {
            // This branch is also reached in voice mode, so text mode is restored before the panel
            // appears.
            soundRecordView.setVisibility(View.GONE);
            mEtInput.setVisibility(View.VISIBLE);
            mIvInputType.setImageResource(R.drawable.voice);
            mExtensionLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 点击表情按钮
     */
    @OnClick(R.id.iv_expression)
    public void clickExpressBtn() {
        // Voice mode is left first so the emoji panel has a visible input field to write into.
        if(soundRecordView.isShown()){
            soundRecordView.setVisibility(GONE);
            mIvInputType.setImageResource(R.drawable.voice);//切换回语音按钮显示
            mEtInput.setVisibility(View.VISIBLE);//显示输入框
        }
        if (mExtensionLayout.isShown()) {//切换到表情布局
            lockContentHeight();//锁定内容区高度,显示或隐藏输入法时调用，防止跳闪
            mExtensionLayout.setVisibility(GONE);
            mExpressLayout.setVisibility(View.VISIBLE);
            unLockContentHeight();//释放被锁定的内容布局高度，键盘或者表情隐藏后调用
        } else if (mExpressLayout.isShown()) {
            lockContentHeight();//锁定内容区高度,显示或隐藏输入法时调用，防止跳闪
            mExpressLayout.setVisibility(GONE);
            mIvExpress.setImageResource(R.drawable.expression);
            showSoftInput();//显示输入
            unLockContentHeight();//释放被锁定的内容布局高度，键盘或者表情隐藏后调用
        } else if (isSoftInputShow()) {//同时显示了软件盘
            lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
            hideSoftInput();//隐藏软件盘
            mExpressLayout.setVisibility(VISIBLE);
            // While the emoji panel is open the button shows the keyboard icon, and the next tap
            // takes the second branch back to typing.
            mIvExpress.setImageResource(R.drawable.jianpan);
            unLockContentHeight();//软件盘隐藏后，释放内容高度
        } else {
            mExpressLayout.setVisibility(VISIBLE);
            mIvExpress.setImageResource(R.drawable.jianpan);
        }
    }

    @OnClick(R.id.tv_btn_send)
    public void sendTextMessage() {
        // Text is read before the field is cleared; clearing triggers the text watcher, which
        // hides send and shows more again.
        String content = mEtInput.getText().toString();
        mEtInput.getText().clear();
        if (null != mLayoutListener) {
            mLayoutListener.sendBtnClick(content);
        }
    }

    /**
     * 锁定内容高度，防止跳闪
     */
    private void lockContentHeight() {
        // Pins the content view at its current pixel height with zero weight, so its LinearLayout
        // parent stops resizing it while the keyboard or a panel changes. mContentView must be a
        // LinearLayout child, or the cast fails.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    /**
     * After 200 ms, height 0 with weight 1 lets the content view take the remaining space again;
     * the delay lets the keyboard or panel finish appearing or hiding first.
     */
    private void unLockContentHeight() {
        mActivity.postDelayed(200, new EventListener() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView
                        .getLayoutParams();
                params.height = 0;
                params.weight = 1.0F;
            }
        });
    }

    /**
     * 显示软件盘
     */
    private void showSoftInput() {
        // Focus is taken at once, but the show request is posted so it runs after this pass's view
        // changes, such as the EditText becoming visible in clickInputTypeBtn.
        mEtInput.requestFocus();
        mEtInput.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEtInput, 0);
            }

        });
    }

    /**
     * 隐藏软件盘
     */
    private void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
    }

    /**
     * 判断软件盘是否显示
     */
    private boolean isSoftInputShow() {
        // Visibility is judged from the activity's window by the utility library, not asked of the
        // InputMethodManager.
        return KeyboardUtils.isSoftInputVisible(mActivity);
    }

    public void setLayoutListener(OnInputLayoutListener layoutListener) {
        mLayoutListener = layoutListener;
    }

    /**
     * Callbacks to the host screen; audioRecordError has an empty default, so implementers may
     * leave it out.
     */
    public interface OnInputLayoutListener {
        void sendBtnClick(String text);

        void exLayoutShow();

        void onOperationClick(ShortcutEntryAdapter.ShortcutEntry entry);

        default void audioRecordError(String msg){

        }
        void audioRecordFinish(String file, long duration);
    }

    /**
     * 隐藏软键盘、表情布局和扩展布局
     */
    public void hideOverView() {
        // Closes the keyboard and both panels without pinning the content height; the text or
        // voice mode is left as it is.
        if (isSoftInputShow()) {
            hideSoftInput();
        }
        if (mExpressLayout.isShown()) {
            mExpressLayout.setVisibility(GONE);
            mIvExpress.setImageResource(R.drawable.expression);
        }

        if (mExtensionLayout.isShown()) {
            mExtensionLayout.setVisibility(GONE);
        }
    }

    /**
     * 初始化底部扩展操作项的分页布局，每页两行
     */
    private void initBottomOperationLayout() {
        // Two fixed entries are split into pages, each a RecyclerView grid of operationRowNum
        // columns holding at most two rows.
        List<ShortcutEntryAdapter.ShortcutEntry> dataList = new ArrayList<>();
        ShortcutEntryAdapter.ShortcutEntry entry = new ShortcutEntryAdapter.ShortcutEntry("相册", R.drawable.xiangche);
        dataList.add(entry);
        ShortcutEntryAdapter.ShortcutEntry entry2 = new ShortcutEntryAdapter.ShortcutEntry("拍摄", R.drawable.paise);
        dataList.add(entry2);
        List<View> bottomViews = new ArrayList<>();
        int size = dataList.size();
        int maxTotal = operationRowNum * 2;
        // Page count is ceil(size / 8): 2 entries give 1 page; 10 would give 2 pages, holding
        // entries 0–7 and 8–9.
        int recyclerViewNum = (int) Math.ceil((float) size / maxTotal);
        for (int i = 0; i < recyclerViewNum; ++i) {
            RecyclerView view = new RecyclerView(mActivity);
            List<ShortcutEntryAdapter.ShortcutEntry> list = new ArrayList<>();
            int start = i * maxTotal;
            int end = (i + 1) * maxTotal;
            // end is clipped to size so the last page's sublist stays in range.
            if (end > size) {
                end = size;
            }
            if (start < end && start < size && end <= size) {
                // The page's entries are copied into a new list instead of keeping a view of
                // dataList.
                list = new ArrayList<>(dataList.subList(start, end));
            }
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, operationRowNum);
            view.setLayoutManager(gridLayoutManager);
            view.setFocusableInTouchMode(false);
            view.setFocusable(false);
            view.setHasFixedSize(true);
            ShortcutEntryAdapter adapter = new ShortcutEntryAdapter(list);
            adapter.bindToRecyclerView(view);
            adapter.setOnItemClickListener(new ShortcutEntryAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ShortcutEntryAdapter.ShortcutEntry entry, int position) {
                    if(null!=mLayoutListener){
                        mLayoutListener.onOperationClick(entry);
                    }
                }
            });
            bottomViews.add(view);
        }
        // The indicator is shown only when at least one page exists, and it is initialised with
        // the page count.
        if (recyclerViewNum > 0) {
            mIndicatorView.setVisibility(View.VISIBLE);
            mIndicatorView.init(recyclerViewNum);
        }
        operationVpAdapter = new CommonVpAdapter(bottomViews);
        operationVp.setAdapter(operationVpAdapter);
        operationVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Remembers the previously selected page so the indicator receives both the old and
            // the new position.
            int oldPosition = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.playBy(oldPosition, position);
                oldPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}

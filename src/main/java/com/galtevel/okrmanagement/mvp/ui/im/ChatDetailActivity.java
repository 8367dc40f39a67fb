/*
 * Chat screen that shows a message list, a text input with a send button and a paged panel of
 * shortcut entries under the input, and exchanges JSON chat messages over a WebSocket. onResume
 * builds or reconnects the client through initChatWebSocket, which stores a pending message type
 * and text; the connection runs on the app executor, and onOpen either sends an init message or
 * replays the pending one. Outgoing text goes from sendMsg to sendMsgByWebSocket, which shows it
 * in the list once sent on an open socket, or else starts a connect or reconnect that carries the
 * message along. Incoming messages are parsed on the UI thread and appended when addressed to the
 * logged-in user. onDestroy closes the socket and drops the client, so the next resume builds a
 * new one.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.ChatItemBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.adapter.ChatAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CommonVpAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ShortcutEntryAdapter;
import com.galtevel.okrmanagement.mvp.ui.im.service.ChatWebSocketClient;
import com.galtevel.okrmanagement.mvp.ui.im.widget.ChatParentLayout;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.galtevel.okrmanagement.app.GlobalConfiguration;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.handshake.ServerHandshake;

/**
 * 聊天详情
 */
public class ChatDetailActivity extends OkrBaseActivity {
    private static final String TAG = "ChatDetailActivity";
    @BindView(R.id.chat_layout)
    ChatParentLayout chatLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.operate_layout)
    LinearLayout operateLayout;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.operation_vp)
    ViewPager operationVp;
    @BindView(R.id.iterator_rg)
    RadioGroup iteratorRg;

    private ChatAdapter adapter;
    /**
     * Backing list shared with the adapter; the send path and onMessage both append to it and then
     * notify the adapter, so entries are only ever added while the screen lives.
     */
    private List<ChatItemBean.ChatContentBean> chatBeanList = new ArrayList<>();
    /**
     * Peer id read from the launching bundle and used as the receiver of every chat message sent;
     * it stays null if the bundle "b" is absent.
     */
    private String userId;
    private String userName;
    /**
     * Set just before the more button hides the keyboard itself, so the next keyboard-closed
     * callback leaves the bottom panel open; that callback then clears it again.
     */
    private boolean isManualClose;
    /**
     * Columns per grid row in the shortcut panel; each page holds two rows, so 4 gives 8 entries
     * per page.
     */
    private int operationRowNum = 4;
    private CommonVpAdapter operationVpAdapter;
    /**
     * Set by initChatWebSocket and cleared by closeConnect; onResume chooses connect or reconnect
     * from whether it is null and open.
     */
    private ChatWebSocketClient client;
    /**
     * Type and text to replay once the socket opens, with -1 meaning send the init message
     * instead; volatile because they are written on the UI thread and read in onOpen, which runs
     * on the socket's own thread.
     */
    private volatile int pendingMsgType = -1;
    private volatile String pendingMsg;
    private URI chatUri;
    /**
     * Attempt limits and counters for connecting and for sending; each counter is reset before a
     * fresh request and again when its limit is reached.
     */
    private int connectRetryCount = 3;
    private int currentConnectRetryNum = 0;
    private int sendMsgRetryCount = 3;
    private int currentSendMsgRetryNum = 0;
    private static final String TYPE_CONNECT = "connect";
    private static final String TYPE_RECONNECT = "reconnect";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The peer id and name arrive inside a nested bundle, and both default to empty text when
        // that bundle has no such keys.
        Intent intent = getIntent();
        Bundle b = intent.getBundleExtra("b");
        if (b != null) {
            userId = b.getString("userId", "");
            userName = b.getString("userName", "");
        }
        titleTv.setText("聊天详情");
        oneRightImg.setImageResource(R.drawable.ellipsis);
        return R.layout.activity_chat_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the bottom panel to the stored keyboard height so the panel can take the
        // keyboard's place without moving the input; the pager is made 80dp shorter than the
        // panel.
        operateLayout.getLayoutParams().height = LocalData.getInstance().getKeyboardHeight();
        operationVp.getLayoutParams().height = LocalData.getInstance().getKeyboardHeight() - ConvertUtils.dp2px(80);
        initEvent();
        initBottomOperationLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null client means a first start or a resume after onDestroy cleared it; an existing
        // client that is not open gets reconnected. Both pass -1 and null, so onOpen sends only
        // the init message.
        if (client == null) {
            initChatWebSocket(TYPE_CONNECT, -1, null);
        } else if (!client.isOpen() || client.isClosed()) {
            initChatWebSocket(TYPE_RECONNECT, -1, null);
        }
    }

    private void initEvent() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ChatAdapter(this, chatBeanList);
        recyclerView.setAdapter(adapter);

        // On first setup the list is still empty, so this scrolls only if entries were already
        // present.
        if (chatBeanList.size() > 0) {
            recyclerView.smoothScrollToPosition(chatBeanList.size() - 1);
        }

        //触摸消息列表时关闭底部面板
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes the touch only while the panel is open, so the first touch closes panel
                // and keyboard without scrolling; otherwise the list scrolls as usual.
                if (chatLayout.isOpen()) {
                    chatLayout.closeBottomView();
                    KeyboardUtils.hideSoftInput(ChatDetailActivity.this);
                    return true;
                }
                return false;
            }
        });

        //软键盘状态监听
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 or less means the keyboard closed. Unless the more button closed
                // it on purpose, the panel closes too and the input loses focus.
                if (height <= 0) {
                    if (!isManualClose) {
                        chatLayout.closeBottomView();
                        contentEt.clearFocus();
                    }
                    isManualClose = false;
                }
            }
        });

        //输入框改变
        contentEt.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                             }

                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             }

                                             @Override
                                             public void afterTextChanged(Editable s) {
                                                 // Send is visible only while the input holds text;
                                                 // the more button takes its place when the input is
                                                 // empty.
                                                 if (s.toString().length() > 0) {
                                                     sendBtn.setVisibility(View.VISIBLE);
                                                     moreImg.setVisibility(View.GONE);
                                                 } else {
                                                     sendBtn.setVisibility(View.GONE);
                                                     moreImg.setVisibility(View.VISIBLE);
                                                 }
                                             }
                                         }
        );

        //输入框获取焦点
        contentEt.

                setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Gaining focus scrolls to the newest message and opens the bottom panel
                        // that sits under the keyboard.
                        if (hasFocus) {
                            if (chatBeanList.size() > 0) {
                                recyclerView.smoothScrollToPosition(chatBeanList.size() - 1);
                            }
                            chatLayout.showBottomView();
                        }
                    }
                });
    }

    /**
     * Splits the shortcut entries into grid pages of operationRowNum * 2 entries each, one
     * RecyclerView per page, and adds indicator dots only when there is more than one page.
     */
    private void initBottomOperationLayout() {
        List<ShortcutEntryAdapter.ShortcutEntry> operationList = new ArrayList<>();
        operationList.add(new ShortcutEntryAdapter.ShortcutEntry("相册", R.drawable.xiangche));
        operationList.add(new ShortcutEntryAdapter.ShortcutEntry("拍摄", R.drawable.paise));
        operationList.add(new ShortcutEntryAdapter.ShortcutEntry("短视频", R.drawable.duanshipin));

        List<View> viewList = new ArrayList<>();
        int size = operationList.size();
        // Pages needed: ceil(3 / (4 * 2)) = ceil(0.375) = 1 for the three entries and four
        // columns.
        int rowCount = (int) Math.ceil((float) size / (operationRowNum * 2));
        for (int i = 0; i < rowCount; i++) {
            RecyclerView rv = new RecyclerView(mContext);
            List<ShortcutEntryAdapter.ShortcutEntry> pageList = new ArrayList<>();
            int startPos = i * (operationRowNum * 2);
            // The page end is clamped to the list size: page 0 covers entries 0 to 8 capped at 3,
            // giving subList(0, 3).
            int endPos = (i + 1) * (operationRowNum * 2) > size ? size : (i + 1) * (operationRowNum * 2);
            // A range that is empty or out of bounds leaves the page with an empty list instead of
            // failing in subList.
            if (startPos < endPos && startPos < size && endPos <= size) {
                pageList = new ArrayList<>(operationList.subList(startPos, endPos));
            }

            rv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            rv.setLayoutManager(new GridLayoutManager(mContext, operationRowNum));
            // The pages are made non-focusable so that they do not take focus themselves.
            rv.setFocusableInTouchMode(false);
            rv.setFocusable(false);
            rv.setHasFixedSize(true);

            ShortcutEntryAdapter adapter = new ShortcutEntryAdapter(pageList);
            adapter.bindToRecyclerView(rv);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            viewList.add(rv);
        }

        // Dots are built only for two or more pages; with the single page here the group is
        // hidden.
        if (viewList.size() > 1) {
            iteratorRg.removeAllViews();
            int viewListCount = viewList.size();
            for (int i = 0; i < viewListCount; i++) {
                RadioButton radioButton = new RadioButton(mContext);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ConvertUtils.dp2px(10), ConvertUtils.dp2px(5));
                params.setMargins(ConvertUtils.dp2px(10), 0, 0, 0);
                radioButton.setBackgroundResource(R.drawable.banner_indicator_dot);
                radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                iteratorRg.addView(radioButton, params);
                // The first dot starts checked to match page 0.
                if (i == 0) {
                    ((RadioButton) iteratorRg.getChildAt(0)).setChecked(true);
                }
            }
            iteratorRg.setVisibility(View.VISIBLE);
        } else {
            iteratorRg.setVisibility(View.GONE);
        }

        operationVpAdapter = new CommonVpAdapter(viewList);
        operationVp.setAdapter(operationVpAdapter);
        operationVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the dot for the selected page; the count check covers a group that was
                // never filled, as with a single page.
                if (iteratorRg != null && iteratorRg.getChildCount() > position) {
                    RadioButton radioButton = (RadioButton) iteratorRg.getChildAt(position);
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 是否可以进行聊天
     *
     * @param isSend
     */
    private void enableSend(boolean isSend) {
        // Posted to the UI thread because socket callbacks also call this from their own thread;
        // the null checks cover views already cleared by unbind.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sendBtn != null) {
                    sendBtn.setEnabled(isSend);
                }
                if (moreImg != null) {
                    moreImg.setEnabled(isSend);
                }
                if (contentEt != null) {
                    contentEt.setEnabled(isSend);
                }
            }
        });
    }

    @OnClick({R.id.more_img, R.id.one_right_img, R.id.send_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_right_img:
                SysUtils.startActivity(this, ChatTeamDetailActivity.class);
                break;
            case R.id.more_img:
                // With the panel open, the button toggles between keyboard and panel; hiding the
                // keyboard sets isManualClose so the keyboard listener keeps the panel showing.
                if (chatLayout.isOpen()) {
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        isManualClose = true;
                        KeyboardUtils.hideSoftInput(this);
                        contentEt.clearFocus();
                    } else {
                        KeyboardUtils.showSoftInput(this);
                        contentEt.requestFocus();
                    }
                } else {
                    // Panel closed: it opens without the keyboard, after scrolling to the newest
                    // message.
                    if (chatBeanList.size() > 0) {
                        recyclerView.smoothScrollToPosition(chatBeanList.size() - 1);
                    }
                    chatLayout.showBottomView();
                }
                break;
            case R.id.send_btn:
                String content = contentEt.getText().toString();
                // Blank or whitespace-only text is rejected; otherwise it is sent as message type
                // 1, the input is cleared and the more button comes back.
                if (StringUtils.isTrimEmpty(content)) {
                    ToastUtils.showShort("消息不能为空");
                } else {
                    sendMsg(1, content);
                    sendBtn.setVisibility(View.GONE);
                    moreImg.setVisibility(View.VISIBLE);
                    contentEt.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Closing before super clears the client, so a later onResume builds a fresh one.
        closeConnect();
        super.onDestroy();
    }

    /**
     * java-webSocket实现
     */
    private void initChatWebSocket(String type, int msgType, String msg) {
        // Input stays disabled until onOpen enables it again.
        enableSend(false);
        // The client is built once. Each call stores its msgType and msg, and onOpen replays the
        // values of the latest call.
        pendingMsgType = msgType;
        pendingMsg = msg;
        if (client == null) {
            chatUri = URI.create(GlobalConfiguration.redirect("wss://im.example:16443/imSocket"));
            client = new ChatWebSocketClient(chatUri) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    super.onOpen(handshakedata);
                    enableSend(true);
                    // Both pending fields are read once into locals so the type and text checked
                    // below belong to the same snapshot.
                    int replayType = pendingMsgType;
                    String replayMsg = pendingMsg;
                    // A replay needs both a real type and non-blank text; otherwise only the init
                    // message goes out.
                    if (replayType == -1 || StringUtils.isTrimEmpty(replayMsg)) {
                        //发送初始化socket消息
                        sendInitWebSocketMessage();
                    } else {
                        //重发消息
                        sendMsg(replayType, replayMsg);
                    }
                }

                @Override
                public void onMessage(String message) {
                    super.onMessage(message);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!StringUtils.isTrimEmpty(message)) {
                                // Handled on the UI thread because the list and adapter are shared
                                // with the send path.
                                ChatItemBean.ChatContentBean bean = GsonUtils.fromJson(message, ChatItemBean.ChatContentBean.class);
                                // Only non-init messages (type other than 0) addressed to the
                                // logged-in user are shown, flagged as not sent by this user.
                                if (bean.getMessageType() != 0 && bean.getReviceUser().getId().equals("" + LocalData.getInstance().getUser().getUserid())) {
                                    bean.setSendUser(false);
                                    chatBeanList.add(bean);
                                    adapter.notifyDataSetChanged();
                                    if (chatBeanList.size() > 0) {
                                        recyclerView.smoothScrollToPosition(chatBeanList.size() - 1);
                                    }
                                }
                            }
                        }
                    });

                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    super.close();
                    // Any close disables the input; close code 1002 gets its own toast.
                    enableSend(false);
                    if (code == 1002) {
                        ToastUtils.showShort("服务器地址不存在");
                    }
                }

                @Override
                public void onError(Exception ex) {
                    super.onError(ex);
                    enableSend(false);
                    ToastUtils.showShort("服务器连接失败,请检查网络");
                }
            };
        }
        // Runs for both new and existing clients; the type picks connect or reconnect.
        connectChatServer(type);
    }

    /**
     * 连接服务器
     *
     * @param type
     */
    private void connectChatServer(String type) {
        // The blocking connect runs on the app executor so the UI thread is not held, and the
        // retry counter is reset for each request.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).executorService().execute(new Runnable() {
            @Override
            public void run() {
                currentConnectRetryNum = 0;
                connectByWebSocket(type);
            }
        });
    }

    private void connectByWebSocket(String type) {
        try {
            // connectBlocking serves the first connection and reconnectBlocking a client that has
            // connected before, since a Java-WebSocket client cannot be connected twice with
            // connect.
            boolean flag = TYPE_CONNECT.equals(type) ? client.connectBlocking() : client.reconnectBlocking();
            if (!flag) {
                currentConnectRetryNum++;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupt retries recursively until the third failure (connectRetryCount 3),
            // which resets the counter and shows a toast.
            currentConnectRetryNum++;
            if (currentConnectRetryNum == connectRetryCount) {
                currentConnectRetryNum = 0;
                ToastUtils.showShort("服务器连接失败,请检查网络");
            } else {
                connectByWebSocket(type);
            }
        }
    }

    /**
     * 发送消息，msgType为-1时发送初始化消息
     *
     * @param msgType
     * @param msg
     */
    public void sendMsg(int msgType, String msg) {
        // Each new message starts with a fresh retry count.
        currentSendMsgRetryNum = 0;
        ChatItemBean bean = new ChatItemBean();
        // Init message: envelope type 1 with empty content, message type 0 and no receiver; type 0
        // keeps it out of the visible list both when sent and in onMessage.
        if (msgType == -1) {
            ChatItemBean.ChatContentBean contentBean = new ChatItemBean.ChatContentBean();
            contentBean.setContent("");
            contentBean.setMessageType(0);//固定字段
            contentBean.setUser(new ChatItemBean.ChatUserBean("" + LocalData.getInstance().getUser().getUserid(), 1));
            bean.setData(contentBean);
            bean.setType(1);//初始化消息
        } else {
            // Chat message: envelope type 3 carrying the text, its type, this user as sender and
            // the peer from userId as receiver.
            ChatItemBean.ChatContentBean contentBean = new ChatItemBean.ChatContentBean();
            contentBean.setContent(msg);//发送的消息字段
            contentBean.setMessageType(msgType);//消息类型
            contentBean.setUser(new ChatItemBean.ChatUserBean("" + LocalData.getInstance().getUser().getUserid(), 1));
            contentBean.setReviceUser(new ChatItemBean.ChatUserBean(userId, 1));
            bean.setData(contentBean);
            bean.setType(3);//聊天消息
        }

        sendMsgByWebSocket(bean);
    }

    /**
     * Sends the JSON envelope on an open socket; with a closed or missing client the message is
     * handed to initChatWebSocket, whose onOpen replays it through sendMsg.
     */
    private void sendMsgByWebSocket(ChatItemBean msg) {
        Log.e("JWebSocketClient", "send:" + GsonUtils.toJson(msg));
        if (client != null) {
            if (client.isOpen()) {
                try {
                    client.send(GsonUtils.toJson(msg));
                    // A chat message is shown only after send returns, flagged as sent by this
                    // user; init messages with type 0 never appear.
                    if (msg.getData().getMessageType() != 0) {
                        ChatItemBean.ChatContentBean bean = msg.getData();
                        bean.setSendUser(true);
                        chatBeanList.add(bean);
                        adapter.notifyDataSetChanged();
                        if (chatBeanList.size() > 0) {
                            recyclerView.smoothScrollToPosition(chatBeanList.size() - 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A send exception retries the same envelope recursively; counting from 0, the
                    // third failure stops, resets the counter and shows a toast, so at most three
                    // attempts.
                    currentSendMsgRetryNum++;
                    if (currentSendMsgRetryNum == sendMsgRetryCount) {
                        currentSendMsgRetryNum = 0;
                        ToastUtils.showShort("消息发送失败,请检查网络");
                    } else {
                        sendMsgByWebSocket(msg);
                    }
                }
            } else {
                // For an init envelope this passes type 0 and empty text, which onOpen treats as
                // nothing to replay, so it sends a fresh init instead.
                initChatWebSocket(TYPE_RECONNECT, msg.getData().getMessageType(), msg.getData().getContent());
            }
        } else {
            initChatWebSocket(TYPE_CONNECT, msg.getData().getMessageType(), msg.getData().getContent());
        }
    }

    private void sendInitWebSocketMessage() {
        // Type -1 makes sendMsg build the init envelope; the null text is never read.
        sendMsg(-1, null);
    }

    /**
     * 关闭socket连接
     */
    private void closeConnect() {
        // The client is cleared in finally even if close throws, so the next onResume always
        // builds a new one.
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }
}

/*
 * Shows one chat conversation, either with a single user or with a group, and sends messages into
 * it. The "b" intent bundle supplies the user id, group id, an optional payload to share and a
 * page title. The peer's profile or the group detail is fetched first, and only their callbacks
 * start the paged history fetch. History pages are sorted and put at the top of the shared message
 * list, while live messages arrive as EventBus events and go at the bottom. Outgoing text, images
 * and audio go as JSON through the bound web-socket service, so a send before that service
 * connects is dropped.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ChatContentListBean;
import com.galtevel.okrmanagement.bean.ChatGroupDetailBean;
import com.galtevel.okrmanagement.bean.ChatGroupUserBean;
import com.galtevel.okrmanagement.bean.ChatItemBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.model.CoopGroupActivityModel;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CoopGroupActivityPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ChatAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ShortcutEntryAdapter;
import com.galtevel.okrmanagement.mvp.ui.im.service.ChatWebSocketClient;
import com.galtevel.okrmanagement.mvp.ui.im.service.ChatWebSocketClientService;
import com.galtevel.okrmanagement.mvp.ui.im.widget.ChatInputNewLayout;
import com.galtevel.okrmanagement.mvp.ui.im.widget.MsgRecyclerView;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DeleteFileUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.FileUtil;
import com.galtevel.okrmanagement.utils.NotificationUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.StatusBarUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the chat presenter's view, the file-upload callback target, the input panel's listener
 * and the group view, so results from all four sources come back into this one class.
 */
public class ChatDetailFormalActivity extends OkrBaseActivity<ChatPresenter> implements ChatContract.View,
        FileUploadUtil.FileUploadDeleteListener, ChatInputNewLayout.OnInputLayoutListener, IGroupView {

	private   static final String                         TAG      = "ChatDetailActivity";
	@BindView(R.id.chat_left_tv)
	TextView                                              chatLeftTv;
	@BindView(R.id.chat_title_tv)
	TextView                                              chatTitleTv;
	@BindView(R.id.chat_title_layout)
	FrameLayout                                           chatTitleLayout;
	@BindView(R.id.chat_right_img)
	ImageView                                             chatRightImg;

	@BindView(R.id.rcv_msg_list)
	MsgRecyclerView                                       msgRecyclerView;
	@BindView(R.id.input_layout)
	ChatInputNewLayout mInputLayout;

	/**
	 * Together with userId this chooses the chat mode: isGroupChat is true only when groupId is
	 * non-empty and userId is blank.
	 */
	private String                                        groupId;
	private UserBean                                      chatUserBean;
	private LinearLayoutManager                           mLayoutManager;
	private ChatAdapter                                   adapter;
	/**
	 * The single list the adapter draws from: history pages are inserted at index 0, and live
	 * messages are appended at the end.
	 */
	private List<ChatItemBean.ChatContentBean>            chatBeanList   = new ArrayList<>();
	private ArrayList<String>                             pathList       = new ArrayList<>();
	private List<UserBean>                                groupUserList  = new ArrayList<>();
	/**
	 * Integer.MIN_VALUE means there is nothing to share; with shareObj set, the payload is sent
	 * once, after the next history load that returns a list, and then cleared.
	 */
	private int                                           shareMsgType   = Integer.MIN_VALUE;
	private Object                                        shareObj;
	private String                                        userId;
	private String                                        mPageTitle;
	/**
	 * Kept so the same extras can be passed on to the team detail screen.
	 */
	private Bundle                                        bundle;

	/**
	 * These three stay null until onServiceConnected runs; constructSendMsg refuses to send while
	 * jWebSClientService is null.
	 */
	private ChatWebSocketClientService.ChatWebSocketClientBinder binder;
	private ChatWebSocketClientService jWebSClientService;
	private ChatWebSocketClient         client;

	//打开相机
	public static final int                         TAKE_PHOTO       = 5001;
	//打开相册
	public static final int                         CHOOSE_PHOTO     = 5002;
	//最多选择9张照片
	private static final int                              MAX_FILE_SIZE  = 9;
	/**
	 * Built by hand in initData from the application's repository manager, then handed to the
	 * adapter.
	 */
	private              CoopGroupActivityPresenter       mGroupPresenter;
	/**
	 * 请求进入会话服务
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.e(TAG, "onServiceConnected");
			binder = (ChatWebSocketClientService.ChatWebSocketClientBinder) service;
			jWebSClientService = binder.getService();
			client = jWebSClientService.client;
			cancelNotification();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.e(TAG, "onServiceDisconnected");
		}
	};

	/**
	 * Dagger injection fills mPresenter, which every request method below relies on.
	 */
	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerChatComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
	}

	@Override
	public boolean setStatusBar() {
		hideTitleView();
		return false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		shareMsgType = Integer.MIN_VALUE;
		shareObj = null;
		bundle = intent.getBundleExtra("b");
		if (bundle != null) {
            userId = bundle.getString("userId", "");
            groupId = bundle.getString("groupId", "");
            shareMsgType = bundle.getInt("shareMsgType", Integer.MIN_VALUE);
            shareObj = bundle.getSerializable("shareObj");
            mPageTitle = bundle.getString("pageTitle", "");
        }
		// A user id of "-1" skips the profile lookup and loads history at once. page is reset here
		// because findChatMessageRequest uses page as it is, while handleRequest resets it itself.
		if ("-1".equals(userId)) {
			page = 1;
			findChatMessageRequest();
		} else {
			handleRequest();
		}
		if (!TextUtils.isEmpty(mPageTitle)) {
			chatTitleTv.setText(mPageTitle);
		}
		// A title equal to this fixed literal marks a read-only conversation: the detail button
		// and the input panel are hidden.
		boolean readOnly = "会议助手".equals(mPageTitle);
		chatRightImg.setVisibility(readOnly ? View.GONE : View.VISIBLE);
		mInputLayout.setVisibility(readOnly ? View.GONE : View.VISIBLE);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		shareMsgType = Integer.MIN_VALUE;
		shareObj = null;
		bundle = getIntent().getBundleExtra("b");
		if (bundle != null) {
            userId = bundle.getString("userId", "");
            groupId = bundle.getString("groupId", "");
            shareMsgType = bundle.getInt("shareMsgType", Integer.MIN_VALUE);
            shareObj = bundle.getSerializable("shareObj");
            mPageTitle = bundle.getString("pageTitle", "");
        }
		oneRightImg.setImageResource(R.drawable.ellipsis);
		return R.layout.activity_chat_detail_formal;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, chatTitleLayout);
			StatusBarUtil.setLightMode(this);
		}
		mGroupPresenter = new CoopGroupActivityPresenter(new CoopGroupActivityModel(((BaseApplication) getApplication())
				.getAppComponent().repositoryManager()), this);

		bindService();
		NotificationUtil.checkNotification(mContext);
		initEvent();
		// Twenty messages per page; findChatMessage works out totalPage from this size.
		pageSize = 20;

		mInputLayout.setLayoutListener(this);
        mInputLayout.bindInputLayout(this, msgRecyclerView);

		if ("-1".equals(userId)) {
			findChatMessageRequest();
		} else {
			handleRequest();
		}
		if (!TextUtils.isEmpty(mPageTitle)) {
            chatTitleTv.setText(mPageTitle);
            if ("会议助手".equals(mPageTitle)){
                chatRightImg.setVisibility(View.GONE);
                mInputLayout.setVisibility(View.GONE);
            }
        }
	}

    /**
     * Starts a fresh load from page 1 by fetching the peer profile or the group detail. History is
     * requested only from their callbacks, so the title and member names are ready before messages
     * are drawn.
     */
    private void handleRequest() {
        cancelNotification();
        page = 1;
        if (!isGroupChat()) {
            queryUserByidRequest();
        } else {
            getGroupRequest();
        }

    }

    /**
     * 进入会话页面后,清除通知
     */
    private void cancelNotification() {
        if (jWebSClientService == null) {
            return;
        }
        if (isGroupChat() && StringUtils.isTrimEmpty(groupId)) {
            return;
        }
        if (!isGroupChat() && StringUtils.isTrimEmpty(userId)) {
            return;
        }
        Map<String, Integer> map = jWebSClientService.notificationMap;
        if (map != null && map.size() > 0) {
            Integer notificationId = null;
            if (isGroupChat()) {
                notificationId = map.get(groupId);
            } else {
                notificationId = map.get(userId);
            }
            if (notificationId != null) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notificationId);
            }
        }
    }

	/**
	 * BIND_AUTO_CREATE starts the service if it is not running; onDestroy releases this binding.
	 */
	private void bindService() {
		Intent bindIntent = new Intent(mContext, ChatWebSocketClientService.class);
		bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
	}

	/**
	 * Wires the list: the adapter and chatBeanList share one list, so changing the list and then
	 * notifying is enough to redraw it.
	 */
	private void initEvent() {
		mLayoutManager = (LinearLayoutManager) msgRecyclerView.getLayoutManager();
		adapter = new ChatAdapter(this, chatBeanList);
		adapter.setGroupPresenter(mGroupPresenter);
		msgRecyclerView.setAdapter(adapter);
		mLayoutManager.scrollToPosition(chatBeanList.size());

		// Pulling at the top asks for the next older page; loadChatHistoryMsg later puts that page
		// above the current messages.
		msgRecyclerView.setLoadingListener(new MsgRecyclerView.OnLoadingListener() {
			@Override
			public void loadPreMessage() {
				page++;
				findChatMessageRequest();
			}
		});

		msgRecyclerView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mInputLayout.hideOverView();
				}
				// Returning false leaves the touch to the RecyclerView, so it still scrolls after
				// the input panel is hidden.
				return false;
			}
		});

		KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
			@Override
			public void onSoftInputChanged(int height) {
				// A positive height means the soft keyboard opened, so the list jumps to the
				// newest message above it.
				if (height > 0) {
					mLayoutManager.scrollToPosition(chatBeanList.size());
				}
			}
		});
	}

	/**
	 * The right button opens the team detail for a group, or the peer's homepage otherwise. A user
	 * id that Long.parseLong cannot read opens nothing.
	 */
	@OnClick({R.id.chat_left_tv, R.id.chat_right_img, R.id.tv_complain})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.chat_left_tv:
			SysUtils.finish(this);
			break;
		case R.id.chat_right_img:
			if (isGroupChat()) {
				SysUtils.startActivity(this, ChatTeamDetailActivity.class, bundle);
			} else {
				if (!StringUtil.isEmpty(userId)) {
					try {
						PersonalHomepageActivity.startActivity(mActivity, view, Long.parseLong(userId));
					} catch (Exception e) {
					}
				}
			}
			break;
		case R.id.tv_complain: {
			DialogUtil.showBigEditDialog(mContext, "投诉", "请描述投诉内容", new DialogUtil.OnConfirmClickListener() {
				@Override
				public void onConfirmClick() {

				}
			});
		}
			break;
		}
	}

	/**
	 * 是否是群聊
	 * @return true:群聊,false:单聊
	 */
	public boolean isGroupChat() {
		// Example: groupId "g1" with userId "" gives true, while groupId "g1" with userId "5"
		// gives false, so a non-blank user id always means a one-to-one chat.
		return !StringUtils.isEmpty(groupId) && StringUtils.isTrimEmpty(userId);
	}

	public String getChatUserId() {
		return userId;
	}

	public String getGroupId() {
		return groupId;
	}

	/**
	 * 构建发送的消息
	 * @param messageType 消息类型
	 * @param content 消息内容
	 */
	private void constructSendMsg(int messageType, String content) {
		ChatItemBean.ChatContentBean outBean = new ChatItemBean.ChatContentBean();
		outBean.setContent(content);
		outBean.setMessageType(messageType);
		outBean.setUser(new ChatItemBean.ChatUserBean("" + LocalData.getInstance().getUser().getUserid(), 1));

		ChatItemBean outMsg = new ChatItemBean();
		outMsg.setData(outBean);
		outMsg.setType(3);
		if (isGroupChat()) {
			outMsg.setGroupId(groupId);
		} else {
			outBean.setReviceUser(new ChatItemBean.ChatUserBean(userId, 1));
		}
		if (jWebSClientService == null) {
			ToastUtils.showShort("发送失败");
			return;
		}
		// With an open socket the JSON is sent directly; otherwise the service is asked to
		// reconnect and then send the same JSON.
		if (client != null && client.isOpen()) {
			jWebSClientService.sendMsg(GsonUtils.toJson(outMsg));
		} else {
			jWebSClientService.reconnectWsAndSendMsg(GsonUtils.toJson(outMsg));
		}
	}

	/**
	 * 上传一条单文件消息
	 * @param path 文件路径
	 * @param fileType 文件类型
	 * @param duration 如果是音频则为时长,非音频传Integer.MIN_VALUE
	 */
	private void uploadFileRequest(String path, int fileType, int duration) {
        // fileType and duration go to the uploader with this activity as listener; onFileUpload
        // reads them back as params[0] and params[1].
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, path, map, this, fileType, duration);
	}

	/**
	 * 点对点查询聊天用户
	 */
	private void queryUserByidRequest() {
		Map map = new HashMap<>();
		map.put("isModify", false);
		map.put("userid", userId);
		mPresenter.queryUserByid(map, false);
	}

	private void getGroupUsersRequest() {
		Map map = new HashMap<>();
		map.put("groupId", groupId);
		mPresenter.getGroupUsers(map);
	}
	/**
	 * The result arrives in getGroup, which fills the member list and then loads history.
	 */
	private void getGroupRequest() {
		Map map = new HashMap<>();
		map.put("groupId", groupId);
		mPresenter.getGroup(map,false);
	}

	/**
	 * 查询聊天信息
	 */
	private void findChatMessageRequest() {
		Map map = new HashMap<>();
		map.put("userId", LocalData.getInstance().getUser().getUserid());
		if (isGroupChat()) {
			map.put("groupId", groupId);
		} else {
			map.put("sendUser", userId);
		}
		map.put("page", page);
		map.put("pageSize", pageSize);
		mPresenter.findChatMessage(map);
	}
	 /**
     * 标记为已读
	  */
	 private void markReadRequest() {
		 Map map = new HashMap<>();
		 map.put("userId", LocalData.getInstance().getUser().getUserid());
		 if (isGroupChat()) {
			 map.put("groupId", groupId);
		 } else {
			 map.put("sendUser", userId);
		 }
		 mPresenter.markRead( map);
	 }

	@Override
	public void markRead(boolean isSuccess) {
		if (isSuccess) {
			EventBus.getDefault().post(new CommonEvent<>(29));
		}

	}

	@Override
	public void queryUserByid(UserBean userBean) {
		this.chatUserBean = userBean;
		if (chatUserBean != null) {
			chatTitleTv.setText(StringUtils.isTrimEmpty(chatUserBean.getUserName()) ? ""
					: chatUserBean.getUserName());
			findChatMessageRequest();
		}
	}

	@Override
	public void getGroup(ChatGroupDetailBean groupDetailBean) {
		if (groupDetailBean != null) {
			chatTitleTv.setText(StringUtils.isTrimEmpty(groupDetailBean.getGroupName()) ? ""
					: groupDetailBean.getGroupName());
			groupUserList.clear();
			if (groupDetailBean != null && groupDetailBean.getUsers()!= null)
			{
					groupUserList.addAll(groupDetailBean.getUsers());
			}

			findChatMessageRequest();
		}
	}

	@Override public void getGroupUsers(List<ChatGroupUserBean> groupUserList) {
	}

	@Override
	public void findChatMessage(ChatContentListBean findChatMessageBean) {
		if (findChatMessageBean != null && findChatMessageBean.getList() != null) {
            if (findChatMessageBean.getTotal() % pageSize == 0) {
                totalPage = findChatMessageBean.getTotal() / pageSize;
            } else {
                totalPage = findChatMessageBean.getTotal() / pageSize + 1;
            }
            // Page 1 clears the list, so a reload replaces the conversation instead of stacking a
            // second copy above it.
            if (page == 1) {
                chatBeanList.clear();
            }
            loadChatHistoryMsg(findChatMessageBean.getList());
            if (shareMsgType != Integer.MIN_VALUE && shareObj != null) {
                // A type-2 share is sent as the object's toString(); any other type is sent as the
                // object's JSON. Both fields are then reset, so later pages do not send it again.
                if (shareMsgType == 2) {
                    constructSendMsg(shareMsgType, shareObj.toString());
                } else {
                    constructSendMsg(shareMsgType, GsonUtils.toJson(shareObj));
                }
                shareMsgType = Integer.MIN_VALUE;
                shareObj = null;
            }

        }else {
			// A null response still goes through loadChatHistoryMsg with an empty list, so the
			// loading header is hidden and a first load still refreshes the adapter.
			if (page == 1) {
                chatBeanList.clear();
            }
			loadChatHistoryMsg(new ArrayList<ChatItemBean.ChatContentBean>());
		}

	}

	/**
	 * firstLoad is true when the list was empty before this page. A first load refreshes
	 * everything and scrolls to the end. Later pages are inserted at index 0 with
	 * notifyItemRangeInserted, so a list showing 20 items that receives 20 older ones gets rows 0
	 * to 19 added above.
	 */
	private void loadChatHistoryMsg(List<ChatItemBean.ChatContentBean> chatHistoryList) {
		msgRecyclerView.hideHeadView();
		boolean firstLoad = chatBeanList.isEmpty();
		if (!chatHistoryList.isEmpty()) {
			chatBeanList.addAll(0, dealLoadMessage(chatHistoryList));
			if (!firstLoad) {
				adapter.notifyItemRangeInserted(0, chatHistoryList.size());
			}
		}
		if (firstLoad) {
			adapter.notifyDataSetChanged();
			mLayoutManager.scrollToPosition(chatBeanList.size());
		}
	}

	/**
	 * Marks each message as own or other, fills member names in group chats, and then sorts the
	 * same list in place by ascending messageTime before returning it.
	 */
	private List<ChatItemBean.ChatContentBean> dealLoadMessage(
			List<ChatItemBean.ChatContentBean> chatHistoryList) {
		for (ChatItemBean.ChatContentBean contentBean : chatHistoryList) {
			castToMyContentBean(contentBean);
			if (isGroupChat()) {
				setChatUserNameById(contentBean);
			}
		}

		Collections.sort(chatHistoryList, new Comparator<ChatItemBean.ChatContentBean>() {
			@Override
			public int compare(ChatItemBean.ChatContentBean obj1, ChatItemBean.ChatContentBean obj2) {
				// Earlier messages come first, so once the batch is inserted at index 0 the oldest
				// message sits at the top.
				return obj1.getMessageTime() > obj2.getMessageTime() ? 1 : -1;
			}
		});

		return chatHistoryList;
	}

	/**
	 * In group chats a user bean is built from the sendUser id string with user type 1, because
	 * setChatUserNameById and the adapter read getUser(). In both modes, sendUser is set to true
	 * when that id equals the local user id: with local id 42, "42" gives true.
	 */
	private void castToMyContentBean(ChatItemBean.ChatContentBean chatContentBean) {
		if (isGroupChat()) {
			ChatItemBean.ChatUserBean userBean = new ChatItemBean.ChatUserBean();
			userBean.setId(chatContentBean.getSendUser());
			userBean.setUserType(1);
			chatContentBean.setUser(userBean);
			if (chatContentBean.getSendUser().equals("" + LocalData.getInstance().getUser().getUserid())) {
				chatContentBean.setSendUser(true);
			} else {
				chatContentBean.setSendUser(false);
			}
		} else {
			if (chatContentBean.getSendUser().equals("" + LocalData.getInstance().getUser().getUserid())) {
				chatContentBean.setSendUser(true);
			} else {
				chatContentBean.setSendUser(false);
			}
		}
	}

    @Override
    public void onFileUpload(BaseBean bean, int... params) {
        if (bean != null && bean.isSuccess()) {
            String url = (String) bean.getData();
            int fileType = params[0];
			constructSendMsg(fileType, 4 == fileType ? url + "@" + params[1] : url);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍照返回
                case TAKE_PHOTO:
                    if (data != null) {
                        // The camera screen returns the file type, 2 if absent, and the file path;
                        // a blank path is ignored.
                        int fileType = data.getIntExtra("fileType", 2);
                        String path = data.getStringExtra("filePath");
                        if (!StringUtils.isTrimEmpty(path)) {
                            uploadFileRequest(path, fileType, Integer.MIN_VALUE);
                        }
                    }
                    break;
                //相册选取照片返回
                case CHOOSE_PHOTO:
                    if (data != null) {
                        //返回的是选择图片全路径
                        pathList.clear();
                        // The selector returns full image paths under "select_result". They are
                        // compressed first, and each compressed path is then uploaded as its own
                        // type-2 message.
                        pathList.addAll(data.getStringArrayListExtra("select_result"));
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> paths) {
                                if (paths != null && paths.size() > 0) {
                                    for (int i = 0; i < paths.size(); i++) {
                                        uploadFileRequest(paths.get(i), 2, Integer.MIN_VALUE);
                                    }
                                }
                            }

                            @Override
                            public void onFailed() {
                                // Compression failure hides any loading indicator and sends
                                // nothing.
                                hideLoading();
                                ToastUtils.showShort("发送失败");
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
	}

	public RecyclerView getRecyclerView() {
		return msgRecyclerView;
	}

	/**
	 * A sticky subscription delivered on the main thread. Code 28 carries a JSON message marked
	 * "send" or "receive", code 30 reloads from page 1, and code 32 closes the screen.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void refreshPage(CommonEvent messageEvent) {
        switch (messageEvent.getEventCode()) {
            case 28:
                if (!StringUtils.isTrimEmpty(messageEvent.getEventString())) {
                    String msgInfo = messageEvent.getEventString();
                    String type = messageEvent.getChatMsgType();
                    switch (type) {
                        case "send":
                            ChatItemBean outMsg = GsonUtils.fromJson(msgInfo, ChatItemBean.class);
                            // Messages of type 0 or -2 are not added to the list. Outgoing
                            // messages get the current time as their timestamp and are marked as
                            // own before being appended.
                            if (outMsg.getData().getMessageType() != 0
                                    && outMsg.getData().getMessageType() != -2) {
                                //自己发的
                                ChatItemBean.ChatContentBean contentBean = outMsg.getData();
                                contentBean.setMessageTime(System.currentTimeMillis());
                                contentBean.setSendUser(true);
                                chatBeanList.add(contentBean);
                                adapter.notifyDataSetChanged();
                                mLayoutManager.scrollToPosition(chatBeanList.size());
                            }
                            break;
                        case "receive":
                            ChatItemBean.ChatContentBean contentBeanIn = GsonUtils.fromJson(msgInfo, ChatItemBean.ChatContentBean.class);
                            if (contentBeanIn.getMessageType() != 0
                                    && contentBeanIn.getMessageType() != -2) {
                                if (isGroupChat()) {
                                    // A group message is shown only if it belongs to this group
                                    // and was not sent by the local user, since the "send" branch
                                    // already appends outgoing ones.
                                    if (groupId.equals(contentBeanIn.getGroupId())
                                            && !contentBeanIn.getUser().getId().equals("" + LocalData.getInstance()
                                            .getUser().getUserid())) {
                                        contentBeanIn.setSendUser(false);
                                        setChatUserNameById(contentBeanIn);
                                        chatBeanList.add(contentBeanIn);
                                        adapter.notifyDataSetChanged();
                                        mLayoutManager.scrollToPosition(chatBeanList.size());
                                    }
                                } else {
                                    // A one-to-one message is shown only if the local user is its
                                    // receiver and this conversation's peer is its sender.
                                    if (contentBeanIn.getReviceUser().getId().equals("" + LocalData
                                            .getInstance().getUser().getUserid()) && userId.equals(
                                            contentBeanIn.getUser().getId())) {
                                        contentBeanIn.setSendUser(false);
                                        chatBeanList.add(contentBeanIn);
                                        adapter.notifyDataSetChanged();
                                        mLayoutManager.scrollToPosition(chatBeanList.size());
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 30:
                page = 1;
                if (!isGroupChat()) {
                    queryUserByidRequest();
                } else {
                    getGroupRequest();
                }
                break;
            case 32:
                SysUtils.finish(this);
                break;
            default:
                break;
        }
	}

	/**
	 * Scans groupUserList for the first member whose id, turned into a string, matches the sender
	 * id and copies that member's name. With no match the name is left as it was.
	 */
	private void setChatUserNameById(ChatItemBean.ChatContentBean contentBean) {
		if (isGroupChat()) {
			for (UserBean chatGroupUserBean : groupUserList) {
				if (contentBean.getUser().getId().equals("" + chatGroupUserBean.getUserid())) {
					contentBean.getUser().setUserName(chatGroupUserBean.getUserName());
					break;
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().post(new CommonEvent<>(29,
				isGroupChat() ? 2 : 1,
				isGroupChat() ? groupId : userId));
		unbindService(serviceConnection);
		if (checkHavePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			DeleteFileUtil.delete(FileUtil.APP_CACHE_IMAGE);
			DeleteFileUtil.delete(FileUtil.APP_CACHE_VIDEO);
			DeleteFileUtil.delete(FileUtil.APP_CACHE_AUDIO);
		}
		super.onDestroy();
	}
	@Override
	public void sendBtnClick(String msg) {
		if (StringUtils.isTrimEmpty(msg)) {
			ToastUtils.showShort("消息不能为空");
			return;
		}

		constructSendMsg(1, msg);
	}

	@Override
	public void onOperationClick(ShortcutEntryAdapter.ShortcutEntry entry) {
		setOnOperationItemClick(entry);
	}

	@Override
	public void audioRecordFinish(String filePath, long duration) {
		uploadFileRequest(filePath, 4, (int) duration);
	}

	@Override
	public void audioRecordError(String message) {
		ToastUtils.showShort("录音出错");
	}

	@Override
	public void exLayoutShow() {
		mLayoutManager.scrollToPosition(chatBeanList.size());
	}

	/**
	 * Chooses the action by the entry's display name; names other than these two cases do nothing.
	 * The camera needs the CAMERA permission; the album needs WRITE_EXTERNAL_STORAGE and opens the
	 * selector without its camera, allowing up to MAX_FILE_SIZE images.
	 */
	private void setOnOperationItemClick(ShortcutEntryAdapter.ShortcutEntry operation) {
		switch (operation.getName()) {
			case "拍摄":
				requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
					@Override
					public void permissionRequestCallback(boolean granted) {
						if (granted) {
							SysUtils.startActivityForResult(ChatDetailFormalActivity.this, CameraViewActivity.class, TAKE_PHOTO);
						}
					}
				});
				break;
			case "相册":
				requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
					@Override
					public void permissionRequestCallback(boolean granted) {
						if (granted) {
							Intent intent = new Intent(ChatDetailFormalActivity.this,
									MultiImageSelectorActivity.class);
							intent.putExtra("show_camera", false);
							intent.putExtra("max_select_count", MAX_FILE_SIZE);
							intent.putExtra("select_count_mode", 1);
							startActivityForResult(intent, CHOOSE_PHOTO);
						}
					}
				});
				break;
		}
	}

	@Override
	public void setRequestHistoryResult(BaseBean<Object> bean) {
		if (bean.isSuccess()){
			ToastUtils.showShort("审核成功");
			finish();
		}
		else if (StringUtils.isTrimEmpty(bean.getMessage())){
			ToastUtils.showShort("审核失败");
		}
		else {
			ToastUtils.showMsg(bean.getMessage());
		}
	}

}

/*
 * Shows the organisation's contacts as a navigable department tree, with a letter-indexed member
 * list underneath, and either browses them or returns a selection to the calling screen. Options
 * arrive in the intent's "b" bundle and choose one of four modes: browse (open a profile or start
 * a share chat), single member pick, multi member pick, or department pick. Every navigation or
 * search goes through requestData, and the result comes back in getUserInfoReslut, which fills the
 * child-department list and the sectioned member list. Selections are kept in selectedUserList or
 * the department adapter and are handed back through IntentDataHoldUtils when confirmed.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ContactsBean;
import com.galtevel.okrmanagement.bean.SectionEntityBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.IntentDataHoldUtils;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.SideBar;
import com.galtevel.okrmanagement.di.component.DaggerContactsComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.ContactsContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.model.chat.ChatModel;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ContactsPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContactDepartmentAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContactDepartmentParentAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.DepartmentMemberAdapter;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 通讯录
 * 单选
 * 多选
 */
public class CommonContactsActivity extends OkrBaseActivity<ContactsPresenter> implements ContactsContract.View, ChatContract.View, CommonContract.View {
    /**
     * Same key strings that initData reads from the incoming bundle for the starting department id
     * and name.
     */
    public static final String TAG_DEPT_ID = "deptId";
    public static final String TAG_DEPT_NAME = "deptName";
    @BindView(R.id.rlvMember)
    RecyclerView rlvMember;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    ContactDepartmentParentAdapter departmentParentAdapter;
    ContactDepartmentAdapter departmentAdapter;
    DepartmentMemberAdapter departmentMemberAdapter;
    LinearLayoutManager memberLayoutManager;
    /**
     * Both department lists live in the header view inflated in initRlv, not in the activity
     * layout, so they are looked up there instead of bound.
     */
    RecyclerView rlvDepartmentChild;
    RecyclerView rlvDepartmentParent;
    @BindView(R.id.tvSideIndex)
    TextView tvSideIndex;
    @BindView(R.id.search_et)
    EditText etSearch;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvSelectMember)
    TextView tvSelectMember;
    @BindView(R.id.checkboxAll)
    CheckBox checkBoxAll;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * Root breadcrumb entry, "组织架构", whose empty id means the whole organisation.
     */
    private ContactsBean.Dept parentDept;
    /**
     * Breadcrumb path from the root to the department being shown; parentDeptBack may replace it
     * with a subList view of itself.
     */
    private List<ContactsBean.Dept> parentDeptList = new ArrayList<>();
    //判断是否可选择，还是直接跳转到个人主页
    private boolean selectEnable;
    //是否能多选
    private boolean mulSelectEnable;
    /**
     * Department currently queried by requestData; it changes as the user navigates, while mDeptId
     * keeps the value passed in.
     */
    private String deptId;
    private String deptName;
    private String userName;
    /**
     * Comma-separated user ids from the caller; depending on filterSelectedUserEnable they are
     * either preselected or removed from the list.
     */
    private String selectedUserIds;
    private boolean filterSelectedUserEnable;
    @BindView(R.id.group)
    Group group;
    // 用于保存传进来的member id,
    private List<UserBean> selectedUserList = new ArrayList<>();
    /**
     * Incoming options bundle, reused as the result bundle; click handlers create an empty one
     * when none was passed.
     */
    private Bundle bundle;
    /**
     * Set just before the chat-session request and read back in addChatSession to open the chat.
     */
    private String shareUserId;
    private ChatPresenter chatPresenter;
    private CommonPresenter commonPresenter;
    /**
     * Besides the title bar text, the value "我的部门" switches breadcrumb handling (see isMyDept).
     */
    private String title = "通讯录";
    private boolean hideMine = false;
    private String mDeptId;
    private boolean selectDept;

    /**
     * Sorts members by sort letter, then by pinyin. The "@" group comes first and the "#" group
     * last, each ordered by user name. Within one letter, pinyin is
     * compared character by character over the shorter length: for "zhang" and "zhao", the first
     * difference is at index 3, and 'n' sorts before 'o'. If one pinyin is a prefix of the other,
     * the result is 0. Collections.sort is stable, so such ties keep the server's order.
     */
    public static class PinYinComparator implements Comparator<UserBean> {
        @Override
        public int compare(UserBean o1, UserBean o2) {
            //根据首字母及拼音排序，"@"在前、"#"在后，同为"@"或"#"时按名字比较
            if (o1.getSortLetters().equals(o2.getSortLetters()) && (o1.getSortLetters().equals("@") || o1.getSortLetters().equals("#"))) {
                return o1.getUserName().compareTo(o2.getUserName());
            } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            } else if (o1.getSortLetters().equals(o2.getSortLetters())) {
                int i = Math.min(o1.getPyname().length(), o2.getPyname().length());
                char[] chars1 = o1.getPyname().toCharArray();
                char[] chars2 = o2.getPyname().toCharArray();
                for (int i1 = 0; i1 < i; i1++) {
                    int sort1 = String.valueOf(chars1[i1]).compareTo(String.valueOf(chars2[i1]));
                    if (sort1 != 0) {
                        return sort1;
                    }
                }
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }

    /**
     * Builds the Dagger component with this activity as its view and injects it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContactsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The chat and common presenters are built by hand on the app's repository manager, with this
     * activity as view for both; the returned id is the layout to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        chatPresenter = new ChatPresenter(new ChatModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        return R.layout.activity_common_contacts;
    }

    /**
     * Reads the mode flags, builds the lists, wires search and the side index, then loads the
     * starting department.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            bundle = getIntent().getBundleExtra("b");
            selectEnable = bundle.getBoolean("selectEnable", false);
            mulSelectEnable = bundle.getBoolean("mulSelectEnable", false);

            deptId = bundle.getString("deptId", "");
            deptName = bundle.getString("deptName", "");

            selectedUserIds = bundle.getString("selectedUserIds", "");
            filterSelectedUserEnable = bundle.getBoolean("filterSelectedUserIds", false);
            title = bundle.getString("title", "通讯录");
            // Kept so "我的部门" navigation can return to the original department after deptId has
            // moved.
            mDeptId = deptId;
            hideMine = bundle.getBoolean("HideMine", false);
            selectDept = bundle.getBoolean("selectDeptEnable", false);
        }
        titleTv.setText(title);
        // Must follow the bundle reads, because initRlv uses selectDept, mulSelectEnable and the
        // title.
        initRlv();
        // Department pick mode hides search and turns the title bar's right button into a confirm
        // that does the same as the tvConfirm department branch.
        if (selectDept) {
            llSearch.setVisibility(View.GONE);
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("确定");
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    List<ContactsBean.Dept> list = departmentAdapter.getSelectDeptList();
                    if (list.isEmpty()) {
                        ToastUtils.showMsg("请选择部门");
                        return;
                    }
                    // The chosen departments travel through the IntentDataHoldUtils holder under
                    // "deptBeanList", not inside the result bundle.
                    IntentDataHoldUtils.getInstance().putData("deptBeanList", (Serializable) departmentAdapter.getSelectDeptList());
                    setResult(RESULT_OK, new Intent().putExtra("b", bundle));
                    finish();
                }
            });
        }

        // Builds id-only placeholders for preselection; for "12, ,abc,34" the blank entry is
        // skipped, "abc" fails to parse and is dropped, leaving ids 12 and 34.
        if (!filterSelectedUserEnable && !StringUtils.isTrimEmpty(selectedUserIds)) {
            String[] data = selectedUserIds.split(",");
            for (String userId : data) {
                if (!StringUtils.isTrimEmpty(userId)) {
                    try {
                        UserBean userBean = new UserBean();
                        userBean.setUserid(Integer.parseInt(userId));
                        selectedUserList.add(userBean);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The first load uses the passed deptId, or "" for the whole organisation.
        requestData();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Enter on the keyboard resets the inherited page counter and reloads the
                    // current department filtered by the typed name.
                    page = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });
        // Starts at 0; getUserInfoReslut later shows the real selectedUserList size, including
        // preselected ids.
        tvSelectMember.setText(Html.fromHtml(String.format(getString(R.string.add_team_member_current_selected), 0)));
        sideBar.setTextView(tvSideIndex);
        sideBar.initAndDraw();
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A negative result means no header for that letter; the +1 skips the department
                // header view that initRlv adds in front of the member rows.
                int position = departmentMemberAdapter.scrollHeader(s);
                if (position >= 0) {
                    memberLayoutManager.scrollToPositionWithOffset(position + 1, 0);
                }
            }
        });
    }

    /**
     * The name filter is the raw search text, so an empty box lists everyone in deptId; the
     * response arrives asynchronously in getUserInfoReslut.
     */
    private void requestData() {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("deptId", deptId);
        params.put("name", etSearch.getText().toString());
        mPresenter.getAllPerson(params);
    }

    /**
     * Sends the current user and the target id under "reviceUser"; the chat itself opens only in
     * the addChatSession callback.
     */
    private void addChatSessionRequest(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        params.put("reviceUser", uid);
        chatPresenter.addChatSession(params);
    }


    /**
     * Inflates the breadcrumb and child-department lists into one view that becomes the member
     * adapter's header, so all three scroll as one list.
     */
    private void initRlv() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.header_view_common_contracts, null);
        rlvDepartmentParent = layout.findViewById(R.id.rlvDepartmentParent);
        rlvDepartmentChild = layout.findViewById(R.id.rlvDepartmentChild);
        departmentParentAdapter = new ContactDepartmentParentAdapter(parentDeptList);
        LinearLayoutManager layoutManagerParent = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rlvDepartmentParent.setLayoutManager(layoutManagerParent);
        departmentParentAdapter.bindToRecyclerView(rlvDepartmentParent);
        departmentParentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                parentDeptBack(position);
            }
        });

        // Starts with no data; getUserInfoReslut supplies departments.
        departmentAdapter = new ContactDepartmentAdapter(null);
        departmentAdapter.setSelectEnable(selectDept);
        LinearLayoutManager layoutManagerChild = new LinearLayoutManager(this);
        rlvDepartmentChild.setLayoutManager(layoutManagerChild);
        departmentAdapter.bindToRecyclerView(rlvDepartmentChild);
        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only departments with children can be entered; the last-crumb check stops the
                // same department being pushed twice before the list reloads.
                if (departmentAdapter.getItem(position).getCountChildren() > 0) {
                    if (!parentDeptList.get(parentDeptList.size() - 1).getId().equals(departmentAdapter.getItem(position).getId())) {
                        parentDeptList.add(departmentAdapter.getItem(position));
                    }
                    departmentParentAdapter.notifyDataSetChanged();
                    deptId = departmentAdapter.getItem(position).getId();
                    requestData();
                }
            }
        });
        departmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checkbox acts as a single choice: every department is cleared, then the
                // tapped one is checked, so the counter always reads 1.
                if (view.getId() == R.id.checkbox) {
                    for (ContactsBean.Dept dept : departmentAdapter.getData()) {
                        dept.setChecked(false);
                    }
                    departmentAdapter.getItem(position).setChecked(true);
                    adapter.notifyDataSetChanged();
                    tvSelectMember.setText(Html.fromHtml(String.format(getResources().getString(R.string.add_team_dept_current_selected), 1)));
                }
            }
        });

        departmentMemberAdapter = new DepartmentMemberAdapter(null);
        departmentMemberAdapter.setSelectEnable(selectEnable);
        memberLayoutManager = new LinearLayoutManager(this);
        rlvMember.setLayoutManager(memberLayoutManager);
        departmentMemberAdapter.bindToRecyclerView(rlvMember);
        departmentMemberAdapter.addHeaderView(layout);
        departmentMemberAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        departmentMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Letter header rows are ignored; position indexes the adapter data, which holds
                // headers and members mixed.
                if (!departmentMemberAdapter.getData().get(position).isHeader) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    if (!selectEnable) {
                        //不可选择：分享时发起会话，否则跳转到个人主页
                        if (bundle.getInt("shareMsgType", -1) != -1 && bundle.getSerializable("shareObj") != null) {
                            shareUserId = departmentMemberAdapter.getData().get(position).t.getUserid() + "";
                            addChatSessionRequest(shareUserId);
                        } else {
                            PersonalHomepageActivity.startActivity(mActivity, view, departmentMemberAdapter.getData().get(position).t.getUserid());
                        }
                    } else {
                        if (!mulSelectEnable) {
                            //单选模式进入
                            bundle.putSerializable("userBean", departmentMemberAdapter.getData().get(position).t);
                            setResult(RESULT_OK, new Intent().putExtra("b", bundle));
                            finish();
                        } else {
                            //多选模式进入
                            departmentMemberAdapter.getData().get(position).t.setCheck(!departmentMemberAdapter.getData().get(position).t.isCheck());
                            departmentMemberAdapter.notifyDataSetChanged();
                            changeSelectedUserList(departmentMemberAdapter.getData().get(position).t, departmentMemberAdapter.getData().get(position).t.isCheck());
                            tvSelectMember.setText(Html.fromHtml(String.format(getResources().getString(R.string.add_team_member_current_selected), selectedUserList.size())));
                        }
                    }
                }
            }
        });
        departmentMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (departmentMemberAdapter.getData().get(position).isHeader) {
                    return;
                }
            }
        });
        //把标题放进去
        parentDept = new ContactsBean.Dept();
        parentDept.setDeptName("组织架构");
        parentDept.setId("");
        parentDeptList.add(parentDept);
        // The group of views is shown only in multi-select mode.
        group.setVisibility(View.GONE);
        if (mulSelectEnable) {
            group.setVisibility(View.VISIBLE);
        }
        // In "我的部门" mode the path starts as [组织架构, passed department], and parentDeptBack keeps
        // both entries.
        if (isMyDept()) {
            //我的部门
            ContactsBean.Dept dept = new ContactsBean.Dept();
            dept.setDeptName(deptName);
            dept.setId(mDeptId);
            parentDeptList.add(dept);
        }


        departmentParentAdapter.setNewData(parentDeptList);
        // Select-all marks every row through the adapter, then adds or removes each row's user;
        // header rows carry no user, which changeSelectedUserList skips as null.
        checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                departmentMemberAdapter.setDataChecked(isChecked);
                for (int i = 0; i < departmentMemberAdapter.getData().size(); i++) {
                    changeSelectedUserList(departmentMemberAdapter.getItem(i).t, isChecked);
                }
                tvSelectMember.setText(Html.fromHtml(String.format(getResources().getString(R.string.add_team_member_current_selected), selectedUserList.size())));
            }
        });
    }

    /**
     * Cuts the breadcrumb back to the tapped entry, picks the matching deptId and reloads.
     */
    private void parentDeptBack(int position) {
        if (isMyDept()) {
            //我的部门：第二项对应传入的deptId
            deptId = departmentParentAdapter.getItem(position).getId();
            if (parentDeptList.size() > 2) {
                // In "我的部门" mode with path [root, mine, X, Y]: tapping 0 keeps 2 entries [root,
                // mine], tapping 2 keeps [root, mine, X].
                int sizeRemove = position == 0 ? position + 2 : position + 1;
                // subList returns a view of the previous list, so later adds to parentDeptList
                // write through into the backing list.
                parentDeptList = parentDeptList.subList(0, sizeRemove);
                departmentParentAdapter.setNewData(parentDeptList);
            }
            // Both the root and the "mine" crumb load the passed department, so the user cannot
            // rise above it.
            if (position <= 1) {
                //点击前两项时，deptId直接使用传入的参数
                deptId = mDeptId;
            }
        } else {
            deptId = departmentParentAdapter.getItem(position).getId();
            if (parentDeptList.size() > 1) {
                // With path [root, A, B, C], tapping 1 keeps [root, A] and loads A.
                parentDeptList = parentDeptList.subList(0, position + 1);
                departmentParentAdapter.setNewData(parentDeptList);
            }
            // The root entry's id is already "", so this resets deptId to the same value.
            if (position == 0) {
                //点击组织架构时，deptId置空
                deptId = "";
            }
        }
        requestData();
    }

    /**
     * 是否是我的部门
     */
    private boolean isMyDept() {
        return "我的部门".equals(title);
    }

    /**
     * Keeps the list without duplicates; contains and remove use UserBean's equals, which also
     * decides whether id-only placeholders match server beans. Null beans are ignored.
     */
    private void changeSelectedUserList(UserBean userBean, boolean isCheck) {
        if (userBean == null) {
            return;
        }
        if (isCheck) {
            if (!selectedUserList.contains(userBean)) {
                selectedUserList.add(userBean);
            }
        } else {
            if (selectedUserList.contains(userBean)) {
                selectedUserList.remove(userBean);
            }
        }
    }

    /**
     * Confirm button: department mode requires at least one department, while member mode returns
     * selectedUserList even if it is empty, under "userBeanList" in the holder.
     */
    @OnClick({R.id.tvConfirm})
    void onViewClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            if (selectDept) {
                List<ContactsBean.Dept> list = departmentAdapter.getSelectDeptList();
                if (list.isEmpty()) {
                    ToastUtils.showMsg("请选择部门");
                    return;
                }
                IntentDataHoldUtils.getInstance().putData("deptBeanList", (Serializable) departmentAdapter.getSelectDeptList());
            } else {
                IntentDataHoldUtils.getInstance().putData("userBeanList", (Serializable) selectedUserList);
            }
            setResult(RESULT_OK, new Intent().putExtra("b", bundle));
            finish();
        }
    }

    /**
     * The type is both the "storeUpModelId" sent to the server and the value passed along to the
     * presenter; the id becomes "relationShipId".
     */
    private void addStoreUpRequest(long id, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", type);
        params.put("relationShipId", id);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addStoreUp(params, type);
    }

    /**
     * Same parameters as addStoreUpRequest, sent to the delete call.
     */
    private void delStoreUpRequest(long networkId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", type);
        params.put("relationShipId", networkId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delStoreUp(params, type);
    }

    /**
     * Order matters: the current user and filtered ids are removed from the server list in place
     * before sorting builds the sections, so neither gets a row or a letter header.
     */
    @Override
    public void getUserInfoReslut(ContactsBean contactsBean) {
        if (null != contactsBean) {
            departmentAdapter.setNewData(contactsBean.getDept());
            if (!selectDept) {
                if (hideMine) {
                    removeMine(contactsBean.getUsers());
                }
                if (filterSelectedUserEnable && !StringUtils.isTrimEmpty(selectedUserIds)) {
                    String[] data = selectedUserIds.split(",");
                    filterUserId(contactsBean.getUsers(), data);
                }
                departmentMemberAdapter.setNewData(sortUserDatas(contactsBean.getUsers()));
            }
            // If select-all was on, this fires its listener, which unchecks the newly loaded
            // members and drops them from selectedUserList.
            checkBoxAll.setChecked(false);
            tvSelectMember.setText(Html.fromHtml(String.format(getResources().getString(R.string.add_team_member_current_selected), selectedUserList.size())));
        }
    }

    /**
     * Only the first match is removed; the break also stops the for-each loop, which would throw
     * ConcurrentModificationException if it carried on after the removal.
     */
    private void removeMine(List<UserBean> users) {
        if (users == null) {
            return;
        }
        for (UserBean userBean : users) {
            if (LocalData.getInstance().getUser().getUserid() == userBean.getUserid()) {
                users.remove(userBean);
                break;
            }
        }
    }

    /**
     * Removes through the iterator so the list can shrink while it is walked; ids that do not
     * parse are skipped, so ["5","x"] removes only user 5.
     */
    private void filterUserId(List<UserBean> userBeans, String[] data) {
        if (userBeans == null) {
            return;
        }
        Iterator<UserBean> iterator = userBeans.iterator();
        while (iterator.hasNext()) {
            UserBean userBean = iterator.next();
            for (String userId : data) {
                try {
                    if (Long.parseLong(userId) == userBean.getUserid()) {
                        iterator.remove();
                        break;
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    /**
     * After sorting, users with the same letter sit next to each other, so one header row is added
     * before the first user of each letter. For Bo(B), Ai(A), Bai(B) the result is [A, Ai, B,
     * Bai/Bo in pinyin order]. A null list yields null.
     */
    private List<SectionEntityBean> sortUserDatas(List<UserBean> users) {
        if (users != null) {
            Collections.sort(users, new PinYinComparator());
            List<SectionEntityBean> result = new ArrayList<>();
            int size = users.size();
            for (int i = 0; i < size; i++) {
                if (!containsHeader(result, users.get(i).getSortLetters())) {
                    result.add(new SectionEntityBean(true, users.get(i).getSortLetters()));
                }
                // Preselected users are checked here, and a placeholder with a blank name is
                // replaced by the server bean so names are available for later matching.
                if (selectedUserList.contains(users.get(i))) {
                    int index = selectedUserList.indexOf(users.get(i));
                    users.get(i).setCheck(true);
                    if (StringUtils.isTrimEmpty(selectedUserList.get(index).getUserName())) {
                        //如果为空，则使用服务器下发的修改更新，因为只传了ID进来，需要那头的名字进行名字对比或者进行搜索
                        selectedUserList.set(index, users.get(i));
                    }
                }
                result.add(new SectionEntityBean(users.get(i)));
            }
            return result;
        }
        return null;
    }

    /**
     * Linear scan over all rows built so far; only header rows whose header text equals the letter
     * count.
     */
    private boolean containsHeader(List<SectionEntityBean> result, String sortLetters) {
        for (SectionEntityBean sectionEntityBean : result) {
            if (sectionEntityBean.isHeader && sectionEntityBean.header.equals(sortLetters)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs regardless of isSuccess; the bundle still holds the share data and gains the target
     * under "userId" before the chat screen opens.
     */
    @Override
    public void addChatSession(boolean isSuccess) {
        bundle.putString("userId", shareUserId);
        SysUtils.startActivity(mActivity, ChatDetailFormalActivity.class, bundle);
    }

    /**
     * A successful favourite reloads the current department so the list reflects it.
     */
    @Override
    public void addStoreUp(boolean isSuccess, int type) {
        if (isSuccess) {
            requestData();
        }
    }

    /**
     * Messages from the presenters are not shown.
     */
    @Override
    public void showMessage(String message) {

    }
}

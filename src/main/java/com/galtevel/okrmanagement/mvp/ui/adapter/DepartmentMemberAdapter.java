/*
 * Shows a member list split into sections. Header rows carry a title, and the other rows wrap a
 * UserBean with a name, an avatar and a check state. The check state lives on each UserBean, so
 * getCheckDatas and setDataChecked read and write the same flags the checkbox is bound from.
 * selectEnable only decides whether that checkbox is shown. scrollHeader lets a caller find the
 * row index of a section title.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.SectionEntityBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class DepartmentMemberAdapter extends BaseSectionQuickAdapter<SectionEntityBean, BaseViewHolder> {

    private boolean selectEnable;

    public void setSelectEnable(boolean selectEnable) {
        this.selectEnable = selectEnable;
    }

    public DepartmentMemberAdapter(List<SectionEntityBean> data) {
        super(R.layout.item_common_picker_member, R.layout.header_item_commont_contact, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntityBean item) {
        helper.setText(R.id.tvHead,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntityBean item) {
        UserBean mContactBean = item.t;
        // Rows without a user are left unbound, so a recycled view keeps whatever it showed last.
        if (mContactBean == null) {
            return;
        }
        helper.setGone(R.id.divider,showDivider(helper.getLayoutPosition(),item));
        // The checkbox is visible only while selectEnable is true.
        helper.setGone(R.id.checkbox,selectEnable);
         helper.setChecked(R.id.checkbox,mContactBean.isCheck());
        helper.setText(R.id.tvName, mContactBean.getUserName());
        // The placeholder text starts as the first character. When no avatar is set, it is
        // replaced below by the last two characters: a name of "abcd" shows "cd", and a
        // one-character name shows itself.
        helper.setText(R.id.label_name, TextUtils.isEmpty(mContactBean.getUserName()) ? "" : mContactBean.getUserName().substring(0, 1));
        if (TextUtils.isEmpty(mContactBean.getUserAvatar())) {
            helper.setGone(R.id.ivUserHead, false)
                    .setVisible(R.id.label_name, true);
            if (!TextUtils.isEmpty(mContactBean.getUserName())){
                if (mContactBean.getUserName().length() >= 2){
                    helper.setText(R.id.label_name, mContactBean.getUserName().substring(mContactBean.getUserName().length() - 2));
                }else {
                    helper.setText(R.id.label_name, mContactBean.getUserName());
                }
            }
        } else {
            helper.setGone(R.id.ivUserHead, true)
                    .setVisible(R.id.label_name, false);
            // The avatar is fetched by user id, not by the avatar value checked above.
            ImageUtil.loadUserImgById((ImageView) helper.getView(R.id.ivUserHead),String.valueOf(mContactBean.getUserid()));
        }
    }


    /**
     * 获取目前选中的联系人
     */
    public List<UserBean> getCheckDatas() {
        List<UserBean> checkUser = new ArrayList<>();
        // Header rows and rows without a user are skipped, and the result keeps list order.
        for (SectionEntityBean userBean : mData) {
            if (!userBean.isHeader && userBean.t != null) {
                if (userBean.t.isCheck()) {
                    checkUser.add(userBean.t);
                }
            }
        }
        return checkUser;
    }

    /**
     * 设置全选
     */
    public void setDataChecked(boolean checked) {
        for (SectionEntityBean userBean : mData) {
            if (!userBean.isHeader && userBean.t != null) {
                userBean.t.setCheck(checked);
            }
        }
        // A full refresh makes every visible checkbox redraw from the updated flags.
        notifyDataSetChanged();
    }

    /**
     * The result is true for any non-header item that is not the last row. For example, with 5
     * rows, the item at position 4 gets no divider, while items at positions 0 to 3 get one.
     */
    private boolean showDivider(int position, SectionEntityBean contactBean) {
        if (contactBean.isHeader) {
            return false;
        }
        if (position == mData.size() - 1) {//最后一个item不显示divider
            return false;
        }
        if (position < mData.size()){
            return !mData.get(position).isHeader;
        }
        return false;
    }

    /**
     * 获取指定header的位置，没有则返回-1
     *
     * @param header
     */
    public int scrollHeader(String header) {
        // This returns the first header whose title equals the given text. The header argument
        // must not be null, because equals is called on it.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isHeader) {
                if (header.equals(mData.get(i).header)) {
                    return i;
                }
            }
        }
        return -1;
    }
}

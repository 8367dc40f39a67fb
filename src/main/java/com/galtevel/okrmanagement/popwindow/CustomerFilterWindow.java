/*
 * Side filter panel holding three single-choice lists (type, status, progress) plus reset and
 * confirm buttons. setFilterDatas must run before the panel is used: it puts an "all" entry at the
 * head of each list, stores the lists and selects that entry in each view. Reset returns every
 * list to that first entry. Confirm only notifies the listener, which reads the choices through
 * the three getters. show dims the host activity to 0.6 and dismiss restores it to 1.0.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;
import com.galtevel.okrmanagement.bean.ScoreRuleBaseBean;
import com.galtevel.okrmanagement.customview.StringItemsView;
import com.galtevel.okrmanagement.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerFilterWindow extends PopupWindow {

    private Context mContext;
    private Button resetBtn;
    private Button confirmBtn;

    private StringItemsView typeItemsView;
    private StringItemsView statusItemsView;
    private StringItemsView processItemsView;

    private OnConfirmClickListener onConfirmClickListener;

    /**
     * These start empty, so a reset would throw IndexOutOfBoundsException until setFilterDatas
     * replaces them.
     */
    private List<CustomerFilterBean.FilterBean> typeArray = new ArrayList<>();
    private List<CustomerFilterBean.FilterBean> statusArray = new ArrayList<>();
    private List<CustomerFilterBean.FilterBean> processArray = new ArrayList<>();


    /**
     * The context must be an Activity, because show and dismiss cast it for the dimming.
     */
    public CustomerFilterWindow(Context context) {
        super(context);
        this.mContext = context;
        initPopup();
        initContentView();
    }

    private void initContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_customer_filter, null);
        typeItemsView = (StringItemsView) view.findViewById(R.id.type_items_view);
        statusItemsView = (StringItemsView) view.findViewById(R.id.status_items_view);
        processItemsView = (StringItemsView) view.findViewById(R.id.process_items_view);
        resetBtn = (Button) view.findViewById(R.id.reset_btn);
        confirmBtn = (Button) view.findViewById(R.id.confirm_btn);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListener != null) {
                    // The panel stays open after confirm; closing it is left to the listener.
                    onConfirmClickListener.onConfirmClick();
                }
            }
        });
        setContentView(view);
    }

    public CustomerFilterBean.FilterBean getSelectCustomerType() {
        return typeItemsView.getSelectItem();
    }

    public CustomerFilterBean.FilterBean getSelectCustomerStatus() {
        return statusItemsView.getSelectItem();
    }

    public CustomerFilterBean.FilterBean getSelectCustomerProgress() {
        return processItemsView.getSelectItem();
    }

    public void setFilterDatas(List<CustomerFilterBean.FilterBean> typeArray, List<CustomerFilterBean.FilterBean> statusArray, List<CustomerFilterBean.FilterBean> processArray) {
        //头部添加 "全部"选项
        CustomerFilterBean.FilterBean defaultBean = new CustomerFilterBean.FilterBean();
        defaultBean.setName("全部");
        defaultBean.setId("");
        if (typeArray != null) {
            typeArray.add(0, defaultBean);
        }
        if (statusArray != null) {
            statusArray.add(0, defaultBean);
        }
        if (processArray != null) {
            processArray.add(0, defaultBean);
        }
        this.typeArray = typeArray;
        this.statusArray = statusArray;
        this.processArray = processArray;
        // Each view starts with element 0, the entry just inserted, as its selection.
        typeItemsView.initItems(mContext, typeArray, typeArray.get(0), 2);
        statusItemsView.initItems(mContext, statusArray, statusArray.get(0), 2);
        processItemsView.initItems(mContext, processArray, processArray.get(0), 2);
    }

    private void initPopup() {
        // The width is 80% of the screen, truncated to int: a 1080 px screen gives 864 px.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        // As in the other popups, the right-side slide animation is skipped only on API level N.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_right);
        }

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void resetData() {
        // Index 0 is the leading entry from setFilterDatas, so a reset selects it in all three
        // lists without notifying the confirm listener.
        typeItemsView.setSelectItem(typeArray.get(0));
        statusItemsView.setSelectItem(statusArray.get(0));
        processItemsView.setSelectItem(processArray.get(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity after the window closes, pairing with the 0.6 dim set by show.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1.0f);
    }

    public void show(View view, int gravity) {
        showAtLocation(view, gravity, 0, 0);
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    public void show(View view, int gravity, List<ScoreRuleBaseBean> datas) {
        showAtLocation(view, gravity, 0, 0);
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    /**
     * Replaces any earlier listener; with none set, confirm clicks do nothing.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    //确认按钮监听接口
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}

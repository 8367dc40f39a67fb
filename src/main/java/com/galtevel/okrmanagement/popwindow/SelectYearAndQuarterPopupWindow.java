/*
 * Shows a drop-down popup where the user picks a year and one of four quarters and hands both back
 * through OnConfirmClickListener. The constructor reads its views from contentView, starts with
 * the current time as the year and the first quarter as the selection, and wires the buttons and
 * the quarter grid. The year button opens a TimePickerView cut down to its year column; that
 * picker's callback updates currentSelectQuarterYear and the label, while the CustomTagAdapter
 * callback updates currentSelectQuarterItem. Confirm reports both fields, and the three-argument
 * show overwrites them before displaying.
 */
package com.galtevel.okrmanagement.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择年(季度)的弹窗
 */
public class SelectYearAndQuarterPopupWindow  extends BasePopupWindow {
    private static final String TAG = SelectYearAndQuarterPopupWindow.class.getSimpleName();

    private RecyclerView recyclerView;//第几季度
    private TextView timeTv;//年

    private ImageView selectTimeImg;//选择年份的按钮
    private TextView cancelBtn;//取消
    private TextView confirmBtn;//确定

    private TimePickerView.Builder builder;

    private TagItem currentSelectQuarterItem;//当前所选的季度
    /**
     * Holds a full millisecond timestamp, not a bare year number; only its year part is ever
     * displayed.
     */
    private long currentSelectQuarterYear;//当前所选的年份


    private List<TagItem> typeList = new ArrayList<>();
    private CustomTagAdapter tagAdapter;//季度列表的适配器

    private OnConfirmClickListener onConfirmClickListener;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;//选择日期的回调

    public SelectYearAndQuarterPopupWindow(Context context, int width, int height) {
        super(context, width, height);

        // The drop-down animation is applied on every API level except 24 (Android N), which opens
        // with no custom animation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N){
            setAnimationStyle(R.style.popup_window_drop_down_animation_display);
        }

        recyclerView = contentView.findViewById(R.id.recycler_view);
        timeTv = contentView.findViewById(R.id.time_tv);
        selectTimeImg = contentView.findViewById(R.id.select_time_img);
        cancelBtn = contentView.findViewById(R.id.cancel_btn);
        confirmBtn = contentView.findViewById(R.id.confirm_btn);

        // The assignment inside the call seeds currentSelectQuarterYear with the current time and
        // shows only its year, so confirm without touching the picker reports "now".
        timeTv.setText(TimeUtils.long2String(currentSelectQuarterYear = System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY));

        selectTimeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the currently held timestamp, so reopening it shows the last
                // chosen year.
                showTimePickerView(currentSelectQuarterYear, selectTimeImg);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the popup stays open.
                if (onConfirmClickListener != null){
                    onConfirmClickListener.onConfirmClick(currentSelectQuarterYear,currentSelectQuarterItem);
                    dismiss();
                }
            }
        });

        // The ids "1" to "4" are what show(View, long, String) compares quarterId against; only
        // the first starts selected so the grid agrees with the default set just below.
        typeList.add(new TagItem("1", "第一季度", true));
        typeList.add(new TagItem("2","第二季度",false));
        typeList.add(new TagItem("3","第三季度",false));
        typeList.add(new TagItem("4","第四季度",false));

        currentSelectQuarterItem = typeList.get(0);

        tagAdapter = new CustomTagAdapter(typeList,1,4,recyclerView);
        tagAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem item, int pos) {
                // Keeps a reference to the tapped item itself, which confirm later hands out
                // unchanged.
                currentSelectQuarterItem = item;
            }
        });
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15), false));
        recyclerView.setAdapter(tagAdapter);

        // The listener is stored in a field because the picker builder is only created later, in
        // showTimePickerView, and takes it at that point.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //选中的时间
                currentSelectQuarterYear = date.getTime();
                // The whole date's time is kept, so any month or day part the picker supplies
                // stays in the timestamp even though only the year is shown.
                timeTv.setText(TimeUtils.date2String(date,TimeUtils.DATA_FORMAT_YYYY));

            }
        };
    }

    @Override
    protected View getView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return inflater.inflate(R.layout.popwindow_select_year_and_quarter,null);
    }

    /**
     * 以下拉方式展示弹窗
     * @param parent
     */
    public void show(View parent){
        showAsDropDown(parent);
    }

    /**
     * 展示并设置默认日期以及默认选择季度
     * @param parent
     * @param year 年份时间戳
     * @param quarterId 季度的id
     */
    public void show(View parent,long year,String quarterId){

        // year is a timestamp; e.g. any instant within a year shows that four-digit year in
        // timeTv.
        currentSelectQuarterYear = year;
        timeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY));

        // Exactly the item whose id equals quarterId is flagged; if none matches, all four are
        // cleared and currentSelectQuarterItem keeps its previous value.
        for (int i = 0; i < typeList.size();i++){
            if (typeList.get(i).getId().equals(quarterId)){
                typeList.get(i).setSelected(true);
                currentSelectQuarterItem = typeList.get(i);
            }else {
                typeList.get(i).setSelected(false);
            }
        }

        showAsDropDown(parent);
    }

    /**
     * 展示日期选择器
     * @param currentTime 默认当前需要选中的时间
     */
    private void showTimePickerView(long currentTime, View view) {

        Context context = mContext;
        // The builder is created once and reused, so every later call only changes type, offsets
        // and date below.
        if (builder == null) {
            builder = new TimePickerView.Builder(context, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(mContext.getResources().getString(R.string.cancel))
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "")
                    .isDialog(true);
        }

        // Overrides the six-column setup made at creation: only the first column (year) remains,
        // with zero text offsets.
        builder.setType(new boolean[]{true,false,false,false,false,false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);

        Calendar calendar = Calendar.getInstance();
        // -1 means open at the current time; any other value is taken as a millisecond timestamp.
        if (currentTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(currentTime);
            builder.setDate(calendar);
        }

        //时间选择器
        TimePickerView pvTime = builder.build();
        // A new TimePickerView is built from the shared builder on every button press.
        pvTime.show(view);
    }


    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener{
        /**
         * year is a millisecond timestamp and item is one of the four quarter TagItems.
         */
        void onConfirmClick(long year,TagItem item);
    }
}

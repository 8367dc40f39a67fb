/*
 * Lets a user enter a meeting conclusion, made of a title and an ordered list of text entries, and
 * save it as one agenda item through the presenter. initData reads the item, agenda id, add flag
 * and position from the intent bundle. It unpacks the item's JSON into a MeetingConclusionBean and
 * fills modelData, which the list adapter shows and the drag helper reorders. Saving packs the
 * title and the adapter data back into JSON and sends a map to the presenter. A new item is first
 * created, then saved again as an update from the result callback, after which an EventBus event
 * carries the item back and the screen closes.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.MeetingConclusionBean;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddConclusionActivity extends OkrBaseActivity<MeetingPresenter>
        implements MeetingContract.View {
    @BindView(R.id.rlvSubConclusion)
    RecyclerView rlvSubConclusion;
    @BindView(R.id.etConclusionTitle)
    EditText etConclusionTitle;
    /**
     * Backing list of conclusion entries; it is handed to SubProjectAdapter and reordered in place
     * by onMove.
     */
    private List<String> modelData = new ArrayList<>();
    private SubProjectAdapter subProjectAdapter;
    private MeetingConclusionBean conclusionBean;
    private AgendaBean.ItemListBean itemListBean;
    /**
     * True when the bundle marks this as adding a conclusion; it picks the screen title, the
     * create path in onClick and the event code posted after saving.
     */
    private boolean isAddConclusion;
    /**
     * Position read from the bundle (default 0), stamped onto the saved item before it is posted
     * back.
     */
    private int mClickPosition;
    private long mAgendId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeetingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Default title for adding; initData replaces it when the screen is opened for editing.
        titleTv.setText("新增结论");
        return R.layout.activity_meeting_add_conclusion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (null != getIntent()) {
            Bundle bundle = getIntent().getBundleExtra("b");
            if (null != bundle) {
                itemListBean = (AgendaBean.ItemListBean) bundle.getSerializable("meetingAgendaItemBean");
                mAgendId = bundle.getLong("meetingAgendId");
                isAddConclusion = bundle.getBoolean("meetingAgendItemAdd", false);
                mClickPosition = bundle.getInt("position", 0);
            }
        }

        // Without a passed item, a new conclusion item is built for the bundle's agenda id with
        // type 3 and no id, so onClick treats it as a create when the add flag is set.
        if (null == itemListBean) {
            itemListBean = new AgendaBean.ItemListBean();
            itemListBean.setAgendumId(mAgendId);
            itemListBean.setItemName("会议结论");
            itemListBean.setItemType(3);
        }

        conclusionBean = (MeetingConclusionBean) GsonUtils.fromJson(itemListBean.getTextJson(), new TypeToken<MeetingConclusionBean>() {
        }.getType());

        // When the parse yields null, an empty bean is used so the title and list reads below
        // still have an object.
        if (null == conclusionBean)
            conclusionBean = new MeetingConclusionBean();

        // Cleared before refilling so entries are not doubled if this runs again.
        modelData.clear();
        if (null != conclusionBean.getList())
            modelData.addAll(conclusionBean.getList());

        if (!isAddConclusion)
            titleTv.setText("编辑结论");

        etConclusionTitle.setText(conclusionBean.getTitle());
        // Puts the cursor at the end of a non-blank existing title.
        if (!StringUtils.isTrimEmpty(conclusionBean.getTitle()))
            etConclusionTitle.setSelection(DataUtils.checkString(conclusionBean.getTitle()).length());
        initRlv();
    }

    private void initRlv() {
        rlvSubConclusion.setLayoutManager(new LinearLayoutManager(mContext));
        subProjectAdapter = new SubProjectAdapter(modelData, mItemHelper);
        subProjectAdapter.bindToRecyclerView(rlvSubConclusion);
        // The helper is attached to the same RecyclerView so drags started from the adapter's
        // handle move these rows.
        mItemHelper.attachToRecyclerView(rlvSubConclusion);
        // Footer inflated without a parent; tapping it opens an input dialog, rejects blank text
        // with a toast, and otherwise appends the entry through addData after the existing entries
        // and before the footer.
        TextView footView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.footer_item_task_decode_edit, null);
        footView.setText("添加结论");
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showEditDialog(mContext, "添加结论", "text/number", new DialogUtil.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String content) {
                        if (StringUtils.isTrimEmpty(content)) {
                            ToastUtils.showMsg("请输入结论内容");
                        } else {
                            subProjectAdapter.addData(content);
                        }
                    }
                });
            }
        });
        subProjectAdapter.addFooterView(footView);

    }

    @OnClick({R.id.tvSave})
    void onClick(View view) {
        if (view.getId() == R.id.tvSave) {
            if (TextUtils.isEmpty(etConclusionTitle.getText().toString())) {
                ToastUtils.showShort("请输入结论标题");
            } else {
                // Only an item with id 0 opened in add mode takes the create path; anything with
                // an id, or opened for editing, is saved as an update that finishes the screen.
                if (isAddConclusion && 0 == itemListBean.getId())
                    saveOrUpdateAgendumItem(true, false);
                else
                    saveOrUpdateAgendumItem(false, true);
            }
        }
    }

    /**
     * Builds the request map from the current title and the adapter's entries; isCreate and
     * isFinish are passed through, and the presenter reports back in
     * saveOrUpdateAgendumItemResult.
     */
    private void saveOrUpdateAgendumItem(boolean isCreate, boolean isFinish) {
        if (null == conclusionBean)
            conclusionBean = new MeetingConclusionBean();

        conclusionBean.setTitle(etConclusionTitle.getText().toString());
        conclusionBean.setList(subProjectAdapter.getData());
        itemListBean.setTextJson(GsonUtils.toJson(conclusionBean));
        Map<String, Object> save = new HashMap<>();
        save.put("agendumId", itemListBean.getAgendumId());
        // The id is left out while it is 0, so a new item is sent without one.
        if (0 != itemListBean.getId())
            save.put("id", itemListBean.getId());
        save.put("isTemplate", false);
        save.put("itemName", itemListBean.getItemName());
        save.put("itemType", itemListBean.getItemType());
        save.put("textJson", itemListBean.getTextJson());
        mPresenter.saveOrUpdateAgendumItem(save, isCreate, isFinish);
    }

    /**
     * 编辑项会议结论
     *
     * @param isCreate 是否创建
     */
    @Override
    public void saveOrUpdateAgendumItemResult(AgendaBean.ItemListBean item, boolean isCreate) {
        // Replaces the local item with the returned one, so a follow-up update carries whatever id
        // the result holds.
        itemListBean = item;
        // After a create, the same content is saved a second time as an update with isFinish true;
        // only that second result reaches the else branch.
        if (isCreate)
            saveOrUpdateAgendumItem(false, true);
        else {
            if (null != itemListBean)
                itemListBean.setPosition(mClickPosition);
            // Event code is 36 for an added conclusion and 37 for an edited one, carrying the item
            // with the caller's position.
            EventBus.getDefault().post(new CommonEvent<AgendaBean.ItemListBean>(isAddConclusion ? 36 : 37,
                    itemListBean));
            finish();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Drag helper for the entry list; drags begin only from the adapter's handle because
     * long-press dragging is off, and the zero swipe flags turn swiping off.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The list uses a LinearLayoutManager, so on this screen only the vertical branch
            // applies.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // The footer sits just after the last entry, so a drop onto it moves nothing.
            if (toPosition == modelData.size()) return true;
            // Shifts the dragged entry one step at a time so the others keep their order: moving 0
            // to 2 in [a, b, c] gives [b, a, c] and then [b, c, a].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(modelData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(modelData, i, i - 1);
                }
            }
            subProjectAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Highlights the row while it is being dragged.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //不在闲置状态
                viewHolder.itemView.setBackgroundResource(R.color.black_opacity_15); //改变颜色
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores the row's white background when the drag ends.
            viewHolder.itemView.setBackgroundResource(R.color.white); //恢复颜色
        }
    });


    /**
     * Shows each entry with a delete button and a drag handle; the handle starts drags on the
     * ItemTouchHelper passed in.
     */
    private static class SubProjectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private ItemTouchHelper mItemHelper;

        public SubProjectAdapter(List<String> data, ItemTouchHelper help) {
            super(R.layout.adapter_item_task_decode_edit, data);
            mItemHelper = help;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvItemName, item);
            helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than bind time, so it stays correct
                    // after rows have been moved or removed.
                    remove(helper.getLayoutPosition());
                }
            });
            //拖动按钮
            helper.getView(R.id.ivAdjust).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemHelper != null) {
                        // Starts a drag on tap as well as on long press, since the helper's own
                        // long-press dragging is disabled.
                        mItemHelper.startDrag(helper);
                    }
                }
            });
            helper.getView(R.id.ivAdjust).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemHelper != null) {
                        mItemHelper.startDrag(helper);
                    }
                    return false;
                }
            });
        }
    }

}

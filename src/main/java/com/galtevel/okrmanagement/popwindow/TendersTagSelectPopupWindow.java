/*
 * A bottom-anchored tag picker that lets the user browse their own tags, pick one, or enter an
 * edit mode to add, remove or adopt tags. The caller passes two lists to show: one snapshot is
 * kept as the starting state and one working copy is changed by the adapters' tap callbacks. Edit
 * mode adds a "+" placeholder item to the user's list and shows a pool of tags the user does not
 * yet have. When the user finishes, the listener receives the edited list. Cancel restores the
 * snapshot. Dismissing the popup restores the activity's dimmed background.
 */
package com.galtevel.okrmanagement.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.mvp.ui.adapter.TendersTagSelectAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TendersTagSelectPopupWindow extends PopupWindow {

    public final static String addId = "@+@";

    private Context mContext;

    private LinearLayout allTagLayout;
    private RecyclerView myTagRecyclerView;
    private RecyclerView allTagRecyclerView;
    private TextView cancelTv;
    private TextView operationTv;
    private ImageView closeImg;

    /**
     * Controls what taps on my-tag items do: outside edit mode they are forwarded as selections,
     * inside edit mode the placeholder opens the add dialog.
     */
    private boolean isEdit;
    private TendersTagSelectAdapter myTagAdapter;
    private TendersTagSelectAdapter allTagAdapter;

    /**
     * The init lists are the snapshots taken in show. The other two lists are working copies that
     * are passed to the adapters and changed in place before each notifyDataSetChanged.
     */
    private List<TagItem> initMyTagList = new ArrayList<>();
    private List<TagItem> myTagList = new ArrayList<>();
    private List<TagItem> initAllTagList = new ArrayList<>();
    private List<TagItem> allTagList = new ArrayList<>();

    private Dialog addTagDialog;

    private OnTagSelectListener onTagSelectListener;
    private OnFinishClickListener onFinishClickListener;


    /**
     * initPopup runs first so size and flags are set before initContentView inflates the layout
     * and attaches it as the content view.
     */
    public TendersTagSelectPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        initPopup();
        initContentView();
    }

    /**
     * 初始化弹窗
     */
    private void initPopup() {
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The popup is 80% of the screen height. For example, a 2000 px screen gives a 1600 px
        // popup.
        this.setHeight((int) (ScreenUtils.getScreenHeight() * 0.8));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable so that taps outside the popup
        // can close it.
        this.setBackgroundDrawable(new ColorDrawable());
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            this.setAnimationStyle(R.style.popup_window_animation_vertical);
        }
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 初始化内容布局
     */
    private void initContentView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_tenders_tag_select, null);

        closeImg = contentView.findViewById(R.id.close_img);
        operationTv = contentView.findViewById(R.id.operation_tv);
        cancelTv = contentView.findViewById(R.id.cancel_tv);
        myTagRecyclerView = contentView.findViewById(R.id.my_tag_Recycler_view);
        allTagRecyclerView = contentView.findViewById(R.id.all_tag_Recycler_view);
        allTagLayout = contentView.findViewById(R.id.all_tag_layout);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEdit(false);
            }
        });
        operationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button acts as "finish" when its label is the finish text, and
                // otherwise switches into edit mode.
                if ("完成".equals(operationTv.getText().toString())) {
                    if (onFinishClickListener != null) {
                        // Finishing does nothing unless a finish listener is set. The placeholder
                        // is removed first so it is never passed to the listener.
                        removeMyTagListAddItem();
                        // An empty list is rejected: the placeholder is added back so the user can
                        // still add a tag, a toast asks for at least one tag, and the popup stays
                        // open.
                        if (myTagList.size() <= 0) {
                            myTagList.add(new TagItem(addId, "+"));
                            ToastUtils.showShort("请至少添加一个标签");
                            return;
                        }
                        // The listener receives the working list itself, with no placeholder in
                        // it.
                        onFinishClickListener.onFinishClick(myTagList);
                        dismiss();
                    }
                } else {
                    setEdit(true);
                }
            }
        });
        initRecyclerViewAndAdapter();
        setContentView(contentView);
    }

    /**
     * 初始化recyclerView、adapter
     */
    private void initRecyclerViewAndAdapter() {
        LinearLayoutManager myTagManager = new LinearLayoutManager(mContext);
        myTagManager.setOrientation(RecyclerView.VERTICAL);
        myTagRecyclerView.setLayoutManager(myTagManager);
        LinearLayoutManager allTagManager = new LinearLayoutManager(mContext);
        allTagManager.setOrientation(RecyclerView.VERTICAL);
        allTagRecyclerView.setLayoutManager(allTagManager);
        myTagAdapter = new TendersTagSelectAdapter(myTagList, 1, 4, myTagRecyclerView);
        myTagRecyclerView.setAdapter(myTagAdapter);
        allTagAdapter = new TendersTagSelectAdapter(allTagList, 1, 4, allTagRecyclerView);
        allTagRecyclerView.setAdapter(allTagAdapter);
        myTagAdapter.setTagSelectedListener(new TendersTagSelectAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tagItem, int position) {
                // Outside edit mode every tap is a plain selection. Inside edit mode only the
                // placeholder reacts, and other taps are ignored.
                if (!isEdit) {
                    if (onTagSelectListener != null) {
                        onTagSelectListener.onTagSelect(tagItem);
                    }
                } else {
                    if (isEdit && "@+@".equals(tagItem.getId())) {
                        addTagDialog = DialogUtil.showEditDialog(mContext, "添加标签", "text", 8, new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String content) {
                                // Blank or whitespace-only input is refused. Otherwise the trimmed
                                // text becomes both the id and the name of the new tag.
                                if (StringUtils.isTrimEmpty(content)) {
                                    ToastUtils.showShort("请输入标签名称");
                                    return;
                                }
                                String newTag = content.trim();
                                if (judgeHaveItem(myTagList, newTag)) {
                                    ToastUtils.showShort("标签已存在");
                                    return;
                                }
                                // If the typed name matches an id in the pool, that first entry is
                                // dropped from the pool so the tag does not appear in both lists.
                                if (judgeHaveItem(allTagList, newTag)) {
                                    for (int i = 0; i < allTagList.size(); i++) {
                                        if (newTag.equals(allTagList.get(i).getId())) {
                                            allTagList.remove(i);
                                            break;
                                        }
                                    }
                                }
                                // The placeholder is moved to the end. For example, [A, B, +] plus
                                // "C" becomes [A, B], then [A, B, C, +].
                                removeMyTagListAddItem();
                                myTagList.add(new TagItem(newTag, newTag));
                                myTagList.add(new TagItem(addId, "+"));
                                myTagAdapter.notifyDataSetChanged();
                                allTagAdapter.notifyDataSetChanged();
                                addTagDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
        myTagAdapter.setTagDeleteListener(new TendersTagSelectAdapter.TagDeleteListener() {
            @Override
            public void onTagDelete(TagItem tagItem, int position) {
                // Only tags that came from the original pool go back into it, with their name
                // prefixed by "+". Tags typed in during this session are simply removed.
                if (judgeHaveItem(initAllTagList, tagItem.getId())) {
                    allTagList.add(new TagItem(tagItem.getId(), "+" + tagItem.getName()));
                }
                // The pool section stays hidden when the pool becomes empty or when the popup is
                // not in edit mode.
                allTagLayout.setVisibility(isEdit && allTagList.size() > 0 ? View.VISIBLE : View.GONE);
                myTagList.remove(tagItem);
                myTagAdapter.notifyDataSetChanged();
                allTagAdapter.notifyDataSetChanged();
            }
        });
        allTagAdapter.setTagSelectedListener(new TendersTagSelectAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tagItem, int position) {
                // A pool tag whose id is already in the user's list is refused with an "already
                // exists" toast.
                if (judgeHaveItem(myTagList, tagItem.getId())) {
                    ToastUtils.showShort("标签已存在");
                    return;
                }
                removeMyTagListAddItem();
                allTagList.remove(tagItem);
                allTagLayout.setVisibility(isEdit && allTagList.size() > 0 ? View.VISIBLE : View.GONE);
                // The adopted tag uses its id as its name, so any "+" prefix added on deletion is
                // not carried over. The placeholder is then added back at the end.
                myTagList.add(new TagItem(tagItem.getId(), tagItem.getId()));
                myTagList.add(new TagItem(addId, "+"));
                myTagAdapter.notifyDataSetChanged();
                allTagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Entering edit mode makes sure there is exactly one placeholder at the end and rebuilds the
     * pool. Leaving edit mode replaces the working list with the snapshot, which drops all unsaved
     * edits.
     */
    private void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        if (isEdit) {
            removeMyTagListAddItem();
            myTagList.add(new TagItem(addId, "+"));
            generateAllTagListWithMyTag();
        } else {
            myTagList.clear();
            myTagList.addAll(initMyTagList);
        }
        cancelTv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        operationTv.setText(isEdit ? "完成" : "编辑");
        allTagLayout.setVisibility(isEdit && allTagList.size() > 0 ? View.VISIBLE : View.GONE);
        myTagAdapter.setEdit(isEdit);
        myTagAdapter.notifyDataSetChanged();
        allTagAdapter.notifyDataSetChanged();

    }

    private void removeMyTagListAddItem() {
        // Only the first placeholder is removed. The loop breaks right after the removal, so
        // iteration never continues over the changed list.
        for (TagItem tagItem : myTagList) {
            if (addId.equals(tagItem.getId())) {
                myTagList.remove(tagItem);
                break;
            }
        }
    }

    /**
     * A linear scan comparing ids with equals. The id argument must not be null.
     */
    private boolean judgeHaveItem(List<TagItem> list, String id) {
        for (TagItem item : list) {
            if (id.equals(item.getId())) return true;
        }
        return false;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full background opacity. This cast, like the ones in show, requires the context
        // to be an Activity.
        DialogUtil.setBackgroundAlpha((Activity) mContext, 1f);
    }

    /**
     * 展示弹窗
     */
    public void show(View view, int gravity) {
        // Shows the popup with whatever lists it already holds, without resetting them.
        this.showAtLocation(view, gravity, 0, 0);
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    /**
     * 展示弹窗
     */
    public void show(View view, int gravity, List<TagItem> myTaglist, List<TagItem> allTagList) {
        // All four lists are cleared and refilled, so state left over from an earlier showing is
        // discarded.
        initMyTagList.clear();
        myTagList.clear();
        initAllTagList.clear();
        this.allTagList.clear();
        initMyTagList.addAll(myTaglist);
        myTagList.addAll(myTaglist);
        initAllTagList.addAll(allTagList);
        // The pool must be built before setEdit(false) resets the mode and refreshes the adapters.
        generateAllTagListWithMyTag();
        setEdit(false);
        this.showAtLocation(view, gravity, 0, 0);
        DialogUtil.setBackgroundAlpha((Activity) mContext, 0.6f);
    }

    private void generateAllTagListWithMyTag() {
        // The pool is the original pool minus every id found in the snapshot of the user's tags
        // (not the working list).
        allTagList.clear();
        for (int i = 0; i < initAllTagList.size(); i++) {
            if (!judgeHaveItem(initMyTagList, initAllTagList.get(i).getId())) {
                allTagList.add(initAllTagList.get(i));
            }
        }
    }

    /**
     * 添加标签选择监听
     */
    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    /**
     * 添加完成监听
     */
    public void setOnFinishClickListener(OnFinishClickListener onFinishClickListener) {
        this.onFinishClickListener = onFinishClickListener;
    }

    /**
     * 标签选择监听器
     */
    public interface OnTagSelectListener {
        /**
         * Called only outside edit mode, with the item the user tapped.
         */
        void onTagSelect(TagItem tagItem);
    }

    /**
     * 完成监听器
     */
    public interface OnFinishClickListener {
        /**
         * Receives the edited tag list without the placeholder. It is never called with an empty
         * list.
         */
        void onFinishClick(List<TagItem> tagList);
    }
}

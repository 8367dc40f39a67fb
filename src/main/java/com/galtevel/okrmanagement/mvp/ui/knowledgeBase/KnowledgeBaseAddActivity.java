/*
 * Screen for creating a knowledge entry or editing an existing one. It reads an optional id from
 * the launch intent, loads the entry through the presenter when an id is given, and lets the user
 * edit a title, a description, one requirement text and a two-level list of section titles with
 * steps, each step holding up to eight images. All titles and steps live in one flat list in bean,
 * where a level-1 step points to its level-0 title through a pId holding that title's local order
 * as a string; titleStepBeanS holds the same title objects and drives the outer RecyclerView. Each
 * outer row builds its own step adapter from the flat list, and each step row builds an image grid
 * from its comma-separated resourcePath. Picking or shooting images records which step was tapped,
 * compresses and uploads the files, and each upload response appends a relative path to that step;
 * saving or publishing validates the fields and hands bean to the presenter.
 */
package com.galtevel.okrmanagement.mvp.ui.knowledgeBase;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.di.component.DaggerKnowledgeBaseComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.KnowledgeBaseContract;
import com.galtevel.okrmanagement.mvp.presenter.KnowledgeBasePresenter;
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * @Description:知识库添加/修改
 */
public class KnowledgeBaseAddActivity extends OkrBaseActivity<KnowledgeBasePresenter> implements KnowledgeBaseContract.View, View.OnClickListener {
    @BindView(R.id.edit_desc)
    EditText descEdit;
    @BindView(R.id.kb_btn_add_more)
    Button btnAddMore;
    @BindView(R.id.kb_add_more_layout)
    LinearLayout moreLayout;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.edit_base_condition)
    EditText baseConditionEdit;
    @BindView(R.id.kb_step_recycler)
    RecyclerView otherRecycler;
    /**
     * Holds only the level-0 title beans, in display order; these are the same objects placed in
     * bean's step list, so a name typed in a header reaches bean without copying.
     */
    private List<KnowledgeBaseDetailBean.StepsBean> titleStepBeanS = new ArrayList<>();//步骤
    /**
     * After loading or adding, this is the order of the newest title, so addOther increments it
     * before use; orders are never reused after a title is deleted, which keeps pId links
     * unambiguous.
     */
    private int titleOrder = 0;//记录一级标题
    private String id;//跳转携带的id
    /**
     * 当前知识点 信息
     */
    private KnowledgeBaseDetailBean bean;
    /**
     * Outer adapter over titleStepBeanS; its notifyDataSetChanged rebinds every title block, and
     * that rebuilds each block's step list from bean.
     */
    OtherAdapter adapter;//最外层adapter
    /**
     * 拍照请求码
     */
    public static final int TAKE_PHOTO = 5001;
    /**
     * 从相册选择
     */
    public static final int CHOOSE_PHOTO = 5002;
    private int clickOrderId; //点击图片所在步骤的序号（用于标识）
    private String clickPId;  //点击图片所在步骤的一级标题序号（用于标识）
    private int pickSize; //当前步骤已有的图片数
    private SelectPicPopupWindow window;//选择图片popupWindow调用
    /**
     * Side length for one cell of the four-column image grid: for a 1080px screen at 3x density,
     * (1080 - 150) / 4 = 232px.
     */
    int pictureItemHeight = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50)) / 4;//图片高度
    private boolean published = false; //是否已发布
    /**
     * Source files for the next compression; the camera path sets it to the single capture file,
     * the album path replaces it with the picker result.
     */
    ArrayList<String> pathList = new ArrayList<>();
    private boolean isLastUpImg = false;//是否为最后一张图片上传
    private int upImgCount = 0;//本批待返回的上传数

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowledgeBaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_knowledge_add;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // A missing extra bundle makes getString throw on null; the catch leaves id null,
            // which selects add mode below.
            Bundle bundle = this.getIntent().getBundleExtra("b");
            id = bundle.getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title text and the branch below both hinge on whether an id arrived.
        titleTv.setText(TextUtils.isEmpty(id) ? "新增知识" : "修改知识");
        window = new SelectPicPopupWindow(this, this);
        //当没有id时，为新增知识，无法获取详情
        if (TextUtils.isEmpty(id)) {
            // Add mode starts with one title of order 0 and one empty step whose pId is "0", so
            // the form is never blank.
            bean = new KnowledgeBaseDetailBean();
            List<KnowledgeBaseDetailBean.StepsBean> steps = new ArrayList<>();
            KnowledgeBaseDetailBean.StepsBean title = new KnowledgeBaseDetailBean.StepsBean();
            title.setOrder(titleOrder);
            title.setLevel(0);
            title.setName("方法/步骤");
            steps.add(title);
            titleStepBeanS.add(title);
            KnowledgeBaseDetailBean.StepsBean buzou = new KnowledgeBaseDetailBean.StepsBean();
            buzou.setLevel(1);
            buzou.setOrder(0);
            buzou.setPId(String.valueOf(titleOrder));
            steps.add(buzou);
            bean.setSteps(steps);
        } else {//当有id时
            showLoading();
            // Edit mode shows a loading dialog and waits for getKnowledgeDetailList to fill bean
            // and titleStepBeanS.
            HashMap parmas = new HashMap<>();
            parmas.put("id", id);
            mPresenter.getKnowledgeDetail(parmas);
        }

        //步骤列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        otherRecycler.setLayoutManager(manager);
        // The adapter is bound to the live titleStepBeanS list, so later additions and removals
        // only need a notify call.
        adapter = new OtherAdapter(titleStepBeanS);
        // The list footer adds a new title block with one empty step each time it is tapped.
        View footerView = LayoutInflater.from(this).inflate(R.layout.kb_add_footer, null, false);
        footerView.setOnClickListener((view) -> addOther());
        adapter.addFooterView(footerView);
        otherRecycler.setAdapter(adapter);
    }

    /**
     * Presenter callback with the loaded entry; a null result closes the screen with a toast.
     */
    @Override
    public void getKnowledgeDetailList(KnowledgeBaseDetailBean detailBean) {
        hideLoading();
        if (detailBean != null) {
            // A published entry can no longer be saved as a draft, so only publishing stays
            // available.
            published = detailBean.isPublished();//记录该知识是否已经发布过了
            if (published)
                btnSave.setVisibility(View.GONE);
            else
                btnSave.setVisibility(View.VISIBLE);
            descEdit.setText(detailBean.getDescription());
            titleEdit.setText(detailBean.getName());
            // Only the first requirement is shown, since the form has a single requirement field.
            if (detailBean.getRequirements() != null && detailBean.getRequirements().size() > 0) {
                baseConditionEdit.setText(detailBean.getRequirements().get(0).getRequirement());
            }
            List<KnowledgeBaseDetailBean.StepsBean> steps = new ArrayList<>();
            // Server steps link to their title by server id; this rebuilds them with local
            // numbering. Example: titles A(id "a") and B(id "b"), steps S1(pId "a"), S2(pId "b"),
            // S3(pId "b") become titles of order 0 and 1, then S1 as pId "0" order 0, S2 and S3 as
            // pId "1" orders 0 and 1.
            if (detailBean.getSteps() != null && detailBean.getSteps().size() > 0) {
                //按一级标题重新编号，并收集其下的步骤
                for (KnowledgeBaseDetailBean.StepsBean stepsBean : detailBean.getSteps()) {
                    if (stepsBean.getLevel() == 0) {
                        KnowledgeBaseDetailBean.StepsBean title = new KnowledgeBaseDetailBean.StepsBean();
                        title.setOrder(titleOrder);
                        title.setLevel(0);
                        title.setName(stepsBean.getName());
                        steps.add(title);
                        titleStepBeanS.add(title);
                        int buzouOrder = 0;
                        // Scans the whole server list again for each title, keeping server order
                        // among that title's steps; steps whose pId matches no title are dropped.
                        for (KnowledgeBaseDetailBean.StepsBean stepsBean1 : detailBean.getSteps()) {
                            if (stepsBean1.getLevel() == 1) {
                                if (!TextUtils.isEmpty(stepsBean1.getPId()) && stepsBean1.getPId().equals(stepsBean.getId())) {
                                    KnowledgeBaseDetailBean.StepsBean buzou = new KnowledgeBaseDetailBean.StepsBean();
                                    buzou.setLevel(1);
                                    buzou.setOrder(buzouOrder);
                                    // The new pId is the local title order, matching what the
                                    // adapters and the image callbacks look up.
                                    buzou.setPId(String.valueOf(titleOrder));
                                    buzou.setDescription(stepsBean1.getDescription());
                                    buzou.setResourcePath(stepsBean1.getResourcePath());
                                    steps.add(buzou);
                                    buzouOrder++;
                                }
                            }
                        }
                        titleOrder++;
                    }
                }
                // The loop leaves titleOrder one past the last title; stepping back makes it the
                // newest title's order, as addOther expects.
                titleOrder--;
            }
            // bean is rebuilt from scratch so it holds only the renumbered steps plus the fields
            // the save request needs.
            bean = new KnowledgeBaseDetailBean();
            bean.setId(detailBean.getId());
            bean.setSteps(steps);
            bean.setName(detailBean.getName());
            bean.setPublished(detailBean.isPublished());
            if (detailBean.getRequirements() != null && detailBean.getRequirements().size() > 0)
                bean.setRequirements(detailBean.getRequirements());
            bean.setDescription(detailBean.getDescription());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("无对应知识,返回上一级");
            finish();
        }
    }

    /**
     * Handles the save, publish and show-more buttons through ButterKnife, and also serves as the
     * click listener given to the image popup for its camera and album buttons.
     */
    @OnClick({R.id.btn_save, R.id.kb_btn_add_more, R.id.btn_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save://保存
                addKnowledgeBase(false);
                break;
            case R.id.btn_publish://发布
                addKnowledgeBase(true);
                break;
            case R.id.kb_btn_add_more://添加知识基础
                btnAddMore.setVisibility(View.GONE);
                moreLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_pop_camera://相机
                //判断是否有相机权限 无权限申请
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean isOk) {
                        if (isOk) {
                            window.dismiss();
                            //创建File对象，用于存储拍照后的图片
                            //将其转换为Uri对象
                            //指定照片保存路径
                            ImageUtil.toTakePhoto(getFile(), mActivity, TAKE_PHOTO);
                        }
                    }
                });
                break;
            case R.id.bt_pop_album:
                //相册读写权限
                requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean isOk) {
                        if (isOk) {
                            window.dismiss();
                            // The picker allows 8 minus the images the step already has, e.g. a
                            // step with 3 images lets the user pick 5 more; pickSize was set by
                            // the tapped add cell.
                            Intent intent = new Intent(KnowledgeBaseAddActivity.this, MultiImageSelectorActivity.class);
                            // whether show camera
                            intent.putExtra("show_camera", false);
                            // max select image amount
                            intent.putExtra("max_select_count", 8 - pickSize);
                            // select mode: multi
                            intent.putExtra("select_count_mode", 1);
                            startActivityForResult(intent, CHOOSE_PHOTO);
                        }
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Returns true, after a toast, when the title or the description is blank, which makes the
     * caller stop.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
            ToastUtils.showShort("请填写经验标题");
            return true;
        } else if (TextUtils.isEmpty(descEdit.getText().toString().trim())) {
            ToastUtils.showShort("请填写经验描述");
            return true;
        }
        return false;
    }

    /**
     * 添加知识点
     *
     * @param isPublish
     */
    private void addKnowledgeBase(boolean isPublish) {
        // Validation order: title, description, then every level-1 step must have text; the first
        // failure shows its toast and nothing is sent.
        if (checkNull()) return;
        if (bean.getSteps() != null && bean.getSteps().size() > 0) {
            for (KnowledgeBaseDetailBean.StepsBean stepsBean : bean.getSteps()) {
                if (stepsBean.getLevel() == 1) {
                    if (TextUtils.isEmpty(stepsBean.getDescription())) {
                        ToastUtils.showShort("请填写步骤说明");
                        return;
                    }
                }
            }
        }
        // Form values are copied into bean only after validation passes, with title and
        // description trimmed.
        bean.setDescription(descEdit.getText().toString().trim());
        bean.setName(titleEdit.getText().toString().trim());
        bean.setPublished(isPublish);
        // Requirements are replaced only when the field has text; otherwise bean keeps whatever
        // requirements were loaded.
        if (!TextUtils.isEmpty(baseConditionEdit.getText().toString())) {
            List<KnowledgeBaseDetailBean.RequirementsBean> requirementsBeanList = new ArrayList<>();
            KnowledgeBaseDetailBean.RequirementsBean requirementsBean = new KnowledgeBaseDetailBean.RequirementsBean();
            requirementsBean.setRequirement(baseConditionEdit.getText().toString());
            requirementsBeanList.add(requirementsBean);
            bean.setRequirements(requirementsBeanList);
        }
        // The same call serves add and update; bean carries the id in edit mode and none in add
        // mode.
        mPresenter.addKnowledgeBase(bean);
    }

    /**
     * Presenter callback for save or publish; on success the toast follows bean's published flag,
     * an event with code 16 goes out on EventBus, and the screen closes. On failure the screen
     * stays open.
     */
    @Override
    public void addKnowledgeBase(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            ToastUtils.showShort(bean.isPublished() ? "发布成功" : "保存成功");
            EventBus.getDefault().post(new CommonEvent<>(16));
            finish();
        }
        Timber.tag(TAG).i(String.valueOf(baseBean.isSuccess()));
    }

    /**
     * 最外层adapter
     */
    private class OtherAdapter extends BaseQuickAdapter<KnowledgeBaseDetailBean.StepsBean, BaseViewHolder> {

        private OtherAdapter(List<KnowledgeBaseDetailBean.StepsBean> data) {
            super(R.layout.kb_add_other_layout, data);
        }

        /**
         * Binds one title block: an editable header with a delete action, the title's steps in a
         * nested list, and a footer that adds a step. The header and footer views are inflated
         * anew on each bind.
         */
        @Override
        protected void convert(BaseViewHolder helper, KnowledgeBaseDetailBean.StepsBean item) {//item为titleStepBeanS中的一级标题
            View headView = LayoutInflater.from(mContext).inflate(R.layout.kb_add_other_header, null, false);
            EditText headTv = headView.findViewById(R.id.edit_add_title);
            headTv.setText(item.getName());
            headTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the trimmed name straight into the shared title bean.
                    item.setName(s.toString().trim());
                }
            });
            // The title's local order, captured here; it is the pId value its steps carry.
            int curTitleOrder = item.getOrder();
            View delTvView = headView.findViewById(R.id.del_tv);
            // Deleting a title removes it from titleStepBeanS and removes it and every step with
            // its pId from bean, then rebinds the outer list.
            delTvView.setOnClickListener(v -> {
                List<KnowledgeBaseDetailBean.StepsBean> steps = new ArrayList<>();
                for (KnowledgeBaseDetailBean.StepsBean steps1 : bean.getSteps()) {
                    if (steps1.getOrder() == curTitleOrder && steps1.getLevel() == 0) {
                        titleStepBeanS.remove(steps1);
                        steps.add(steps1);
                    } else {
                        if (String.valueOf(curTitleOrder).equals(steps1.getPId()) && steps1.getLevel() == 1) {
                            steps.add(steps1);//把要删除的步骤存起来
                        }
                    }
                }
                // Removal is collected first and applied after the loop, since removing while
                // iterating bean's list would break the for-each.
                bean.getSteps().removeAll(steps);//过滤步骤
                adapter.notifyDataSetChanged();
            });

            //步骤
            List<KnowledgeBaseDetailBean.StepsBean> steps = new ArrayList<>();
            // Filtered copy of this title's steps, kept in flat-list order; it becomes the nested
            // adapter's data.
            for (KnowledgeBaseDetailBean.StepsBean steps1 : bean.getSteps()) {
                if (steps1.getPId() != null && steps1.getPId().equals(String.valueOf(curTitleOrder)))
                    steps.add(steps1);
            }

            View footView = LayoutInflater.from(mContext).inflate(R.layout.kb_add_other_footer, null, false);
            View tvAddBuzou = footView.findViewById(R.id.tv_add_buzou);
            // A new empty step goes into bean, and the outer refresh rebuilds this block so it
            // appears.
            tvAddBuzou.setOnClickListener(v -> {
                KnowledgeBaseDetailBean.StepsBean buzou = new KnowledgeBaseDetailBean.StepsBean();
                buzou.setLevel(1);
                buzou.setPId(String.valueOf(curTitleOrder));
                // The new step's order is one past the highest order among this title's steps
                // when the block was bound.
                int nextOrder = 0;
                for (KnowledgeBaseDetailBean.StepsBean s : steps)
                    nextOrder = Math.max(nextOrder, s.getOrder() + 1);
                buzou.setOrder(nextOrder);
                bean.getSteps().add(buzou);
                adapter.notifyDataSetChanged();
            });
            RecyclerView recyclerView = helper.getView(R.id.kb_bz_recycler);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            // This local adapter shadows the field only from here on; the lambdas above still
            // refresh the outer adapter.
            StepAdapter adapter = new StepAdapter(steps);
            adapter.addHeaderView(headView);
            adapter.addFooterView(footView);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 步骤adapter
     */
    private class StepAdapter extends BaseQuickAdapter<KnowledgeBaseDetailBean.StepsBean, BaseViewHolder> {

        /**
         * Data is the filtered step list built by the title block.
         */
        private StepAdapter(List<KnowledgeBaseDetailBean.StepsBean> data) {
            super(R.layout.kb_add_buzou_item, data);
        }

        /**
         * @param helper child
         * @param item   data
         */
        @Override
        protected void convert(BaseViewHolder helper, KnowledgeBaseDetailBean.StepsBean item) {
            // The step adapter has a header view at position 0, so the first step shows 1, the
            // second 2.
            helper.setText(R.id.step_number, String.valueOf(helper.getAdapterPosition()));
            EditText descText = helper.getView(R.id.tv_desc);
            descText.setText(item.getDescription());
            descText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setDescription(s.toString().trim());
                }
            });
            //折叠与展开
            TextView switchTv = helper.getView(R.id.switch_tv);
            // The current label decides the next state: folding hides fold_layout and flips the
            // label to the expand text, and tapping again shows it.
            switchTv.setOnClickListener(v -> {
                if (switchTv.getText().toString().equals("折叠")) {
                    switchTv.setText("展开");
                    helper.setGone(R.id.fold_layout, false);
                } else {
                    switchTv.setText("折叠");
                    helper.setGone(R.id.fold_layout, true);
                }
            });
            //删除
            helper.getView(R.id.delete_tv).setOnClickListener(v -> {
                // Removal goes against bean's flat list, not this adapter's filtered copy, so the
                // step disappears only once the blocks are rebound from that list.
                bean.getSteps().remove(item);
                adapter.notifyDataSetChanged();
            });

            //图片 适配
            RecyclerView imgRecycler = helper.getView(R.id.ll_img_recycler);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            imgRecycler.setLayoutManager(gridLayoutManager);
            ArrayList<String> list = new ArrayList<>();
            // resourcePath is a comma-separated list of relative image paths; the "img_add" marker
            // adds an add cell while there are fewer than 8. Example: "p1,p2" gives ["p1", "p2",
            // "img_add"], while eight paths give no add cell.
            if (!TextUtils.isEmpty(item.getResourcePath())) {
                String[] split = item.getResourcePath().split(",");
                String path = split.length < 8 ? item.getResourcePath() + ",img_add" : item.getResourcePath();
                String[] split2 = path.split(",");
                list.addAll(Arrays.asList(split2));
            } else {
                list.add("img_add");
            }
            // The grid keeps this step's order and pId so taps on its cells can say which step to
            // change.
            ImgAdapter imgAdapter = new ImgAdapter(list, item.getOrder(), item.getPId());
            imgRecycler.setAdapter(imgAdapter);
        }
    }

    /**
     * 图片 adapter
     */
    private class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Order and pId of the step whose images this grid shows, copied into clickOrderId and
         * clickPId on tap.
         */
        private int orderId;
        private String pId;

        private ImgAdapter(ArrayList<String> list, int orderId, String pId) {
            super(R.layout.kb_add_img_item, list);
            this.orderId = orderId;
            this.pId = pId;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {//图片不足8张时最后一个为添加
            ImageView imageView = helper.getView(R.id.img_item);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Square-ish cells: the height follows the computed grid cell size.
            layoutParams.height = pictureItemHeight;

            // The marker entry shows the upload icon and opens the image source popup.
            if (item.equals("img_add")) {//最后一个为添加图片
                imageView.setImageResource(R.drawable.shangchuanfujian);
                imageView.setOnClickListener(v -> {
                    clickOrderId = orderId;
                    clickPId = pId;
                    // The add cell only exists when it is last, so size minus one is the number of
                    // real images in this step.
                    pickSize = mData.size() - 1;//获取上传图片数量
                    if (window != null)
                        window.showAtLocation(getCurrentFocus(), Gravity.CENTER_HORIZONTAL, 0, 0);
                });
            } else {
                //item为相对路径，拼接服务器地址得到完整url
                if (!TextUtils.isEmpty(item))
                    ImageUtil.loadImage(imageView, "https://files.example:16443" + item);
                //点击预览
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //图片预览
                        ArrayList<String> list = new ArrayList<>();
                        // Preview gets full URLs with the marker left out; since the marker is
                        // always last, the tapped cell's position is also its index in this list.
                        for (String img : mData) {
                            if (!"img_add".equals(img)) {
                                String url = "https://files.example:16443" + img;
                                list.add(url);
                            }
                        }
                        ImagePreViewUtils.GoPreView(KnowledgeBaseAddActivity.this, list, helper.getAdapterPosition(), v);
                    }
                });
                //长按删除 对应的实际上传文件的id fileIds
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Confirming records the step and asks the file service to delete the file
                        // whose id ImageUtil reads from the entry; the path is removed in
                        // deleteFilesRequest once that succeeds.
                        DialogUtil.showChooseDialog(KnowledgeBaseAddActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The step must be recorded here, since the delete
                                        // callback matches steps through these shared fields.
                                        clickOrderId = orderId;
                                        clickPId = pId;
                                        deleteFilesRequest(ImageUtil.getFileIdByNetImgUrl(item));
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        return true;
                    }
                });
            }
        }


    }

    /**
     * Appends a new title with the next order and one empty step pointing to it, to both
     * titleStepBeanS and bean. Example: with titles 0 and 1, titleOrder goes from 1 to 2.
     */
    private void addOther() {
        titleOrder++;
        KnowledgeBaseDetailBean.StepsBean title = new KnowledgeBaseDetailBean.StepsBean();
        title.setOrder(titleOrder);
        title.setLevel(0);
        title.setName("方法/步骤");
        titleStepBeanS.add(title);
        KnowledgeBaseDetailBean.StepsBean buZou = new KnowledgeBaseDetailBean.StepsBean();
        buZou.setPId(String.valueOf(titleOrder));
        buZou.setOrder(0);
        buZou.setLevel(1);
        bean.getSteps().add(title);//最外层一级标题
        bean.getSteps().add(buZou);//最外层步骤
        adapter.notifyDataSetChanged();
    }

    /**
     * Each capture gets a millisecond-stamped name, and pathList is reset to hold only this file
     * so the camera branch of onActivityResult compresses just it.
     */
    private File getFile() {
        String filename = System.currentTimeMillis() + "_" + "knowledge_base.jpg";
        File dirFile = getDirFile();
        File file = new File(dirFile, filename);
        pathList.clear();
        pathList.add(file.getAbsolutePath());
        return file;
    }

    /**
     * Uses external storage when it is mounted, else the app cache dir, and creates the
     * subfolders; returns null if they cannot be made.
     */
    private File getDirFile() {
        String sd_acs;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sd_acs = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            sd_acs = this.getCacheDir().getAbsolutePath();
        }
        String path = sd_acs + File.separator +
                "Okr" + File.separator + "Picture" + File.separator + "knowledgeBase";
        File file = new File(path);
        if (!file.exists()) {
            boolean isSuccess = file.mkdirs();
            if (!isSuccess) {
                return null;
            }
        }
        return file;
    }

    /**
     * Both branches compress first, then upload each compressed file; results append to the step
     * recorded by the last add-cell tap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //先进行压缩，生成新的url，再去上传
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_PHOTO && data != null) {
                pathList.clear();
                // The picker returns its selection under "select_result", replacing any earlier
                // paths.
                pathList.addAll(data.getStringArrayListExtra("select_result"));
                showLoading("图片压缩上传中，请稍候...");
                CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                    @Override
                    public void onSuccess(List<String> list) {
                        if (list != null && list.size() > 0) {
                            // The counter is set to the batch size before any upload starts, so
                            // loadImage can tell when the last response has arrived.
                            upImgCount = list.size();
                            for (int i = 0; i < list.size(); i++) {
                                // The flag is set for the last path handed to uploadImg. loadImage
                                // hides the loading dialog once it is set and every upload of the
                                // batch has returned, and then clears it.
                                isLastUpImg = i == list.size() - 1;
                                uploadImg(list.get(i));
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Compression failure only closes the dialog; nothing is uploaded.
                        hideLoading();
                    }
                });
            } else if (requestCode == TAKE_PHOTO) {
                // 相机拍照
                showLoading("图片压缩上传中，请稍候...");
                // The camera result carries no list, so the capture path stored by getFile is
                // compressed instead; data may be null here.
                CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                    @Override
                    public void onSuccess(List<String> list) {
                        if (list != null && list.size() > 0) {
                            // Same batch counting as the album branch, with a batch of one.
                            upImgCount = list.size();
                            for (int i = 0; i < list.size(); i++) {
                                isLastUpImg = i == list.size() - 1;
                                uploadImg(list.get(i));
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
            }
        }
    }

    /**
     * Presenter callback, once per uploaded file; it counts down the batch and closes the dialog
     * when the last upload of the batch is back.
     */
    @Override
    public void loadImage(BaseBean baseBean) {
        if (upImgCount > 0)
            upImgCount--;
        if (isLastUpImg && upImgCount == 0) {
            hideLoading();
            isLastUpImg = false;
        }
        if (baseBean.isSuccess()) {//相对路径，显示时再拼接服务器地址
            // Only a relative path with the returned file id is stored; the time parameter makes
            // each path distinct, and the display code prepends the server address.
            String url = "/fileManager/downloadCompleteInmage?serviceId=7&time=" + System.currentTimeMillis() + "&fileId=" + baseBean.getData();
            for (KnowledgeBaseDetailBean.StepsBean detailBean : bean.getSteps()) {
                // Matches the step by both its title pId and its order, since orders restart at 0
                // under each title.
                if (clickPId.equals(detailBean.getPId()) && detailBean.getOrder() == clickOrderId) {
                    String imgStr = detailBean.getResourcePath();
                    // Appends to the comma-separated list: "" becomes "u1", and "u1" becomes
                    // "u1,u2".
                    if (TextUtils.isEmpty(imgStr))
                        detailBean.setResourcePath(url);
                    else
                        detailBean.setResourcePath(imgStr + "," + url);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg(String path) {
        mPresenter.uploadImageFile(path);
    }

    /**
     * 删除上传文件
     */
    private void deleteFilesRequest(String fileIds) {
        // The delete request uses the app-wide file service id; nothing changes locally unless the
        // service reports success.
        FileUploadUtil.deleteFiles(this, fileIds, GlobalConstants.FILE_SERVICE_ID, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileDelete(boolean result) {
                if (result) {
                    for (KnowledgeBaseDetailBean.StepsBean detailBean : bean.getSteps()) {
                        if (clickPId.equals(detailBean.getPId()) && detailBean.getOrder() == clickOrderId) {
                            String imgStr = detailBean.getResourcePath();
                            // The contains check is a quick filter; the loop below compares whole
                            // file ids so that only exact matches are dropped.
                            if (!TextUtils.isEmpty(imgStr) && imgStr.contains(fileIds)) {//删除图片
                                StringBuilder resultStrBuilder = new StringBuilder();
                                String[] split = imgStr.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    String item = split[i];
                                    // Entries are dropped when their file id equals the deleted
                                    // one.
                                    if (!fileIds.equals(ImageUtil.getFileIdByNetImgUrl(item))) {
                                        resultStrBuilder.append(item).append(",");
                                    }
                                }
                                // Strips the trailing comma: keeping a and c of "a,b,c" builds
                                // "a,c," and yields "a,c"; removing the only entry yields "".
                                String resultStr = resultStrBuilder.toString();
                                resultStr = resultStr.length() > 0 ? resultStr.substring(0, resultStr.lastIndexOf(",")) : "";
                                detailBean.setResourcePath(resultStr);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}

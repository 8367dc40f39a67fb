/*
 * Runs the supplemental-agreement step of a contract form. It shows the original product lines, an
 * optional editable copy of them, and a list of payment methods, and it keeps a total label for
 * each list. A host hands over its parameter map through resetBeforeGoods. That map supplies the
 * lists the adapters are built from in initData, and it is also the map that gets filled in and
 * sent on submit. Submitting goes through a summary dialog, then verifyData, then either a direct
 * request or a bottom sheet for picking the next handler, and finally
 * ContractPresenter.requestDealContract. A successful result posts an EventBus event and finishes
 * the host activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.DeliverNodeUserBean
import com.galtevel.okrmanagement.bean.ProductDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.PageConstant
import com.galtevel.okrmanagement.databinding.AdapterFooterAddQuestionBinding
import com.galtevel.okrmanagement.databinding.BottomSheetDialogDeliverConfirmBinding
import com.galtevel.okrmanagement.databinding.FragmentSupplementalAgreementBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus

/**
 * des：补充协议fragment
 */
class SupplementalAgreementFragment :
    OkrBaseBindingFragment<ContractPresenter, FragmentSupplementalAgreementBinding>(),
    ContractContract.View {

    /**
     * Original product lines, read from the "posContractProductMList" entry of the host map and
     * shown through the adapter built with the flag false.
     */
    private var mBeforeGoodsData: List<ContractDetailBean.ContractProduct>? = arrayListOf()
    /**
     * Changed product lines: a deep copy of the original lines when change mode is switched on, or
     * the host's "newProductMList" entry when one exists.
     */
    private var mAfterGoodsData: List<ContractDetailBean.ContractProduct>? = arrayListOf()
    /**
     * Payment method rows, read from the host's "payINfoList" entry when present.
     */
    private var mPayMethodData: List<PayMethodBean>? = arrayListOf()
    /**
     * True while the changed-product section is shown. It decides whether the summary dialog and
     * verifyData compare against the after total or the before total.
     */
    var mChangeGoodsStatus = false
    private lateinit var mBeforeGoodsAdapter: GoodsAdapter
    private lateinit var mAfterGoodsAdapter: GoodsAdapter
    private lateinit var mPayMethodAdapter: PayMethodAdapter

    /**
     * Holds the host's own map object, not a copy, so the lists written here in
     * requestDealContract and the flag reset in onHiddenChanged are visible to the host.
     */
    private var mParams: MutableMap<String, Any> = mutableMapOf()
    /**
     * Result of the node-user request. It supplies the default checker shown in the confirm sheet
     * and the user list for the picker popup.
     */
    private var mDeliverNodeUserBean: DeliverNodeUserBean? = null
    /**
     * The confirm sheet and its binding are created on the first showConfirmDialog call and reused
     * on later calls.
     */
    private var mConfirmBinding: BottomSheetDialogDeliverConfirmBinding? = null
    private var mConfirmDialog: BottomSheetDialog? = null
    private var mPopupNodeUser: PopupDeliverNodeUser? = null
    /**
     * When non-null, its id becomes the contractId of products converted from search results.
     */
    private var contractDetailBean: ContractDetailBean? = null
    /**
     * Holds newly picked products between their conversion and their merge into the after list.
     */
    private var mContractProductList: MutableList<ContractDetailBean.ContractProduct> = mutableListOf()

    /**
     * Builds the Dagger component with this fragment as the view, which provides mPresenter.
     * mPresenter is always called null-safely below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContractComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without attaching to the container, because the returned root is
        // what the framework attaches.
        _binding = FragmentSupplementalAgreementBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    /**
     * Listeners are attached before the adapters exist, which is only safe because the adapters
     * are read inside the click lambdas, not when those lambdas are created.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initClickListener()
        initAdapter()
    }

    private fun initClickListener() {
        mBinding.tvPreStep.setOnClickListener {
            // Posts CommonEvent code 4277 with preStep=1 so the host can move back a step. Nothing
            // is saved into the map first.
            EventBus.getDefault().post(CommonEvent(4277, mapOf(Pair("preStep", 1))))
        }
        mBinding.tvSaveDraft.setOnClickListener {
            //保存草稿
            requestDealContract(nextStatus = 1)
        }
        // Builds the HTML text for the confirmation dialog. It shows the contract amount (the
        // after total in change mode, otherwise the before total formatted to 2 digits), the
        // owner, the department, and whether a template is used (contractModelId non-empty). A red
        // note marks whether a supplemental agreement is involved. Example: in change mode with a
        // before total of 100, an after total of 120 and some payment rows, the note lists the
        // change from 100 to 120 and mentions the payment-method supplement.
        mBinding.tvSubmit.setOnClickListener {
            val content = Html.fromHtml("合同金额：${if (mChangeGoodsStatus) BusinessUtil.getSettlePrice(mAfterGoodsAdapter.totalPrice) else BusinessUtil.getSettlePrice(mBeforeGoodsAdapter.totalPrice, 2)}<br/>" +
                    "业务员：${mParams["ownerName"]}<br/>" +
                    "办事处：${mParams["departmentName"]}<br/>" +
                    "本合同${if ((mParams["contractModelId"] as String?).isNullOrEmpty()) "不" else ""}使用模板，${if (mChangeGoodsStatus) {
                        "<font color=\"#f5212d\">且涉及补充协议(${
                            if (mAfterGoodsAdapter.data.isNullOrEmpty()) "" else "金额由${BusinessUtil.getSettlePrice(mBeforeGoodsAdapter.totalPrice)}变更为${BusinessUtil.getSettlePrice(mAfterGoodsAdapter.totalPrice)}；"
                        }${
                            if (mPayMethodAdapter.data.isNullOrEmpty()) "" else "有付款方式的补充说明"
                        } )</font>，是否继续?"
                    } else {
                        "${if (mPayMethodAdapter.data.isNullOrEmpty())
                            "且不涉及补充协议"
                        else
                            "<font color=\"#f5212d\">且涉及补充协议(有付款方式的补充说明)</font>"} ，是否继续?"
                    }}")
            // Validation runs only after the user confirms. Contracts whose contractResource is 2
            // go straight to the owner with status 6, and all others first open the checker sheet.
            DialogUtil.showChooseDialog(mContext, "", content, {
                if (verifyData()) {
                    if (mParams["contractResource"] as Int == 2) {
                        requestDealContract(nextUserId = mParams["ownerId"].toString(), nextStatus = 6)
                    } else {
                        showConfirmDialog()
                    }
                }
            }, {
            })

        }
        mBinding.tvChangeGoods.setOnClickListener {
            // Each press flips the mode, and changeGoods rebuilds the section from the new value.
            mChangeGoodsStatus = !mChangeGoodsStatus
            changeGoods()
        }
    }

    private fun changeGoods() {
        if (mChangeGoodsStatus) {
            mBinding.tvChangeGoods.apply {
                text = "取消变更"
                setBackgroundColorNormal(Color.parseColor("#4ba4f8"))
            }
            mBinding.rlAfterGoods.visibility = View.VISIBLE
            mBinding.rlvAfterGoods.visibility = View.VISIBLE
            // A deep clone is needed because quantity and remark edits change the items in place,
            // and a shared list would also alter the original rows. Switching the mode on again
            // throws away earlier edits, because the after list is re-cloned from the before list.
            mAfterGoodsData =CloneUtils.deepClone(mBeforeGoodsData , object :TypeToken<ArrayList<ContractDetailBean.ContractProduct>>(){}.type)
            mAfterGoodsAdapter.setNewData(mAfterGoodsData)
            changeTotalPrice(mBinding.tvAfterTotalPrice, mAfterGoodsAdapter.totalPrice)
        } else {
            mBinding.tvChangeGoods.apply {
                text = "变更"
                setBackgroundColorNormal(Color.parseColor("#CC3352"))
            }
            mBinding.rlAfterGoods.visibility = View.GONE
            mBinding.rlvAfterGoods.visibility = View.GONE
            // Turning change mode off empties the after list, so it counts as empty in verifyData
            // and requestDealContract.
            mAfterGoodsAdapter.setNewData(mutableListOf())
        }
    }

    private fun initAdapter() {
        // The original-products adapter gets the flag false, while the changed list below gets
        // true. Only the changed list has click handlers here.
        mBeforeGoodsAdapter =
            GoodsAdapter(mBeforeGoodsData, false).apply { bindToRecyclerView(mBinding.rlvBeforeGoods) }
        changeTotalPrice(mBinding.tvBeforeTotalPrice, mBeforeGoodsAdapter.totalPrice)
        mAfterGoodsAdapter =
            GoodsAdapter(mAfterGoodsData, true).apply { bindToRecyclerView(mBinding.rlvAfterGoods) }
        // The adapter reports price changes through this callback, which refreshes the after total
        // label.
        mAfterGoodsAdapter.setOnChangePriceListener(object : GoodsAdapter.OnChangePriceListener {
            override fun onChangePrice() {
                changeTotalPrice(mBinding.tvAfterTotalPrice, mAfterGoodsAdapter.totalPrice)
            }
        })
        changeTotalPrice(mBinding.tvAfterTotalPrice, mAfterGoodsAdapter.totalPrice)
        // The footer opens product search for a result, and the picked products are merged in
        // onActivityResult.
        mAfterGoodsAdapter.addFooterView(AdapterFooterAddQuestionBinding.inflate(layoutInflater,
            null,
            false).apply {
            tvNotice.text = "添加产品"
            tvNotice.setOnClickListener {
                startActivityForResult(Intent(activity, SearchGoodsActivity::class.java), PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE)
            }
        }.root)
        // Child clicks change the clicked item directly and then refresh the after total. The
        // position comes from the click, so it indexes the after list.
        mAfterGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAfterGoodsAdapter.getItem(position)!!
            when (view.id) {
                R.id.tvDelete -> {
                    mBeforeGoodsAdapter.notifyDataSetChanged()
                    // The row is removed from the backing list before it is announced as removed,
                    // so the adapter's data and its view stay in sync.
                    mAfterGoodsAdapter.data.removeAt(position)
                    mAfterGoodsAdapter.notifyItemRemoved(position)
                    changeTotalPrice(mBinding.tvAfterTotalPrice, mAfterGoodsAdapter.totalPrice)
                }
                R.id.tvSub -> {
                    // Quantity never drops below 1. For example, tapping minus changes 3 to 2, but
                    // at 1 the tap does nothing.
                    if (item.productNumber > 1) {
                        item.productNumber -= 1
                        mAfterGoodsAdapter.notifyDataSetChanged()
                        changeTotalPrice(mBinding.tvAfterTotalPrice, mAfterGoodsAdapter.totalPrice)
                    }
                }
                R.id.tvPlus -> {
                    item.productNumber += 1
                    mAfterGoodsAdapter.notifyDataSetChanged()
                    changeTotalPrice(mBinding.tvAfterTotalPrice, mAfterGoodsAdapter.totalPrice)
                }
                R.id.tv_goods_explain -> {
                    // The edit dialog opens with the current remark. Confirming stores the new
                    // text in the item and redraws only that row.
                    DialogUtil.showEditDialog(
                        mContext,
                        "请输入明细",
                        "",
                        item.remark,
                        object : DialogUtil.OnConfirmClickListener {
                            override fun onConfirmClick(value: String) {
                                item.remark = value
                                mAfterGoodsAdapter.notifyItemChanged(position)
                            }
                        }
                    )
                }
            }
        }
        // A non-empty after list at this point means saved changes came from the host map. Change
        // mode is then switched on without the clone in changeGoods, so those saved rows are kept.
        if (mAfterGoodsAdapter.data.isNotEmpty()) {
            mChangeGoodsStatus = true
            mBinding.tvChangeGoods.apply {
                text = "取消变更"
                setBackgroundColorNormal(Color.parseColor("#4ba4f8"))
            }
            mBinding.rlAfterGoods.visibility = View.VISIBLE
            mBinding.rlvAfterGoods.visibility = View.VISIBLE

        }

        // A 5dp divider drawable separates the payment rows.
        mPayMethodAdapter = PayMethodAdapter(mPayMethodData).apply {
            mBinding.rlvPay.addItemDecoration(
                DividerListItemDecoration(
                    mContext,
                    1,
                    R.drawable.rlv_divider_space_5dp
                )
            )
            bindToRecyclerView(mBinding.rlvPay)
        }
        // The payment adapter reuses the price-change callback type of GoodsAdapter to keep its
        // own total label up to date.
        mPayMethodAdapter.setMOnChangePriceListener(object : GoodsAdapter.OnChangePriceListener {
            override fun onChangePrice() {
                changeTotalPrice(mBinding.tvPayTotalPrice, mPayMethodAdapter.totalPrice)
            }
        })
        changeTotalPrice(mBinding.tvPayTotalPrice, mPayMethodAdapter.totalPrice)
        mPayMethodAdapter.addFooterView(AdapterFooterAddQuestionBinding.inflate(layoutInflater,
            null,
            false).apply {
            tvNotice.text = "付款方式"
            tvNotice.setOnClickListener {
                // Each press appends an empty PayMethodBean row to be filled in.
                mPayMethodAdapter.addData(PayMethodBean())
            }
        }.root)

    }

    /**
     * A total of zero or less hides the label, but its text is still set. The amount is formatted
     * to 2 places by BusinessUtil.numberFormat.
     */
    fun changeTotalPrice(textView: TextView, totalPrice: Double) {
        if (totalPrice > 0) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
        textView.text =
            Html.fromHtml("合计 <font color=\"#f5212d\">${BusinessUtil.numberFormat(totalPrice, 2)}</font>元")
    }

    /**
     * Stores the host map by reference and reads the lists from it, with unchecked casts. A key
     * that is missing leaves the field unchanged. A key holding null sets the field to null. The
     * adapters read these fields only when initAdapter runs, and this call also starts the
     * node-user request.
     */
    fun resetBeforeGoods(params: MutableMap<String, Any>) {
        mParams = params
        mBeforeGoodsData = params["posContractProductMList"] as ArrayList<ContractDetailBean.ContractProduct>?
        requestNodeUser()
        if (params.containsKey("newProductMList") || params.containsKey("payINfoList")) {
            if (params.containsKey("newProductMList")) {
                mAfterGoodsData = params["newProductMList"] as ArrayList<ContractDetailBean.ContractProduct>?
            }
            if (params.containsKey("payINfoList")) {
                mPayMethodData = params["payINfoList"] as ArrayList<PayMethodBean>?
            }

        }
    }

    /**
     * Each time the fragment becomes visible again, the original rows are redrawn.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mBeforeGoodsAdapter.notifyDataSetChanged()
            // The host sets clearSupplementalAgreement to ask for a reset. It is set back to false
            // right away, so each request is handled once. Both lists are emptied, and if change
            // mode is on, the normal click path switches it off and hides the section.
            if (mParams["clearSupplementalAgreement"] == true) {
                mParams["clearSupplementalAgreement"] = false
                mAfterGoodsAdapter.setNewData(arrayListOf())
                mPayMethodAdapter.setNewData(arrayListOf())
                if (mChangeGoodsStatus) {
                    mBinding.tvChangeGoods.performClick()
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, because data arrives later through resetBeforeGoods.
         */
        fun newInstance(): SupplementalAgreementFragment {
            return SupplementalAgreementFragment()
        }
    }

    /**
     * Id of the next handler. It starts from the node-user default, becomes the current user when
     * rbConfirm is checked, and is compared with the current user in requestDealContractRes.
     */
    private var mCheckUserId: String = ""
    /**
     * The only call here passes nothing, so the approve branch runs. With isReject true, a
     * non-blank opinion is required before the request is sent.
     */
    private fun showConfirmDialog(isReject: Boolean = false) {
        if (mConfirmDialog == null) {
            mConfirmDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
            mConfirmBinding = BottomSheetDialogDeliverConfirmBinding.inflate(layoutInflater, null, false)
            mConfirmDialog!!.setContentView(mConfirmBinding!!.root)
            // Checking rb_confirm hides the checker picker, the remember checkbox and the divider.
            // Any other choice shows them.
            mConfirmBinding!!.rgModel.setOnCheckedChangeListener { group, checkedId ->
                val visibility = if (checkedId == R.id.rb_confirm) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                mConfirmBinding!!.apply {
                    rlCheckUser.visibility = visibility
                    cbRememberSelect.visibility = visibility
                    dividerCheckUser.visibility = visibility
                }

            }
            // The mode group is hidden and rbDeliverCheck is pre-checked after the listener is
            // attached, so the listener fires and the checker rows are visible.
            mConfirmBinding!!.rgModel.visibility = View.GONE
            mConfirmBinding!!.rbDeliverCheck.isChecked = true
            mConfirmBinding!!.tvCheckUser.setOnClickListener {
                mPopupNodeUser?.showPopup(it, mDeliverNodeUserBean?.userList)
            }
            mConfirmDialog!!.setOnDismissListener { KeyboardUtils.hideSoftInput(activity) }
        }
        // The save listener is attached again on every call so that it captures this call's
        // isReject.
        mConfirmBinding!!.tvSave.setOnClickListener {
            mConfirmDialog!!.dismiss()
            if (isReject) {//驳回
                if (mConfirmBinding!!.etOption.text.trim().isEmpty()) {
                    ToastUtils.showMsg("请输入驳回意见")
                } else {
                    requestDealContract(nextUserId = mCheckUserId, remark = mConfirmBinding!!.etOption.text.toString())
                }
            } else {//同意
                if (mConfirmBinding!!.rbConfirm.isChecked) {
                    mCheckUserId = LocalData.getInstance().user!!.userid.toString()
                }
                requestDealContract(
                    saveThisUser = mConfirmBinding!!.cbRememberSelect.isChecked,
                    nextUserId = mCheckUserId,
                    remark = mConfirmBinding!!.etOption.text.toString()
                )
            }
        }
        // On every opening the picker shows the default checker again, replacing any earlier
        // choice. The remember box is ticked when the default name is non-empty.
        mDeliverNodeUserBean?.let {
            mConfirmBinding!!.tvCheckUser.text = it.defaultSelectName
            mCheckUserId = it.defaultSelect ?: ""
            if (!it.defaultSelectName.isNullOrEmpty()) {
                mConfirmBinding!!.cbRememberSelect.isChecked = true
            }
        }

        if (!mConfirmDialog!!.isShowing) {
            mConfirmDialog!!.show()
        }
    }

    /**
     * Payment rows are optional. When there are any, their total must be non-zero and equal to the
     * after total in change mode, or the before total otherwise. In change mode the after list
     * also must not be empty. Example: an after total of 500 with payment rows summing to 300
     * fails with a toast, while rows summing to 500 pass.
     */
    fun verifyData(): Boolean {
        if (mChangeGoodsStatus) {
            if (mAfterGoodsAdapter.data.isNullOrEmpty()) {
                ToastUtils.showMsg("更改后的商品明细不能为空")
                return false
            } else if (mPayMethodAdapter.data.isNullOrEmpty()) {
                return true
            } else if (mPayMethodAdapter.totalPrice == 0.0 || mPayMethodAdapter.totalPrice != mAfterGoodsAdapter.totalPrice) {
                ToastUtils.showMsg("付款方式的总金额需要等于变更后的商品总金额")
                return false
            }
        } else {
            if (mPayMethodAdapter.data.isNullOrEmpty()) {
                return true
            } else if (mPayMethodAdapter.totalPrice == 0.0 || mPayMethodAdapter.totalPrice != mBeforeGoodsAdapter.totalPrice) {
                ToastUtils.showMsg("付款方式的总金额需要等于变更前的商品总金额")
                return false
            }
        }
        return true
    }

    /**
     * nextStatus 1 is used for saving a draft and is passed to the presenter as the draft flag.
     * Submissions use 6.
     */
    private fun requestDealContract(
        saveThisUser: Boolean = false,
        nextUserId: String = "",
        remark: String = "",
        nextStatus: Int = 6
    ) {
        // Runs on the after adapter before its list is written into the map.
        mAfterGoodsAdapter.countProductTotalPrice()
        // The lists are written into mParams only when non-empty. Otherwise an earlier value under
        // the key is removed.
        if (!mAfterGoodsAdapter.data.isNullOrEmpty()) {
            mParams["newProductMList"] = mAfterGoodsAdapter.data
        } else {
            mParams.remove("newProductMList")
        }
        if (!mPayMethodAdapter.data.isNullOrEmpty()) {
            mParams["payINfoList"] = mPayMethodAdapter.data
        } else {
            mParams.remove("payINfoList")
        }
        // The host map travels under "param", together with the routing fields for the next
        // handler.
        mPresenter?.requestDealContract(
            mapOf(
                Pair("nextStatus", nextStatus),
                Pair("param", mParams),
                Pair("saveThisUser", saveThisUser),
                Pair("nextUserId", nextUserId),
                Pair("remark", remark)
            ), nextStatus == 1
        )
    }

    /**
     * Asks for node type 3 users, and the answer arrives in getDeliverNodeUserRes.
     */
    private fun requestNodeUser() {
        mPresenter?.getDeliverNodeUser(mapOf(Pair("nodeType", 3)))
    }

    override fun getDeliverNodeUserRes(bean: BaseBean<DeliverNodeUserBean>?) {
        super.getDeliverNodeUserRes(bean)
        // A null bean or null data leaves the confirm sheet without a default checker.
        mDeliverNodeUserBean = bean?.data
    }

    override fun requestDealContractRes(bean: BaseBean<*>?, saveDraft: Boolean) {
        super.requestDealContractRes(bean, saveDraft)
        // On success, the contract detail screen opens only when the current user was chosen as
        // the next handler. Then event code 26 is posted and the host activity finishes. On
        // failure, the server message is shown, with "提交失败" as the fallback.
        if (bean != null && bean.isSuccess) {
            if (mCheckUserId == LocalData.getInstance().user.userid.toString()) {
                DrawUpContractDetailActivity.startActivity(mContext, bean.data?.toString())
            }
            EventBus.getDefault().post(CommonEvent<Any>(26))
            activity?.finish()
        } else {
            ToastUtils.showMsg(bean?.message, "提交失败")
        }
    }

    /**
     * Turns search results into contract lines, and a null list gives an empty result. The price
     * becomes productAmount and inputNum becomes productNumber. Income is the price without tax.
     * Example: a price of 113 with a taxRate of 13 gives 113 / 113 × 100 = 100.
     */
    private fun convertToContractProduct(beanList: List<ProductDetailBean>?): MutableList<ContractDetailBean.ContractProduct> {
        val contractProductList: MutableList<ContractDetailBean.ContractProduct> = mutableListOf()
        val size = beanList?.size
        if (beanList != null) {
            for (position in 0 until size!!) {
                val bean = beanList[position]
                val contractProduct = ContractDetailBean.ContractProduct()
                if (contractDetailBean != null) {
                    contractProduct.contractId = contractDetailBean!!.id.toString()
                }
                contractProduct.productSKU = bean
                contractProduct.productAmount = bean.price
                contractProduct.productNumber = bean.inputNum
                contractProduct.productId = bean.id
                contractProduct.product = bean.parentProductM

                contractProduct.proInfo = "前返"
                if (bean.parentProductM != null) {
                    contractProduct.income =
                        bean.price / (100 + bean.parentProductM!!.taxRate) * 100
                }
                // Each converted line is stamped with the current time in milliseconds.
                contractProduct.incomeTime = System.currentTimeMillis()

                contractProductList.add(contractProduct)
            }
        }
        return contractProductList
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the product-search request code that carries bundle "b" is
        // handled. The products are read from its "contractProductReturn" entry.
        if (resultCode == Activity.RESULT_OK && requestCode == PageConstant.CONTRACT_GOODS_SELECT_REQUEST_CODE && data?.getBundleExtra("b") != null) {
            mContractProductList = convertToContractProduct(data.getBundleExtra("b")
                ?.getSerializable("contractProductReturn") as List<ProductDetailBean>?)
            // 去重,并且将qty求和，然后去除mContractProductList中重复的
            for (position in mContractProductList.size - 1 downTo 0) {
                val contractProduct = mAfterGoodsAdapter.data.firstOrNull {
                    it.productId == mContractProductList[position].productId
                }
                if (contractProduct != null) {
                    contractProduct.productNumber += mContractProductList[position].productNumber
                    // Walking from the end lets removeAt drop the current entry without shifting
                    // entries not yet visited. Example: if the after list holds id 7 with quantity
                    // 2 and the picks are id 7 with 3 and id 9 with 1, id 7 becomes 5 and only id
                    // 9 is added.
                    mContractProductList.removeAt(position)
                }
            }
            // Only items with no matching row reach this point, so each SKU appears once in
            // the after list.
            mAfterGoodsAdapter.addData(mContractProductList)
            mAfterGoodsAdapter.notifyDataSetChanged()
            // The total is recomputed after both the quantity increases and the added rows.
            changeTotalPrice(mBinding.tvAfterTotalPrice, mAfterGoodsAdapter.totalPrice)
        }

    }

    /**
     * Messages from the presenter are not shown by this fragment.
     */
    override fun showMessage(message: String) {
    }
}

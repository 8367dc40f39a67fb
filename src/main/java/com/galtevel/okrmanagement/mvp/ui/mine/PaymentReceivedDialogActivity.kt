/*
 * Shows a dialog-sized window with invoice details for two parties: the first party's fields can
 * be edited and the second party can be swapped through another screen. Party data comes first
 * from the launching intent, and a network request then fills whichever party is still null.
 * Confirm checks the four first-party fields and returns a new ContractTaxInfoBean as the result.
 * It also returns a flag saying whether the entered first party equals the loaded one. When the
 * KEY_EDIT_ENABLE extra is false, the edit, restore and switch buttons are hidden and confirm just
 * closes.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.databinding.ActivityPaymentReceivedDialogBinding
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.model.contract.ContractService
import com.galtevel.okrmanagement.utils.ToastUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class PaymentReceivedDialogActivity :
    OkrBaseBindingActivity<IPresenter?, ActivityPaymentReceivedDialogBinding?>(), ContractContract.View {
    /**
     * Built when the activity is constructed from the application context, and handed to the
     * CommonSubscriber in requestData.
     */
    val rxErrorHandler: RxErrorHandler  = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()
    /**
     * Injects nothing; requestData gets the Retrofit service from the app component itself.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * KEY_EDIT_ENABLE is read from the launching intent, while KEY_CONTRACT_TAX_INFO and KEY_KEEP
     * are written into the result intent.
     */
    companion object {
        const val KEY_KEEP = "keyKeep"
        const val KEY_CONTRACT_TAX_INFO = "keyContractTaxInfo"
        const val KEY_EDIT_ENABLE = "keyEditEnable"
        const val REQUEST_CODE = 0x0101
    }
    /*甲方信息*/
    private var mFirstPartyInfo:CustomerInfoBean? = null
    /**
     * Stays null until set by the intent, the network response or a CompanyInfoSelectActivity
     * result; setSecondPartyInfo shows null as empty fields.
     */
    private var mSecondPartyInfo:CompanyTaxInfoBean? = null
    /**
     * Sent as the only request parameter; it is an empty string when the extra is absent.
     */
    private var mCustomerId:String = ""
    private var mEditEnable: Boolean = true
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPaymentReceivedDialogBinding {
        return ActivityPaymentReceivedDialogBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_payment_received_dialog
    }

    override fun initData(savedInstanceState: Bundle?) {
        mCustomerId = intent?.getStringExtra("customerId")?:""
        // Reads the literal "taxInfoBean" key, not one of the companion constants; a missing extra
        // leaves both parties null for requestData to fill.
        val taxInfoBean = intent?.getSerializableExtra("taxInfoBean") as ContractTaxInfoBean?
        if (taxInfoBean != null) {
            /*1. 如果传来数据，直接复制*/
            mFirstPartyInfo = taxInfoBean.customerInfo
            setFirstPartyInfo(mFirstPartyInfo)
            mSecondPartyInfo = taxInfoBean.ownInfo
            setSecondPartyInfo(mSecondPartyInfo)
        }
        // Defaults to true, so editing is allowed unless the caller passes false explicitly.
        mEditEnable = intent?.getBooleanExtra(KEY_EDIT_ENABLE, true) ?: true
        mViewBinding!!.apply {
            // With editing on, each first-party label gets the xin drawable and 14dp left padding;
            // with editing off, it gets no drawable and 28dp. The address row writes the condition
            // inverted but gives the same result.
            tvFirstPartyName.setPadding(ConvertUtils.dp2px(if(mEditEnable) 14f else 28f), 0, 0, 0)
            tvFirstPartyName.setCompoundDrawablesWithIntrinsicBounds(if(mEditEnable) R.drawable.xin else 0, 0, 0, 0)
            tvFirstPartyIdentifier.setPadding(ConvertUtils.dp2px(if(mEditEnable) 14f else 28f), 0, 0, 0)
            tvFirstPartyIdentifier.setCompoundDrawablesWithIntrinsicBounds(if(mEditEnable) R.drawable.xin else 0, 0, 0, 0)
            tvFirstPartyAccount.setPadding(ConvertUtils.dp2px(if(mEditEnable) 14f else 28f), 0, 0, 0)
            tvFirstPartyAccount.setCompoundDrawablesWithIntrinsicBounds(if(mEditEnable) R.drawable.xin else 0, 0, 0, 0)
            tvFirstPartyAddress.setPadding(ConvertUtils.dp2px(if(!mEditEnable) 28f else 14f), 0, 0, 0)
            tvFirstPartyAddress.setCompoundDrawablesWithIntrinsicBounds(if(!mEditEnable) 0 else R.drawable.xin, 0, 0, 0)
            if(mEditEnable) {
                rtvEdit.visibility = View.VISIBLE
                rtvRestore.visibility = View.VISIBLE
                rtvSwitch.visibility = View.VISIBLE
            }else{
                rtvEdit.visibility = View.GONE
                rtvRestore.visibility = View.GONE
                rtvSwitch.visibility = View.GONE
            }
        }
        initWD()
        titleView.visibility = View.GONE
        mViewBinding!!.ivClose.setOnClickListener { onBackPressed() }
        initViewClick()
        /*2. 如果未传来数据，请求数据*/
        requestData()
    }

    private fun initWD() {
        val defaultDisplay =
            windowManager.defaultDisplay
        val attributes =
            window.attributes
        // For example, a 1080x2000 display gives a window of 1026 wide by 1600 high.
        attributes.height = (defaultDisplay.height * 0.8).toInt()
        attributes.width = (defaultDisplay.width * 0.95).toInt()
        window.attributes = attributes
    }

    private fun initViewClick() {
        mViewBinding!!.rtvSwitch.setOnClickListener {
            // The request code CompanyInfoSelectActivity.REQUEST_CODE must match the check in onActivityResult.
            startActivityForResult(Intent(mContext, CompanyInfoSelectActivity::class.java), CompanyInfoSelectActivity.REQUEST_CODE)
        }
        // Restore refills the fields from mFirstPartyInfo, the loaded values, and discards
        // anything typed since.
        mViewBinding!!.rtvRestore.setOnClickListener { setFirstPartyInfo(mFirstPartyInfo) }
        // Fields start read-only even when mEditEnable is true; only the edit button unlocks them.
        changeEditStatus(false)
        mViewBinding!!.rtvEdit.setOnClickListener {
                // The button's own text serves as the toggle state: "编辑" unlocks the fields and
                // relabels it "取消", and any other text locks them and restores "编辑".
                if (mViewBinding!!.rtvEdit.text.toString() == "编辑") {
                    changeEditStatus(true)
                    mViewBinding!!.rtvEdit.text = "取消"
                } else {
                    changeEditStatus(false)
                    mViewBinding!!.rtvEdit.text = "编辑"
                }

        }
        mViewBinding!!.tvConfirm.setOnClickListener {
            // With editing off, no result is set, so the caller receives no result data.
            if(mEditEnable) {
                if (mViewBinding!!.etFirstPartyName.text.isNullOrEmpty()) {
                    ToastUtils.showMsg("请输入甲方名称")
                    return@setOnClickListener
                }
                if (mViewBinding!!.etFirstPartyIdentifier.text.isNullOrEmpty()) {
                    ToastUtils.showMsg("请输入甲方纳税人识别号")
                    return@setOnClickListener
                }
                if (mViewBinding!!.etFirstPartyAddress.text.isNullOrEmpty()) {
                    ToastUtils.showMsg("请输入甲方地址、电话")
                    return@setOnClickListener
                }
                if (mViewBinding!!.etFirstPartyAccount.text.isNullOrEmpty()) {
                    ToastUtils.showMsg("请输入甲方开户行及账号")
                    return@setOnClickListener
                }
                val intent = Intent()
                // financeCode is carried over from the loaded first party, and the address field
                // holds address and phone together, so the combined text goes into the address
                // argument.
                val newFirst = CustomerInfoBean(mFirstPartyInfo?.financeCode,
                    mViewBinding!!.etFirstPartyAddress.text.toString(),
                    mViewBinding!!.etFirstPartyName.text.toString(),
                    taxNum = mViewBinding!!.etFirstPartyIdentifier.text.toString(),
                    account = mViewBinding!!.etFirstPartyAccount.text.toString()
                )
                intent.putExtra(KEY_CONTRACT_TAX_INFO,ContractTaxInfoBean(mSecondPartyInfo, newFirst))
                // The address is compared with address+tel concatenated, which is how
                // setFirstPartyInfo fills the field: address "Road 1" with tel "555" shows "Road
                // 1555", so an untouched form gives true. With no loaded first party, the
                // non-empty name cannot equal null, so the flag is false.
                val keep =
                    (newFirst.financeCode == mFirstPartyInfo?.financeCode) && (newFirst.companyName == mFirstPartyInfo?.companyName) && (newFirst.taxNum == mFirstPartyInfo?.taxNum) && (newFirst.account == mFirstPartyInfo?.account) && (newFirst.address
                            == (mFirstPartyInfo?.address?:"")+(mFirstPartyInfo?.tel?:""))
                intent.putExtra(KEY_KEEP, keep)
                // Set before onBackPressed so that the finishing activity delivers this result.
                setResult(RESULT_OK, intent)
            }
            onBackPressed()
        }
    }

    /**
     * Runs on every launch, even when the intent supplied data.
     */
    private fun requestData(){
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager().obtainRetrofitService(ContractService::class.java)
            .getContractTaxInfo(mutableMapOf("customerId" to mCustomerId))
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object :
                CommonSubscriber<BaseBean<ContractTaxInfoBean>>(
                    rxErrorHandler
                ) {
                override fun onNext(o: BaseBean<ContractTaxInfoBean>) {
                    super.onNext(o)
                    // Only parties that are still null are filled, so intent data and a second
                    // party already picked by the user are not overwritten by a late response.
                    if(mFirstPartyInfo == null){
                        mFirstPartyInfo = o.data.customerInfo
                        setFirstPartyInfo(o.data.customerInfo)
                    }
                    if(mSecondPartyInfo == null){
                        mSecondPartyInfo = o.data.ownInfo
                        setSecondPartyInfo(o.data.ownInfo)
                    }
                }
            })
    }

    private fun changeEditStatus(editEnable:Boolean){
        mViewBinding!!.etFirstPartyName.isEnabled = editEnable
        mViewBinding!!.etFirstPartyIdentifier.isEnabled = editEnable
        mViewBinding!!.etFirstPartyAddress.isEnabled = editEnable
        mViewBinding!!.etFirstPartyAccount.isEnabled = editEnable
    }

    /**
     * A null bean, or null fields, clear the inputs; address and tel share one field.
     */
    private fun setFirstPartyInfo(bean: CustomerInfoBean? = null){
        /*1. text*/
        mViewBinding!!.etFirstPartyName.setText(bean?.companyName ?: "")
        mViewBinding!!.etFirstPartyIdentifier.setText(bean?.taxNum ?: "")
        mViewBinding!!.etFirstPartyAddress.setText((bean?.address ?: "") + (bean?.tel ?: ""))
        mViewBinding!!.etFirstPartyAccount.setText(bean?.account ?: "")
    }
    private fun setSecondPartyInfo(bean: CompanyTaxInfoBean? = null){
        /*1. text*/
        mViewBinding!!.etSecondPartyName.setText(bean?.companyName ?: "")
        mViewBinding!!.etSecondPartyIdentifier.setText(bean?.taxNum ?: "")
        mViewBinding!!.etSecondPartyAddress.setText(bean?.address ?: "")
        mViewBinding!!.etSecondPartyAccount.setText(bean?.accountInfo ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, leaving the current second party in place.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == CompanyInfoSelectActivity.REQUEST_CODE){
                // A result without "keyTaxInfo" sets the second party to null, and the fields
                // below are then cleared.
                mSecondPartyInfo = data.getSerializableExtra("keyTaxInfo") as CompanyTaxInfoBean?
                setSecondPartyInfo(mSecondPartyInfo)
            }
        }
    }
}

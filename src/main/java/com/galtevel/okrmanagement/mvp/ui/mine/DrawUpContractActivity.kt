/*
 * Runs a three-step contract drafting flow in one activity: an info fragment (step 0), a template
 * selection fragment (step 1) and a supplemental agreement fragment (step 2), swapped inside
 * fl_content. Moves between steps arrive as sticky EventBus events carrying a map. The handler
 * updates the step indicator and switches fragments, passing the map's "params" along when moving
 * forward. The contract id and entry type come from the launch bundle and are read before the info
 * fragment is first created.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.databinding.ActivityDrawUpContractBinding
import com.galtevel.okrmanagement.utils.SysUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawUpContractActivity : OkrBaseBindingActivity<IPresenter, ActivityDrawUpContractBinding>() {
    private var mContractId: String? = null
    /**
     * Defaults to TYPE_DRAW_UP and is replaced in initData from the launch bundle.
     */
    private var mType: Int = TYPE_DRAW_UP

    companion object {
        const val TYPE_DRAW_UP = 2
        const val TYPE_LAUNCH = 3


        /**
         * @param type            进入起草合同的方式
         * @param contractId 草稿合同id
         */
        @JvmOverloads
        fun startActivity(context: Context, contractId: String? = null, type: Int = TYPE_DRAW_UP) {
            // The context must be an Activity or the cast throws ClassCastException; a null
            // contractId is stored as a null entry.
            val bundle = Bundle()
            bundle.putString("contractId", contractId)
            bundle.putInt("type", type)
            SysUtils.startActivity(context as Activity, DrawUpContractActivity::class.java, bundle)
        }
    }

    /**
     * Lazy, so the fragment is built on first use; if it is touched before initData reads the id
     * and type, it gets the defaults instead.
     */
    private val mInfoFragment by lazy {
        DrawUpContractInfoFragment.newInstance(mContractId, mType)
    }
    private val mSelectTemplateFragment by lazy {
        ContractSelectTemplateFragment.newInstance()
    }
    private val mSupplementalAgreementFragment by lazy {
        SupplementalAgreementFragment.newInstance()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun getFragmentContentId() = R.id.fl_content

    override fun createViewBinding(parent: ViewGroup?): ActivityDrawUpContractBinding {
        // attachToParent is true, so the inflated root is added directly into the parent.
        return ActivityDrawUpContractBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_draw_up_contract

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "起草合同"
        mContractId = intent?.getBundleExtra("b")?.getString("contractId")
        // If the "b" bundle exists but has no "type", getInt returns 0 rather than TYPE_DRAW_UP;
        // only a missing bundle falls back to the default.
        mType = intent?.getBundleExtra("b")?.getInt("type") ?: TYPE_DRAW_UP
        addFragment(mSelectTemplateFragment)
        // This is the first access to mInfoFragment, so the two fields above must already be set.
        switchFragment(mSelectTemplateFragment, mInfoFragment)
    }

    /**
     * Because the subscription is sticky, the latest matching event posted before this activity
     * registered is still delivered, on the main thread, once it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventBusResult(commonEvent: CommonEvent<*>) {
        when (commonEvent.eventCode) {
            // next step
            4276 -> {
                (commonEvent.eventData as Map<String, Any>?)?.let {
                    val nextStep = it["nextStep"]
                    // Compared by equality with the Int 2; any other value, a missing key, or a 2
                    // stored as a different number type takes the step-1 branch.
                    if (nextStep == 2) {
                        mViewBinding.stepView.setCurrentStep(2)
                        switchFragment(mSupplementalAgreementFragment)
                        // This unchecked cast fails if "params" is missing or is not a map.
                        mSupplementalAgreementFragment.resetBeforeGoods(it["params"] as MutableMap<String, Any>)
                    } else {
                        val relationName = it["relationName"]?.toString()
                        val relationId = it["relationId"]?.toString()
                        // The relation name and id are passed as strings, or as null when their
                        // keys are absent, together with the params map.
                        mSelectTemplateFragment.resetRelationName(
                            relationName,
                            relationId,
                            it["params"] as MutableMap<String, Any>
                        )
                        mViewBinding.stepView.setCurrentStep(1)
                        switchFragment(mSelectTemplateFragment)
                    }
                }
            }
            // previous step
            4277 -> {
                (commonEvent.eventData as Map<String, Any>?)?.let {
                    val preStep = it["preStep"]
                    // Only an Int 1 returns to template selection; any other value goes back to
                    // the info fragment at step 0.
                    if (preStep == 1) {
                        mViewBinding.stepView.setCurrentStep(1)
                        switchFragment(mSelectTemplateFragment)
                    } else {
                        mViewBinding.stepView.setCurrentStep(0)
                        switchFragment(mInfoFragment)
                    }
                }

            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result goes to whichever fragment is current, so the step that started the request
        // should still be showing when the result returns.
        mCurrentFragment?.onActivityResult(requestCode, resultCode, data)
    }
}

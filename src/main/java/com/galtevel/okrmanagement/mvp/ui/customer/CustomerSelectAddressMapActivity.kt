/*
 * Hosts a map fragment and a search fragment in one container, swapping them as the title search
 * box gains or loses focus. Each text change posts a message delayed by 500 ms. The handler runs
 * the search only if the box still holds that text, so a burst of typing yields one query. Both
 * fragments receive the same "b" bundle from the launching intent.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.customview.DeleteEditText
import com.galtevel.okrmanagement.databinding.ActivityCustomerSelectAddressMapBinding

/**
 * 客户定位地址选择
 */
class CustomerSelectAddressMapActivity : OkrBaseBindingActivity<BasePresenter<IModel, IView>, ActivityCustomerSelectAddressMapBinding>() {
    /**
     * Both fragments are created with the activity, before initData gives them arguments and adds
     * mapFragment to the container.
     */
    val mapFragment = AddressSelectMapFragment.getInstance(null)
    val searchFragment = AddressSelectMapSearchFragment()
    /**
     * Called by the search fragment when a history entry is tapped; setting the text fires the
     * text-change listener, which schedules a search.
     */
    fun setSearchContent(content: String) {
        mViewBinding.titleSearchEdit.setText(content)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv!!.text = "选择客户地址"
        mapFragment.arguments = intent.getBundleExtra("b")
        searchFragment.arguments = intent.getBundleExtra("b")
        addFragment(mapFragment)
        // Gaining focus shows the search list, the cancel button and the keyboard; losing it hides
        // them and restores the map.
        mViewBinding.titleSearchEdit.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    mViewBinding.tvCancel.visibility = View.VISIBLE
                    switchFragment(mapFragment, searchFragment)
                    KeyboardUtils.showSoftInput(v)
                } else {
                    mViewBinding.tvCancel.visibility = View.GONE
                    switchFragment(searchFragment, mapFragment)
                    KeyboardUtils.hideSoftInput(v)
                }
            }
        }
        mViewBinding.titleSearchEdit.setUserNameChangeLister(object : DeleteEditText.UserNameTextChangeListener {
            override fun textChange(editable: Editable) {
                val message = Message.obtain()
                message.what = 1
                message.obj = editable.toString()
                // Earlier messages are not removed; handleMessage drops stale ones. E.g. typing
                // "ab" quickly queues "a" and "ab", and after 500 ms only "ab" still matches the
                // box.
                handler.sendMessageDelayed(message, 500)
            }
        })
        // Clearing focus fires the focus listener above, which hides the keyboard and switches
        // back to the map.
        mViewBinding.tvCancel.setOnClickListener { mViewBinding.titleSearchEdit.clearFocus() }
    }
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Only search if the text has not changed during the delay
                if (msg.obj.toString() == mViewBinding.titleSearchEdit.text.toString()) {
                    searchFragment.queryAddress(msg.obj.toString())
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCustomerSelectAddressMapBinding {
        return ActivityCustomerSelectAddressMapBinding.inflate(layoutInflater, parent, true)
    }

    override fun getFragmentContentId(): Int {
        return R.id.flContent
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_select_address_map
    }

}

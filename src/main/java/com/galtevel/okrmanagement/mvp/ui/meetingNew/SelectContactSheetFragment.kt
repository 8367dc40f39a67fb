/*
 * Shows a bottom sheet listing the UserLabelBean items passed in through the arguments, where
 * tapping a row flips its checked flag and the submit button posts the checked items on the
 * default EventBus, then closes the sheet. The list is read from the arguments in initData, which
 * runs from onCreateView once the binding exists. The submit handler filters mUserLabelList, the
 * same list given to the adapter. The dialog is drawn at a fixed two thirds of the screen height.
 * It also serves as an IView with a lazily built loading dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.customview.LoadingDialog
import com.galtevel.okrmanagement.databinding.FragmentSelectContactBinding
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

@SuppressLint("ValidFragment")
class SelectContactSheetFragment : BottomSheetDialogFragment(), IView, FragmentLifecycleable {
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()
    var mLoadingDialog: LoadingDialog? = null
    private var mUserLabelList: MutableList<UserLabelBean> = mutableListOf()
    private lateinit var mContactAdapter: ContactBottomAdapter
    lateinit var mBinding: FragmentSelectContactBinding

    companion object {
        fun newInstance(userLabelList: List<UserLabelBean>): SelectContactSheetFragment {
            val fragment = SelectContactSheetFragment()
            val bundle = Bundle()
            // The cast needs the passed list to implement Serializable at runtime, otherwise it
            // throws ClassCastException here.
            bundle.putSerializable("userLabelList", userLabelList as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentSelectContactBinding.inflate(inflater, container, false)
        // initData reads mBinding, so it has to run after the inflate above.
        initData()
        return mBinding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView no longer refers to it once the view is torn
        // down.
        mBinding.rlvItem.adapter = null
        super.onDestroyView()
    }

    private fun initData() {
        this.setStyle(STYLE_NO_TITLE, R.style.bottomSheetStyleWrapperSales)
        arguments?.let {
            // If arguments are absent, mUserLabelList stays as the empty list and the sheet shows
            // no rows.
            mUserLabelList = it.getSerializable("userLabelList") as MutableList<UserLabelBean>
        }
        mContactAdapter = ContactBottomAdapter(mUserLabelList)
        mContactAdapter.bindToRecyclerView(mBinding.rlvItem)
        mContactAdapter.setOnItemClickListener { adapter, view, position ->
            (mContactAdapter.getItem(position) as UserLabelBean).checked =
                !(mContactAdapter.getItem(position) as UserLabelBean).checked
            // Redraws only the tapped row so its checked state shows at once.
            mContactAdapter.notifyItemChanged(position)
        }
        mBinding.tvSubmit.setOnClickListener {
            // Posts event code 181 with only the checked items, which is an empty list when
            // nothing is checked.
            EventBus.getDefault()
                .post(
                    CommonEvent(
                        181,
                        mUserLabelList.filter { userLabel ->
                            userLabel.checked
                        })
                )
            dismiss()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached; on a screen 2400 px high the sheet is
        // 2400 * 2 / 3 = 1600 px.
        return FixedHeightBottomSheetDialog(
            context!!, theme,
            ScreenUtils.getScreenHeight() * 2 / 3, false
        )
    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }


    /**
     * 显示Dialog
     */
    override fun showLoading() {
        // Builds the dialog once, as non-cancelable, and reuses it on later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this.activity).also {
                it.setCancelable(false)
            }
        }
        // Avoids calling show on a dialog already on screen.
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.show()
        }
    }

    /**
     * 隐藏Dialog
     */
    override fun hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already hidden.
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    @NonNull
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

}

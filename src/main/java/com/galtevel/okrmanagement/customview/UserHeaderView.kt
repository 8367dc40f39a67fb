/*
 * A compound view that inflates a user header layout and exposes its avatar image and name label.
 * Each setUserHead overload hands the user id and name to ImageUtil.loadUserHead. Some overloads
 * also attach a click listener that opens PersonalHomepageActivity for that user. The click parses
 * the id as a Long and casts the context to Activity, and any exception from either step is
 * swallowed, so the click then does nothing.
 */
package com.galtevel.okrmanagement.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import com.ruffian.library.RTextView

class UserHeaderView : ConstraintLayout {
    lateinit var ivUserHead: ImageView
    lateinit var tvLabelName: RTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    /**
     * defStyleAttr is ignored; this delegates to the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) : this(context, attrs)

    private fun init(context: Context) {
        // Attaches the layout to this view, so the lookups below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.customview_user_header, this, true)
        ivUserHead = findViewById(R.id.ivUserHead)
        tvLabelName = findViewById(R.id.tvLabelName)
    }

    fun setUserHead(userId: String, userName: String) {
        // Clicks are enabled by default.
        setUserHead(userId, userName, true)
    }

    fun setUserHead(userId: String, userName: String, clickEnable: Boolean) {
        ImageUtil.loadUserHead(ivUserHead, userId, tvLabelName, userName)
        // With clickEnable false no listener is set, and a listener from an earlier call stays in
        // place.
        if (clickEnable) {
            setOnClickListener {
                try {
                    PersonalHomepageActivity.startActivity(context as Activity, userId.toLong())
                } catch (e: Exception) {
                }
            }
        }
    }

    fun setUserHead(userId: String, userName: String, clickEnable: Boolean, textSize: Float) {
        tvLabelName.textSize = textSize
        ImageUtil.loadUserHead(ivUserHead, userId, tvLabelName, userName,1)
        if (clickEnable) {
            setOnClickListener {
                try {
                    PersonalHomepageActivity.startActivity(context as Activity, userId.toLong())
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * A four-argument Kotlin call resolves to the overload above, because Kotlin prefers a
     * candidate that needs no default values; this one runs when nameLength is passed.
     */
    fun setUserHead(userId: String, userName: String, clickEnable: Boolean, textSize: Float, nameLength: Int = 1) {
        tvLabelName.textSize = textSize
        ImageUtil.loadUserHead(ivUserHead, userId, tvLabelName, userName,nameLength)
        if (clickEnable) {
            setOnClickListener {
                try {
                    PersonalHomepageActivity.startActivity(context as Activity, userId.toLong())
                } catch (e: Exception) {
                }
            }
        }
    }

    fun setUserHead(userId: String, userName: String, textSize: Float) {
        tvLabelName.textSize = textSize
        ImageUtil.loadUserHead(ivUserHead, userId, tvLabelName, DataUtils.checkString(userName))
        // Always click-enabled, unlike the overloads that take a Boolean.
        setOnClickListener {
            try {
                PersonalHomepageActivity.startActivity(context as Activity, userId.toLong())
            } catch (e: Exception) {
            }
        }
    }

    fun setUserHead(userId: String, userName: String, textSize: Float, showBlue: Boolean) {
        tvLabelName.textSize = textSize
        // When showBlue is false, the label's text color, background and corner radius are
        // replaced; when true they are left as they are, and no click listener is set either way.
        if (!showBlue) {
            tvLabelName.setTextColor(ContextCompat.getColor(context, R.color.color_4ba4f8))
            tvLabelName.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white))
            tvLabelName.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            tvLabelName.setCornerRadius(ConvertUtils.dp2px(50f).toFloat())
        }

        ImageUtil.loadUserHead(ivUserHead, userId, tvLabelName, DataUtils.checkString(userName))
    }

}

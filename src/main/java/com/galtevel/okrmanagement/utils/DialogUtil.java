/*
 * Builds and shows the app's modal dialogs, from short confirm prompts made with the custom
 * AlertDialog builder to dialogs built from layouts for text entry, tips, clock remarks, sharing,
 * ending a meeting and budgets. Most layout-based methods follow one sequence: inflate the layout
 * and find its views, fill them, create a Dialog with the CustomDialog style, drop the title
 * feature, set the content, dim the background to 0.4, show it, and then attach click listeners.
 * Those listeners dismiss the dialog and pass the entered values back through
 * OnConfirmClickListener or OnTwoEditConfirmClickListener. The returned Dialog is already showing,
 * and callers need it to close the variants whose confirm button leaves the dialog open. The only
 * shared state is the static dialogShowing flag, which one showEditDialog overload sets and
 * clears. The AlertDialog helpers log and swallow exceptions, but the layout-based methods let
 * them propagate.
 */
package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.TaskContractAmountBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.AlertDialog;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.ContainsEmojiPriceEditText;
import com.galtevel.okrmanagement.customview.UserHeaderView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * describe:工具类:有编辑框等的dailog
 **/
public class DialogUtil {

    /**
     * 判断dialog是否显示的标志
     */
    public static boolean dialogShowing = false;

    /**
     * Shows a two-button prompt using the string resources for sure and cancel, and requests a
     * non-cancelable dialog. The title row is set only when title is non-empty. Any exception
     * thrown while building or showing is logged and swallowed, so the caller gets no signal that
     * nothing appeared.
     */
    public static void showChooseDialog(final Context context, final String title, final String msg, View.OnClickListener onClickListener, View.OnClickListener onClickListenerCancel) {
        try {
            // The two branches build the same chain and differ only in the setTitle call, so a
            // null or empty title gives a message-only dialog.
            if (TextUtils.isEmpty(title)) {
                new AlertDialog(context).builder().setMsg(msg).setCancelable(false).setPositiveButton(
                        context.getString(R.string.sure), onClickListener).setNegativeButton(context.getString(R.string.cancel), true, onClickListenerCancel).show();
            } else {
                new AlertDialog(context).builder().setTitle(title).setMsg(msg).setCancelable(false).setPositiveButton(
                        context.getString(R.string.sure), onClickListener).setNegativeButton(context.getString(R.string.cancel), true, onClickListenerCancel).show();

            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Same as the plain String prompt, but the message text is also tinted with msgColor, which
     * the builder receives as a color int.
     */
    public static void showChooseDialog(final Context context, final String title, final String msg, int msgColor, View.OnClickListener onClickListener, View.OnClickListener onClickListenerCancel) {
        try {
            if (TextUtils.isEmpty(title)) {
                new AlertDialog(context).builder().setMsg(msg).setMsgColor(msgColor).setCancelable(false).setPositiveButton(
                        context.getString(R.string.sure), onClickListener).setNegativeButton(context.getString(R.string.cancel), true, onClickListenerCancel).show();
            } else {
                new AlertDialog(context).builder().setTitle(title).setMsg(msg).setMsgColor(msgColor).setCancelable(false).setPositiveButton(
                        context.getString(R.string.sure), onClickListener).setNegativeButton(context.getString(R.string.cancel), true, onClickListenerCancel).show();

            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Takes a Spanned message so that styling spans, such as colored or bold fragments, reach the
     * builder unchanged. Otherwise this matches the String variant.
     */
    public static void showChooseDialog(final Context context, final String title, final Spanned msg, View.OnClickListener onClickListener, View.OnClickListener onClickListenerCancel) {
        try {
            if (TextUtils.isEmpty(title)) {
                new AlertDialog(context).builder().setMsg(msg).setCancelable(false).setPositiveButton(
                        context.getString(R.string.sure), onClickListener).setNegativeButton(context.getString(R.string.cancel), true, onClickListenerCancel).show();
            } else {
                new AlertDialog(context).builder().setTitle(title).setMsg(msg).setCancelable(false).setPositiveButton(
                        context.getString(R.string.sure), onClickListener).setNegativeButton(context.getString(R.string.cancel), true, onClickListenerCancel).show();

            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Builds the dialog step by step so the cancel button can be left out. When cancel is false,
     * the only button is sure, and onClickListenerCancel is ignored.
     */
    public static void showChooseDialog(final Context context, final String title, final String msg, View.OnClickListener onClickListener, View.OnClickListener onClickListenerCancel, final boolean cancel) {
        try {
            AlertDialog alertDialog = new AlertDialog(context).builder();
            // Sets the title only when it is given, so this overload needs no second, duplicated
            // chain for the no-title case.
            if (!TextUtils.isEmpty(title)) {
                alertDialog.setTitle(title);
            }
            alertDialog.setMsg(msg).setCancelable(false).setPositiveButton(
                    context.getString(R.string.sure), onClickListener);
            // The negative button is added before show, so a dialog without cancel is fully
            // configured before it appears.
            if (cancel) {
                alertDialog.setNegativeButton(context.getString(R.string.cancel), true, onClickListenerCancel);
            }
            alertDialog.show();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Lets the caller relabel both buttons. A null or empty okText or cancelText falls back to the
     * sure and cancel string resources, so passing "" for either keeps the default label.
     */
    public static void showChooseDialog(final Context context, final String title, final String msg, String okText, String cancelText, View.OnClickListener onClickListener, View.OnClickListener onClickListenerCancel) {
        try {
            if (TextUtils.isEmpty(okText)) {
                okText = context.getString(R.string.sure);
            }
            if (TextUtils.isEmpty(cancelText)) {
                cancelText = context.getString(R.string.cancel);
            }
            // The chosen labels apply in both branches; only the presence of the title differs.
            if (TextUtils.isEmpty(title)) {
                new AlertDialog(context).builder().setMsg(msg).setCancelable(false).setPositiveButton(
                        okText, onClickListener).setNegativeButton(cancelText, true, onClickListenerCancel).show();
            } else {
                new AlertDialog(context).builder().setTitle(title).setMsg(msg).setCancelable(false).setPositiveButton(
                        okText, onClickListener).setNegativeButton(cancelText, true, onClickListenerCancel).show();

            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }


    /**
     * Shows a large text box, prefilled with content, and returns the showing dialog. Confirm
     * rejects input that is empty after trimming and keeps the dialog open; otherwise it passes
     * the trimmed text to the listener and then closes. Cancel closes without calling the
     * listener. The listener is dereferenced on confirm, so it must not be null.
     */
    public static Dialog showBigEditDialog(final Context context, final String title, final String content, final OnConfirmClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_big_edit, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final EditText edit = (EditText) view.findViewById(R.id.edit);
        TextView confirmTextview = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);
        // Whitespace-only content counts as empty here, so content "   " leaves the box blank
        // rather than prefilled with spaces.
        edit.setText(StringUtils.isTrimEmpty(content) ? "" : content);

        dialog.setCanceledOnTouchOutside(false);
        // The no-title feature has to be requested before setContentView; Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The window attributes are read, given a dim amount of 0.4, and written back. The
        // FLAG_DIM_BEHIND flag is what makes that amount take effect on the screen behind the
        // dialog.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The listeners are attached after show; this still works because clicks are delivered
        // later on the UI thread.
        dialog.show();
        confirmTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so input of only spaces is treated as
                // empty and triggers the prompt.
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                // The listener gets the trimmed text, so " abc " arrives as "abc". It is called
                // before dismiss, while the dialog is still showing.
                listener.onConfirmClick(edit.getText().toString().trim());
                dialog.dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 创建友情提示dialog
     *
     * @param context
     * @param title
     * @param tip
     * @param cancelable
     * @param listener
     * @return
     */
    public static Dialog showTipDialog(final Context context, final String title, final String tip, boolean cancelable, final OnConfirmClickListener listener) {
        // Shows a title and tip with confirm and cancel buttons. The cancelable argument controls
        // only the back key, because outside touches are disabled regardless. Confirm calls the
        // no-argument callback and then closes; cancel only closes.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final TextView tipTextView = (TextView) view.findViewById(R.id.tip_tv);
        TextView confirmTextview = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);
        tipTextView.setText(TextUtils.isEmpty(tip) ? ""
                : tip);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable true, the back key closes the dialog without calling the listener.
        dialog.setCancelable(cancelable);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so code in the callback sees the dialog as
                // still showing. A null listener would fail here, not when the dialog is created.
                listener.onConfirmClick();
                dialog.dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        return dialog;

    }

    /**
     * 注销账号确认dialog
     *
     * @param context
     * @return
     */
    public static Dialog showCancelDialog(final Context context, final OnConfirmClickListener listener) {
        // Reuses the tip layout for an account deletion confirmation. It hides the title and
        // divider, shows a red warning with an inline icon, and relabels the buttons. Only the
        // buttons close it, because both back and outside touches are disabled.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final TextView tipTextView = (TextView) view.findViewById(R.id.tip_tv);
        TextView confirmTextview = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setVisibility(View.GONE);
        view.findViewById(R.id.divider).setVisibility(View.GONE);
        // The padding is given in dp and converted to pixels: 16dp left and right, 8dp top and
        // bottom, so it scales with screen density.
        tipTextView.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(8), ConvertUtils.dp2px(16), ConvertUtils.dp2px(8));
        tipTextView.setTextColor(Color.parseColor("#f5212d"));
        // The builder starts with two spaces. The span below turns the first one into the icon,
        // and the second one separates the icon from the text.
        SpannableStringBuilder tip = new SpannableStringBuilder();
        tip.append("  ");
        // The ImageSpan covers only index 0 to 1, so it replaces exactly one character with the
        // undone_big drawable. INCLUSIVE_EXCLUSIVE leaves text added afterwards outside the span.
        tip.setSpan(new ImageSpan(context, R.drawable.undone_big), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tip.append("注销账号后，您将不能使用该账号登录系统，是否继续注销？");
        tipTextView.setText(tip);
        confirmTextview.setText("注销");
        cancelTextView.setText("取消");

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike showTipDialog, this dialog is fixed as non-cancelable, so only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick();
                dialog.dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        return dialog;

    }

    /**
     * 创建知晓提示dialog
     *
     * @param context
     * @param title
     * @param tip
     * @param confirmText
     * @param cancelable
     * @param listener
     * @return
     */
    public static Dialog showKnowTipDialog(final Context context, final String title, final String tip, String confirmText, boolean cancelable, final OnConfirmClickListener listener) {
        // An acknowledgement dialog with a single confirm button; no cancel view is looked up. It
        // can be closed only by confirm, or by the back key when cancelable is true, and only
        // confirm calls the listener.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_know_tip, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final TextView tipTextView = (TextView) view.findViewById(R.id.tip_tv);
        TextView confirmTextview = (TextView) view.findViewById(R.id.confirm_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);
        tipTextView.setText(TextUtils.isEmpty(tip) ? ""
                : tip);

        // Outside touches are disabled separately from setCancelable, so even a cancelable dialog
        // ignores taps on the dimmed area.
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick();
                dialog.dismiss();
            }
        });

        return dialog;

    }

    /**
     * 打卡备注弹窗
     *
     * @param context
     * @param clockTime
     * @param address
     * @param remark
     * @param remarkImgUrl
     * @param cancelable
     * @param onConfirmClickListener
     * @return
     */
    public static Dialog showClockRemarkDialog(final Context context, String clockTime, String address, String remark, String remarkImgUrl, boolean cancelable, final OnConfirmClickListener onConfirmClickListener) {
        // Shows the details of a clock record: time, address, an optional remark and an optional
        // remark image. The close button is the only control; it calls the listener's no-argument
        // callback and then dismisses. The image and its preview tap exist only when remarkImgUrl
        // is not blank.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clock_remark, null);
        TextView clockTimeTextView = (TextView) view.findViewById(R.id.clock_time_tv);
        TextView locationTextView = (TextView) view.findViewById(R.id.address_tv);
        TextView remarkTextView = (TextView) view.findViewById(R.id.remark_tv);
        ImageView remarkImageView = (ImageView) view.findViewById(R.id.remark_img);
        TextView closeTextView = (TextView) view.findViewById(R.id.close_tv);

        clockTimeTextView.setText(TextUtils.isEmpty(clockTime) ? ""
                : clockTime);
        locationTextView.setText(TextUtils.isEmpty(address) ? "" : address);
        // This check uses isEmpty, not isTrimEmpty, so a remark of only spaces is still shown,
        // while an image path of only spaces hides the image below.
        if (StringUtils.isEmpty(remark)) {
            remarkTextView.setVisibility(View.GONE);
        } else {
            remarkTextView.setVisibility(View.VISIBLE);
            remarkTextView.setText(remark);
        }
        if (StringUtils.isTrimEmpty(remarkImgUrl)) {
            remarkImageView.setVisibility(View.GONE);
        } else {
            remarkImageView.setVisibility(View.VISIBLE);
            // The stored path is turned into a full network URL using the file service id. The
            // same URL string feeds both the thumbnail and the preview list, so the two show the
            // same resource.
            String imageUrl = ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, remarkImgUrl);
            ImageUtil.loadImage(remarkImageView, imageUrl);

            // The preview gets a one-element list, and the index 0 passed below opens that single
            // image.
            final ArrayList<String> tempPhotosList = new ArrayList<String>();
            tempPhotosList.add(imageUrl);
            remarkImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity when the image is tapped. Callers that pass
                    // a remark image must therefore supply an Activity context, or the tap throws
                    // ClassCastException.
                    ImagePreViewUtils.GoPreView((Activity) context, tempPhotosList, 0, remarkImageView);
                }
            });
        }
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm callback is used as the close notification, and it fires before
                // dismiss.
                onConfirmClickListener.onConfirmClick();
                dialog.dismiss();
            }
        });

        return dialog;

    }

    /**
     * 单行输入弹窗,输入非空时确定后关闭
     *
     * @param context
     * @param title
     * @param inputTpye
     * @param listener
     * @return
     */
    public static Dialog showEditDialog(final Context context, final String title, final String inputTpye, final OnConfirmClickListener listener) {
        // Single-line input dialog. inputTpye selects the keyboard: "text" or an unknown value
        // gives plain text, "number" gives digits, "numberDecimal" gives signed decimals plus the
        // extra input rule, and "text/number" keeps the type set in the layout. Confirm always
        // reports the trimmed text but closes only when it is non-empty.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final EditText edit = (EditText) view.findViewById(R.id.edit);

        if ("text".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("numberDecimal".equals(inputTpye)) {
            // Only this overload adds TYPE_NUMBER_FLAG_SIGNED, so a minus sign can be typed here
            // but not in the other numberDecimal branches.
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            BusinessUtil.judgeEditInputTwo(edit);
        } else if (!"text/number".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the dialog can close, so it does not stay up over
                // the screen underneath.
                KeyboardUtils.hideSoftInput(edit);
                // The dismissal is conditional but the callback below is not. Empty input
                // therefore reaches the listener as "" while the dialog stays open, and the caller
                // decides how to react.
                if (!StringUtils.isTrimEmpty(edit.getText().toString().trim())) {
                    dialog.dismiss();
                }
                listener.onConfirmClick(edit.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 单行输入弹窗,确定时不关闭,空值也会回调
     *
     * @param context
     * @param title
     * @param inputTpye
     * @param listener
     * @return
     */
    public static Dialog showEmptyValueEditDialog(final Context context, final String title, final String inputTpye, final OnConfirmClickListener listener) {
        // Variant whose confirm button never closes the dialog and reports any input, including
        // "". The caller must dismiss the returned Dialog once it accepts the value; cancel closes
        // it directly.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final EditText edit = (EditText) view.findViewById(R.id.edit);

        if ("text".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("numberDecimal".equals(inputTpye)) {
            // No signed flag here, so numberDecimal accepts digits and a decimal point but no
            // minus sign.
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            BusinessUtil.judgeEditInputTwo(edit);
        } else if (!"text/number".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(edit);
                // Trimmed input is passed on even when empty, and there is no dismiss call, so one
                // dialog can report several confirms.
                listener.onConfirmClick(edit.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 限制最大输入长度的输入弹窗
     *
     * @param context
     * @param title
     * @param inputTpye
     * @param maxLens
     * @param listener
     * @return
     */
    public static Dialog showEditDialog(final Context context, final String title, final String inputTpye, int maxLens, final OnConfirmClickListener listener) {
        // Input dialog with a maximum length. There is no "text/number" branch, so every value
        // besides "text", "number" and "numberDecimal" becomes plain text. Like the empty-value
        // variant, confirm reports the trimmed text without closing.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final EditText edit = (EditText) view.findViewById(R.id.edit);
        if ("text".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("numberDecimal".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            BusinessUtil.judgeEditInputTwo(edit);
        } else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // setFilters replaces the EditText's whole filter array with this one length cap. With
        // maxLens 20, typed or pasted text stops at 20 characters, and maxLens 0 accepts no input.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLens)});
        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm leaves the dialog open, so the caller closes it through the returned
                // Dialog after checking the value.
                KeyboardUtils.hideSoftInput(edit);
                listener.onConfirmClick(edit.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 带初始内容的单行输入弹窗
     *
     * @param context
     * @param title
     * @param inputTpye
     * @param content
     * @param listener
     * @return
     */
    public static Dialog showEditDialog(final Context context, final String title, final String inputTpye, final String content, final OnConfirmClickListener listener) {
        // Single-line shortcut for the prefilled overload; it fixes singleLine to true.
        return showEditDialog(context, title, inputTpye, content, true, listener);
    }

    /**
     * 带初始内容的输入弹窗,可选单行或多行
     *
     * @param context
     * @param title
     * @param inputTpye
     * @param content
     * @param singleLine
     * @param listener
     * @return
     */
    public static Dialog showEditDialog(final Context context, final String title, final String inputTpye, final String content, boolean singleLine, final OnConfirmClickListener listener) {
        // Prefilled input dialog. singleLine chooses between the single-line and multi-line
        // layouts and is also applied to the field. It is the only method that sets the shared
        // dialogShowing flag, and only its two buttons clear it.
        View view = LayoutInflater.from(context).inflate(singleLine ? R.layout.dialog_edit : R.layout.dialog_multiline_edit, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final EditText edit = (EditText) view.findViewById(R.id.edit);

        if ("text".equals(inputTpye)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(inputTpye)) {
            // Both branches set the same numeric type; the line mode is applied separately by
            // setSingleLine below.
            if (singleLine) {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

        } else if ("numberDecimal".equals(inputTpye)) {

            if (singleLine) {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            BusinessUtil.judgeEditInputTwo(edit);
        } else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // This runs after setInputType because TextView adjusts its multi-line input flag inside
        // setSingleLine. A later setInputType call would replace that adjustment.
        edit.setSingleLine(singleLine);
        // Empty content leaves the field untouched. Otherwise the text is set and the cursor is
        // placed at its end, so "abc" gives selection index 3 and typing appends.
        if (!TextUtils.isEmpty(content)) {
            edit.setText(content);
            edit.setSelection(content.length());
        }

        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();


        // The flag is set only once show has returned, so code that reads it sees true only while
        // this dialog is up.
        dialogShowing = true;


        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared even when empty input keeps the dialog open, so it can read
                // false while this dialog is still showing.
                dialogShowing = false;
                KeyboardUtils.hideSoftInput(edit);
                // As in the first showEditDialog, the dialog closes only on non-empty text, but
                // the listener below always receives the trimmed value.
                if (!StringUtils.isTrimEmpty(edit.getText().toString().trim())) {
                    dialog.dismiss();
                }
                listener.onConfirmClick(edit.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShowing = false;
                // The keyboard is hidden on cancel too, because this dialog may hold a multi-line
                // field that keeps focus.
                KeyboardUtils.hideSoftInput(edit);
                dialog.dismiss();
            }
        });

        return dialog;

    }

    /**
     * 2个文本输入
     *
     * @param context
     * @param title
     * @param topInputType
     * @param bottomInputType
     * @param listener
     * @return
     */
    public static Dialog showTwoEditDialog(final Context context, final String title, final String topInputType,
                                           final String bottomInputType, final OnTwoEditConfirmClickListener listener) {
        // Dialog with two stacked inputs, each with its own keyboard type; any value besides text,
        // number or numberDecimal gives plain text. Confirm passes both trimmed values to the
        // listener and does not close, so the caller must dismiss the returned Dialog. Cancel only
        // closes.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_edit, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final EditText topEdit = (EditText) view.findViewById(R.id.top_edit);
        final EditText bottomEdit = (EditText) view.findViewById(R.id.bottom_edit);

        if ("text".equals(topInputType)) {
            topEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(topInputType)) {
            topEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("numberDecimal".equals(topInputType)) {
            topEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Each decimal field gets its own call to the decimal input rule, so the top and
            // bottom fields are set up independently.
            BusinessUtil.judgeEditInputTwo(topEdit);
        } else {
            topEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if ("text".equals(bottomInputType)) {
            bottomEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(bottomInputType)) {
            bottomEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("numberDecimal".equals(bottomInputType)) {
            bottomEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            BusinessUtil.judgeEditInputTwo(bottomEdit);
        } else {
            bottomEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed separately, for example " 5 " and "x " arrive as "5" and
                // "x". Either one may be empty.
                listener.onConfirmClick(topEdit.getText().toString().trim(), bottomEdit.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;

    }

    /**
     * 2个文本输入,带初始内容
     *
     * @param context
     * @param title
     * @param topInputType
     * @param topContent
     * @param bottomInputType
     * @param bottomContent
     * @param listener
     * @return
     */
    public static Dialog showTwoEditDialog(final Context context, final String title, final String topInputType, final String topContent,
                                           final String bottomInputType, final String bottomContent, final OnTwoEditConfirmClickListener listener) {
        // Same as the two-input dialog, but each field is prefilled first. Blank content leaves a
        // field empty, and confirm again reports both trimmed values without closing.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_edit, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.title_tv);
        final EditText topEdit = (EditText) view.findViewById(R.id.top_edit);
        final EditText bottomEdit = (EditText) view.findViewById(R.id.bottom_edit);

        // Whitespace-only topContent is treated as absent, so the field starts empty rather than
        // holding spaces.
        topEdit.setText(StringUtils.isTrimEmpty(topContent) ? "" : topContent);
        if ("text".equals(topInputType)) {
            topEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(topInputType)) {
            topEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("numberDecimal".equals(topInputType)) {
            topEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            BusinessUtil.judgeEditInputTwo(topEdit);
        } else {
            topEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The bottom field follows the same prefill rule, independent of the top field's content.
        bottomEdit.setText(StringUtils.isTrimEmpty(bottomContent) ? "" : bottomContent);
        if ("text".equals(bottomInputType)) {
            bottomEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if ("number".equals(bottomInputType)) {
            bottomEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("numberDecimal".equals(bottomInputType)) {
            bottomEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            BusinessUtil.judgeEditInputTwo(bottomEdit);
        } else {
            bottomEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        TextView confirmTextView = (TextView) view.findViewById(R.id.confirm_btn);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel_btn);

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        titleTextView.setText(TextUtils.isEmpty(title) ? ""
                : title);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClick(topEdit.getText().toString().trim(), bottomEdit.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;

    }

    /**
     * Photo source chooser built on a plain Dialog with the default theme instead of CustomDialog.
     * Take, pick and cancel each dismiss first and then forward the clicked view, so one listener
     * can tell the buttons apart by view id. A null listener just closes the dialog.
     */
    public static Dialog showTakePictureDialog(Context context, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_take_picture, null);
        TextView takeTextView = (TextView) view.findViewById(R.id.take);
        TextView getTextView = (TextView) view.findViewById(R.id.get);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel);
        // No setCanceledOnTouchOutside call is made here, so the dialog keeps the default
        // outside-touch behavior of its theme.
        final Dialog cerDialog = new Dialog(context);

        cerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cerDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        takeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerDialog.dismiss();
                // The dismiss already happened, so the listener can open a camera or gallery
                // screen without the dialog still covering it.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        getTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cerDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });


        // The dim settings are written after the content view is set and before show, so the first
        // frame already appears dimmed.
        WindowManager.LayoutParams lp = cerDialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        cerDialog.getWindow().setAttributes(lp);
        cerDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        cerDialog.show();
        return cerDialog;
    }


    /**
     * 选择文件List dialog
     *
     * @param context
     * @param onClickListener
     * @return
     */
    public static Dialog showSelectFileDialog(Context context, View.OnClickListener onClickListener) {
        // File type chooser for photo, video, file or cancel. All four views share the caller's
        // listener directly, so the dialog does not close on any tap; the listener must dismiss
        // the returned Dialog itself, telling the views apart by id.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_file, null);
        TextView photoTV = (TextView) view.findViewById(R.id.photo_tv);
        TextView videoTV = (TextView) view.findViewById(R.id.video_tv);
        TextView fileTV = (TextView) view.findViewById(R.id.file_tv);
        TextView cancelTextView = (TextView) view.findViewById(R.id.cancel);
        photoTV.setOnClickListener(onClickListener);
        videoTV.setOnClickListener(onClickListener);
        fileTV.setOnClickListener(onClickListener);
        cancelTextView.setOnClickListener(onClickListener);

        // Uses the default theme and leaves outside-touch and back-key handling at their defaults.
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.show();

        return dialog;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the transparency of the activity's whole window: 1.0f is fully opaque and 0.5f
        // is half transparent. The attributes are read, changed and written back, because changing
        // the copy alone does not update the window.
        WeakReference<Activity> mWeakReference = new WeakReference<Activity>(activity);
        WindowManager.LayoutParams lp = mWeakReference.get().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mWeakReference.get().getWindow().setAttributes(lp);
    }

    /**
     * 添加隐藏布局(背景遮住)
     */
    private static FrameLayout addGrayBackground(Activity mContext) {
        // 创建灰色布局
        FrameLayout frameLayout = new FrameLayout(mContext);
        // Creates a full-screen layer the size of the default display and fills it with the
        // half_transparent color to cover the content. An activity embedded in a parent activity
        // adds the layer to the parent, so it covers the whole screen rather than only the
        // embedded area. The frame is returned so the caller can remove it later.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mContext.getWindowManager().getDefaultDisplay().getWidth(),
                mContext.getWindowManager().getDefaultDisplay().getHeight());
        frameLayout.setBackgroundColor(mContext.getResources().getColor(R.color.half_transparent));
        if (mContext.getParent() != null) {
            mContext.getParent().addContentView(frameLayout, params);
        } else {
            mContext.addContentView(frameLayout, params);
        }
        return frameLayout;
    }


    /**
     * 已登录时退出登录并显示消息弹窗,确定后跳转登录页
     *
     * @param msg 内容
     */
    public static void showMsgDialogAfterLogin(String msg) {
        // Acts only while the app is in the foreground and the login flag is set; otherwise the
        // message is dropped. It first logs the user out, keeping the saved login name, and then
        // shows the message on the current top activity. Its single button opens the login screen.
        if (AppUtils.isAppForeground() && GlobalConstants.isLoginSuccess) {
            OkrBaseApplication.getApplication().exitLoginRemainLoginName();
            // The only button is added as the negative button and labeled with the sure text, so
            // dismissing and navigating both happen on that one tap.
            new AlertDialog(ActivityUtils.getTopActivity()).builder().setMsg(msg).setCancelable(false).setNegativeButton(
                    OkrBaseApplication.getContext().getString(R.string.sure), true, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SysUtils.startToLoginActivity(ActivityUtils.getTopActivity());
                        }
                    }).create().show();
        }
    }

    /**
     * 消息显示弹窗
     *
     * @param msg
     */
    public static void showMsgDialog(final Activity context, String msg) {
        // Logs out unconditionally, keeping the login name, and shows the message on the top
        // activity rather than on the activity passed in. The passed activity is used only to
        // restart the app when the button is tapped.
        OkrBaseApplication.getApplication().exitLoginRemainLoginName();
        new AlertDialog(ActivityUtils.getTopActivity()).builder().setMsg(msg).setCancelable(false).setNegativeButton(
                OkrBaseApplication.getContext().getString(R.string.sure), true, new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        OkrBaseApplication.getApplication().restartApp(context);
                    }
                }).create().show();
    }

    /**
     * 错误消息显示弹窗
     *
     * @param msg
     */
    public static void showErrorMsg(final String msg) {
        // Without a foreground app there may be no top activity to host the dialog, so the message
        // is skipped.
        if (!AppUtils.isAppForeground()) {
            return;
        }

        // The button is given a null listener, so tapping it only closes the dialog. Failures such
        // as a missing window are logged and swallowed.
        try {
            new AlertDialog(ActivityUtils.getTopActivity()).builder().setMsg(msg).setCancelable(false).setNegativeButton(
                    OkrBaseApplication.getContext().getString(R.string.sure), true, null).show();

        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * 通知弹窗
     *
     * @param context
     * @return
     */
    public static Dialog showMessageDialog(final Context context, final String title, final String message, boolean dismiss, final OnConfirmClickListener listener) {
        // Single-button notice. The cancel view is hidden, and the title is hidden when empty. The
        // dismiss argument controls both the back key and whether confirm closes the dialog, so
        // with false the dialog stays until the caller closes it. Confirm calls both the String
        // callback, with "", and the no-argument callback, in that order.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);

        TextView tv_title = layout.findViewById(R.id.title_tv);
        TextView tvContent = layout.findViewById(R.id.tvContent);
        tvContent.setText(message);
        TextView confirmTextview = layout.findViewById(R.id.confirm_btn);
        final TextView cancelTextView = layout.findViewById(R.id.cancel_btn);

        cancelTextView.setVisibility(View.GONE);
        final Dialog builder = new Dialog(context, R.style.CustomDialog);
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        // Hiding the empty title instead of showing a blank row removes its space from the layout.
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(dismiss);

        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        builder.getWindow().setAttributes(lp);
        builder.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        builder.show();
        confirmTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With dismiss false, confirm only notifies, and the returned Dialog is the only
                // way to close it.
                if (dismiss) {
                    builder.dismiss();
                }
                // Both overloads run on each confirm. A listener that overrides both reacts twice,
                // so implementations should override only one.
                listener.onConfirmClick("");
                listener.onConfirmClick();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        return builder;
    }

    /**
     * 通知弹窗
     *
     * @param context
     * @return
     */
    public static Dialog showMessageDialog(final Context context, final String title, final Spanned message, boolean dismiss, final OnConfirmClickListener listener) {
        // Spanned version of the notice, keeping styling in the message. The text is also centered
        // vertically, which the String version does not do.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);

        TextView tv_title = layout.findViewById(R.id.title_tv);
        TextView tvContent = layout.findViewById(R.id.tvContent);
        tvContent.setText(message);
        tvContent.setGravity(Gravity.CENTER_VERTICAL);
        TextView confirmTextview = layout.findViewById(R.id.confirm_btn);
        final TextView cancelTextView = layout.findViewById(R.id.cancel_btn);

        cancelTextView.setVisibility(View.GONE);
        final Dialog builder = new Dialog(context, R.style.CustomDialog);
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(dismiss);

        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        builder.getWindow().setAttributes(lp);
        builder.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        builder.show();
        confirmTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismiss) {
                    builder.dismiss();
                }
                listener.onConfirmClick("");
                listener.onConfirmClick();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        return builder;
    }

    /**
     * 通知弹窗
     *
     * @param context
     * @return
     */
    public static Dialog showMessageDialog(final Context context, final String title, final String message, final OnConfirmClickListener listener) {
        // Defaults dismiss to true, so confirm closes the notice and the back key works.
        return showMessageDialog(context, title, message, true, listener);
    }

    /**
     * 分享列表弹框
     *
     * @param context
     * @return
     */
    public static Dialog showShareDialog(final Context context, final OnConfirmClickListener listener, boolean isShowContent, String headUrl, String name) {
        // Share prompt showing the recipient's name and, when headUrl is not blank, their avatar.
        // When isShowContent is false, the message box is hidden. Send closes the dialog and then
        // passes the trimmed message; a hidden box is still read. Cancel only closes.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_list, null);
        TextView sendTextView = (TextView) view.findViewById(R.id.tvSend);
        TextView cancelTextView = (TextView) view.findViewById(R.id.tvCancel);
        EditText edLeave = view.findViewById(R.id.etLeaveMsg);
        TextView tvName = view.findViewById(R.id.tvName);
        tvName.setText(name);
        UserHeaderView ivHead = view.findViewById(R.id.ivShareImg);
        if (!StringUtils.isTrimEmpty(headUrl)) {
            // The name goes to the header view along with the URL; false is passed as its third
            // argument.
            ivHead.setUserHead(headUrl, name, false);
            ivHead.setVisibility(View.VISIBLE);
        } else {
            ivHead.setVisibility(View.GONE);
        }

        if (!isShowContent) {
            edLeave.setVisibility(View.GONE);
        }
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dismiss comes before the callback, so a listener that opens another screen
                // or dialog does so with this one already closed.
                listener.onConfirmClick(edLeave.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;

    }

    /**
     * 带图标的确认弹框
     *
     * @param context
     * @return
     */

    public static Dialog showSelectContactDialog(Context context, String title, String msg, OnConfirmClickListener onClickListener, int resId, String confirmStr) {
        // Confirm dialog with an icon. resId sets the image, confirmStr relabels the confirm
        // button when non-empty, and an empty title is hidden. The window is 70% of the screen
        // width. Confirm closes the dialog and then calls the String callback with "" and then the
        // no-argument callback; cancel only closes.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_contacts, null);
        ImageView ivTag = view.findViewById(R.id.ivTag);
        ivTag.setImageResource(resId);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMsg = view.findViewById(R.id.tvContent);
        tvMsg.setText(msg);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        if (!TextUtils.isEmpty(confirmStr)) {
            tvConfirm.setText(confirmStr);
        }
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        // The width is cut to an int, so a screen 1080 pixels wide gives 756 pixels; the height is
        // left at its existing value.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.7);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.show();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onConfirmClick("");
                onClickListener.onConfirmClick();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 结束会议弹框
     *
     * @param context
     * @param onClickListener
     * @return
     */
    public static Dialog showEndFinishDialog(Context context, OnConfirmClickListener onClickListener) {
        // Confirmation for ending a meeting, with three checkboxes. The end button reports their
        // states and then closes the dialog, and the window is 80% of the screen width, 864 pixels
        // on a 1080-pixel screen. The callback order is minutes, email, message, which is not the
        // order in which the views are looked up.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_meeting_end_meeting, null);
        TextView cancelTextView = (TextView) view.findViewById(R.id.tv_cancel);
        TextView endTv = (TextView) view.findViewById(R.id.tv_end);
        CheckBox sendMinutes = view.findViewById(R.id.cb_send);
        CheckBox sendMessage = view.findViewById(R.id.cb_message);
        CheckBox sendEmail = view.findViewById(R.id.cb_email);
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        endTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail is passed second and sendMessage third, matching the parameter order
                // of the three-boolean callback.
                onClickListener.onConfirmClick(sendMinutes.isChecked(), sendEmail.isChecked(), sendMessage.isChecked());
                dialog.dismiss();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    /**
     * 推荐框删除弹框
     *
     * @param context
     * @param onClickListener
     * @return
     */
    public static Dialog showRecommendDelDialog(Context context, OnConfirmClickListener onClickListener, OnConfirmClickListener cancelClickListener) {
        // Two-choice dialog for removing a recommendation. Each choice closes the dialog and then
        // calls its own listener, and either listener may be null. Outside touches close it
        // without any callback.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recommond_delete, null);
        ConstraintLayout clUninterested = view.findViewById(R.id.clUnInterested);
        ConstraintLayout clNotCare = view.findViewById(R.id.clNotCare);
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // This later call overrides the earlier setCanceledOnTouchOutside(false), so tapping
        // outside does close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        clUninterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirmClick();
                }

            }
        });
        clNotCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelClickListener != null) {
                    cancelClickListener.onConfirmClick();
                }
            }
        });
        return dialog;
    }

    /**
     * 无权限提示弹窗
     *
     * @param activity
     */
    public static Dialog showNoRightDialog(final Context activity) {
        // Full-screen notice using the NoRightDialog style, without the no-title request the other
        // dialogs make. Its size is set explicitly to the screen's full width and height. Each of
        // the three buttons only closes the dialog, and no callback is offered.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_no_right, null);
        final Dialog dialog = new Dialog(activity, R.style.NoRightDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        view.findViewById(R.id.tvSendMsg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tvCallPhone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (activity instanceof Activity) {
                }

            }
        });
        return dialog;
    }

    /**
     * 重点工作模板说明弹窗
     *
     * @param context
     * @return
     */
    public static Dialog showPbcKeyWorkTempDialog(Context context) {
        // Shows a fixed explanation using the NoRightDialog style, 90% of the screen width and the
        // full height. It closes only from the close icon or the back key, because outside touches
        // are disabled.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pbc_key_work_temp, null);
        final Dialog dialog = new Dialog(context, R.style.NoRightDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        lp.height = ScreenUtils.getScreenHeight();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 调整预算
     *
     * @param context
     * @return
     */
    public static Dialog showAdjustCostDialog(Context context, double oldForecastCost, OnConfirmClickListener onClickListener) {
        // Budget adjustment form. The old value is shown formatted to one digit, and both price
        // fields take price input. Submit is enabled only while the new value and the description
        // are both non-blank. Submit closes the dialog and then passes the new value and the
        // untrimmed description; the listener may be null.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_adjust_cost, null);
        ContainsEmojiPriceEditText etOldForecastCost = view.findViewById(R.id.etOldForecastCost);
        ContainsEmojiPriceEditText etForecastCost = view.findViewById(R.id.etForecastCost);
        ContainsEmojiEditText etDesc = view.findViewById(R.id.etDesc);

        TextView tvSubmit = view.findViewById(R.id.tvSubmit);

        etOldForecastCost.setInputPriceEnable(true);
        etForecastCost.setInputPriceEnable(true);
        etOldForecastCost.setText(BusinessUtil.numberFormat(oldForecastCost, 1));
        etForecastCost.setAfterTextChangedListener(new ContainsEmojiPriceEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(String text) {
                // Both fields recheck the same rule, so the button follows whichever field
                // changes. A description of only spaces keeps it disabled.
                tvSubmit.setEnabled(!StringUtils.isTrimEmpty(etForecastCost.getInputValue().toString()) && !StringUtils.isTrimEmpty(etDesc.getText().toString()));
            }
        });
        etDesc.setAfterTextChangedListener(new ContainsEmojiPriceEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(String text) {
                tvSubmit.setEnabled(!StringUtils.isTrimEmpty(etForecastCost.getInputValue().toString()) && !StringUtils.isTrimEmpty(etDesc.getText().toString()));
            }
        });

        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // This overrides the earlier false value, so tapping outside closes the form without
        // submitting.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onConfirmClick(etForecastCost.getInputValue(), etDesc.getText().toString());
                }

            }
        });
        return dialog;
    }

    /**
     * 服务任务节点分配预算的弹窗
     *
     * @param context
     * @param contractNum
     * @param amountBean
     * @param onClickListener
     * @return
     */
    public static Dialog showServiceBudgetDialog(Context context, String contractNum, TaskContractAmountBean amountBean, OnConfirmClickListener onClickListener) {
        // Dialog for assigning budget to a service task node. It shows the contract number and a
        // summary of the amount already allocated, and takes either an amount or a percentage,
        // chosen by the ratio radio button. A preview line shows the resulting amount as the user
        // types. Submit passes the raw input and a mode code, "1" for ratio and "2" otherwise.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_service_budget, null);
        ContainsEmojiPriceEditText etInput = view.findViewById(R.id.et_input);
        TextView tvSubmit = view.findViewById(R.id.confirm_btn);
        TextView tvContractNum = view.findViewById(R.id.tv_contract_num);
        TextView tvBudgetDesc = view.findViewById(R.id.tv_budget_desc);
        TextView tvInputPreview = view.findViewById(R.id.tv_input_preview);
        tvContractNum.setText(contractNum);
        if (amountBean != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("包含服务费用" + BusinessUtil.getSettlePrice(amountBean.getAmount(), 2));
            // The allocated amount is the total minus the unallocated amount. For example, an
            // amount of 1000 with 400 unallocated gives 600.
            sb.append(";已分配" + BusinessUtil.getSettlePrice(amountBean.getAmount() - amountBean.getSurplusAmount(), 2));
            // The allocated share is 100 minus surplusRate, shown only when it lies in (0, 100].
            // With surplusRate 40 it is 60; with surplusRate 100 nothing is allocated and the
            // share is left out.
            if (100 - amountBean.getSurplusRate() > 0 && 100 - amountBean.getSurplusRate() <= 100) {
                sb.append("(" + BusinessUtil.numberFormat((100 - amountBean.getSurplusRate()), 2) + "%)");
            }
            // The unallocated amount and its rate are each added only when positive, so a fully
            // allocated budget shows just the total and the allocated part.
            if (amountBean.getSurplusAmount() > 0) {
                sb.append("，未分配" + BusinessUtil.getSettlePrice(amountBean.getSurplusAmount(), 2));
            }
            if (amountBean.getSurplusRate() > 0) {
                sb.append("(" + BusinessUtil.numberFormat(amountBean.getSurplusRate(), 2) + "%)");
            }
            tvBudgetDesc.setText(sb);
        }
        RadioButton rbRadio = view.findViewById(R.id.rb_budget_ratio);
        etInput.setInputPriceEnable(true);
        etInput.setAfterTextChangedListener(new ContainsEmojiPriceEditText.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(String text) {
                // The button follows the raw text before any conversion, so any non-blank entry
                // enables submit.
                tvSubmit.setEnabled(!StringUtils.isTrimEmpty(text));
                // In ratio mode the entry is a whole-number percentage of the contract amount: 25
                // with an amount of 1000 previews 250. A decimal such as "12.5" or an empty entry
                // fails Integer.valueOf and previews "0". Without amountBean, the raw text is
                // shown.
                if (rbRadio.isChecked()) {
                    try {
                        if (amountBean != null) {
                            text = BusinessUtil.numberFormat(Integer.valueOf(text) * amountBean.getAmount() / 100, 2);
                        }
                    } catch (NumberFormatException e) {
                        text = "0";
                    }

                }
                tvInputPreview.setText("预算金额：" + text + "元");
            }
        });
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListener != null) {
                    if (rbRadio.isChecked()) {
                        // The listener receives the entered value, not the converted preview, so
                        // the caller has to apply the percentage itself when the mode is "1".
                        onClickListener.onConfirmClick(etInput.getInputValue(), "1");
                    } else {
                        onClickListener.onConfirmClick(etInput.getInputValue(), "2");
                    }
                }

            }
        });
        return dialog;
    }

    /** @ 输入框
     *@param context
     * @param  listener  回调
     * @param showAt  是否显示@
     * @param atName   @的人员名称
     * @param bean  任务bean
     */
    public static Dialog showAtEditDlg(final Context context, final OnConfirmClickListener listener, boolean showAt, String atName, TaskDetailBean.TaskMBean bean) {
        // Comment box with an optional @ label. When showAt is true, the label shows @ followed by
        // the task's complex name if a bean is given, and is blank otherwise. Send closes the
        // dialog and then passes the trimmed text to the listener, which must not be null; cancel
        // only closes.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_at_edit, null);
        TextView sendTextView = (TextView) view.findViewById(R.id.tvSend);
        TextView cancelTextView = (TextView) view.findViewById(R.id.tvCancel);
        EditText edit = (EditText) view.findViewById(R.id.etInput);
        final Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView tvAt = (TextView) view.findViewById(R.id.tvAt);
        // The label is configured before show, so the dialog never appears with stale @ text.
        if (showAt) {
            tvAt.setVisibility(View.VISIBLE);
            if (bean != null  && !TextUtils.isEmpty("" + bean.getId())) {
                tvAt.setText("@" + bean.getTaskComplexName());
            } else {
                tvAt.setText("");
            }
        } else {
            tvAt.setVisibility(View.GONE);
        }

        dialog.show();

        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onConfirmClick(edit.getText().toString().trim());
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * 弹窗确定回调
     */
    public interface OnConfirmClickListener {
        /**
         * Every callback has an empty default body, so an implementer overrides only the overload
         * its dialog calls. The single-String form serves text entry, sharing and @ comments, and
         * the no-argument form serves tips and notices. The three-boolean form serves meeting end,
         * and the two-String form serves the budget dialogs. The notice and icon-confirm dialogs
         * call both the String form and the no-argument form.
         */
        default void onConfirmClick(String bigEditContent) {
        }

        default void onConfirmClick() {
        }

        /**
         * Arguments arrive in the order minutes, email, message, which is how the meeting-end
         * dialog passes its checkbox states.
         */
        default void onConfirmClick(boolean isSendMinutes, boolean isSendEmail, boolean isSendMessage) {
        }

        /**
         * Used by the budget dialogs for an amount plus a description or mode code, and not by the
         * two-input dialogs, which take the separate interface below.
         */
        default void onConfirmClick(String topStr, String bottomStr){}
    }

    /**
     * 双输入弹窗确定回调
     */
    public interface OnTwoEditConfirmClickListener {
        /**
         * Has no default body, so every implementer must handle both trimmed inputs. The two-input
         * dialogs call it without closing, so the implementer is also where the dialog gets
         * dismissed.
         */
        void onConfirmClick(String topStr, String bottomStr);
    }

}

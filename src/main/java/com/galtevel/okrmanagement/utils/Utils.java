package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.InputFilter;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.jess.arms.utils.ArmsUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers shared by many screens.
 */
public class Utils {

    /**
     * failCode the server answers with when the session is no longer signed in.
     */
    private static final int FAIL_CODE_NOT_LOGIN = 401;

    /**
     * Called with the failCode of every answer: a lost session signs the user out and, after a
     * message, takes them to the login screen.
     */
    public static void logout(int failCode, String message) {
        if (failCode == FAIL_CODE_NOT_LOGIN) {
            DialogUtil.showMsgDialogAfterLogin(message == null || message.isEmpty() ? "登录已失效，请重新登录" : message);
        }
    }

    public static void closeSoftKeyboard(Context context) {
        if (context instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) context);
        }
    }

    /**
     * Despite the name, true means the password is acceptable: at least 8 characters using at
     * least two of letters, digits and other characters.
     */
    public static boolean isWrongPwd(String password) {
        if (password == null || password.length() < 8) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        boolean other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        int kinds = (letter ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        return kinds >= 2;
    }

    public static boolean isEmail(String text) {
        return RegexUtils.isEmail(text);
    }

    /**
     * Input filter that drops typed or pasted text holding emoji.
     */
    public static InputFilter getEmojiFilter() {
        return (source, start, end, dest, dstart, dend) -> containsEmoji(source.subSequence(start, end)) ? "" : null;
    }

    /**
     * Emoji here are characters outside the basic plane (surrogate pairs), the symbol blocks and
     * the variation selector / joiner that build emoji sequences.
     */
    private static boolean containsEmoji(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c)
                    || (c >= 0x2600 && c <= 0x27BF)
                    || (c >= 0x2B00 && c <= 0x2BFF)
                    || c == 0x200D || c == 0xFE0F || c == 0x20E3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Language of the app's current configuration, e.g. "zh".
     */
    public static String getConfigLanguge(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Shows a base64 image (a data url such as "data:image/png;base64,..." or the bare base64
     * text). urlSafe selects the url-safe base64 alphabet.
     */
    public static void base64Url2Img(String base64, ImageView imageView, boolean urlSafe) {
        String data = base64;
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        byte[] bytes = Base64.decode(data, urlSafe ? Base64.URL_SAFE : Base64.DEFAULT);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /**
     * Saves the bitmap as a JPEG in dirPath, lowering the quality until it fits in maxSizeKb.
     *
     * @return the saved file's path, or null when it could not be written
     */
    public static String saveFile(Bitmap bitmap, String fileName, String dirPath, int maxSizeKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = new File(dirPath);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rotation the camera recorded in the image's EXIF data: 0, 90, 180 or 270.
     */
    public static int getPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The bitmap turned by degree.
     */
    public static Bitmap rotaingPic(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Fetches the invitation link (GET /posUser/generateInvitationURL) for the signed-in user;
     * the listener gets the answer, whose data is the link.
     */
    public static void shareApp(Fragment fragment, ShareAppListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", String.valueOf(LocalData.getInstance().getUser().getUserid()));
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .shareApp(param)
                .compose(RxUtils.applySchedulers(fragment.requireContext()))
                .subscribe(new CommonSubscriber<BaseBean>(ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess() && bean.getData() != null) {
                            listener.onShareSuccess(bean);
                        } else {
                            listener.onShareFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        listener.onShareFailed();
                    }
                });
    }

    public interface ShareAppListener {
        void onShareSuccess(BaseBean baseBean);

        void onShareFailed();
    }
}

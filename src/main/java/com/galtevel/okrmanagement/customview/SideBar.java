/*
 * A vertical letter index that draws its letters down the view and maps the touch position back to
 * a letter. onDraw records the cell height and the first letter's baseline, and dispatchTouchEvent
 * uses them to compute the touched index. A change of index goes to the listener and to the
 * optional TextView, and lifting the finger clears the highlight. The letter array is static, so
 * every SideBar shares it.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

public class SideBar extends View {
    // 触摸事件
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    // 声明画笔
    private Paint paint = new Paint();
    //大写字母
    public static String[] sideLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    // 选中的
    private int choose = -1;
    /**
     * Shows the current letter while touching; hidden on release.
     */
    private TextView mTextDialog;

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * Copies the array into the static field, so the new letters apply to every instance; null
     * clears them, and onDraw then paints white.
     */
    public void initAndDraw(String[] strings) {
        sideLetters = strings == null ? null : strings.clone();
        invalidate();
    }
    public void initAndDraw() {
        invalidate();
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (sideLetters != null && sideLetters.length>0){
            int paddingTop = getHeight();
            int width = getWidth();
            // Each cell is height/27 whatever the letter count, and the group is centred
            // vertically, with firstLetterY as the first baseline. Example: a height of 540 gives
            // cells of 20; 27 letters start at 20, and 10 letters start at 20 + (540 - 200) / 2 =
            // 190.
            final int singleHeight = paddingTop / 27;
            this.singleHeight = singleHeight;
            firstLetterY = singleHeight + (paddingTop - sideLetters.length * singleHeight) / 2;
            // One size, fitted to the first letter, is used for every letter and passed to sp2px
            // as an sp value.
            int autoTextSize = autoTextSize(sideLetters[0], singleHeight);
            for (int i = 0; i < sideLetters.length; i++) {
                paint.setColor(Color.parseColor("#4ba4f8"));
                paint.setAntiAlias(true);  // 设置抗锯齿
                paint.setTextSize(ConvertUtils.sp2px(autoTextSize));  // 字体大小
                // 选中的状态
                if (i == choose) {
                    paint.setColor(Color.parseColor("#3399ff"));
                    paint.setFakeBoldText(true);  // 设置字体为粗体
                }
                // x坐标等于中间-字符串宽度的一半.
                float xPos = width / 2 - paint.measureText(sideLetters[i]) / 2;
                float yPos = singleHeight * (i ) + firstLetterY;
                canvas.drawText(sideLetters[i], xPos, yPos, paint);
                // Reset so the colour and bold of the chosen letter do not carry over to the next
                // one.
                paint.reset();
            }
        }else {
            clearCanvas(canvas);
            canvas.drawColor(Color.WHITE);
        }
    }

    private void clearCanvas(Canvas canvas) {
        Paint paint = new Paint();
        // 设置清屏的模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        // 清屏后，再把模式改回来
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        invalidate();
    }

    /**
     * Starts at 6 and steps down by 2 until the letter's bound height fits in singleHeight.
     */
    private int autoTextSize(String text, int singleHeight){
        int textSize = 6;
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect textRect = getTextRect(paint, text);
        while (textRect.height()>singleHeight){
            textSize -= 2;
            paint.setTextSize(textSize);
            textRect = getTextRect(paint, text);
        }
        return textSize;
    }

    private Rect getTextRect(Paint paint, String letter){
        Rect rect = new Rect();
        paint.getTextBounds(letter,0,letter.length(),rect);
        return rect;
    }

    /**
     * 用于计算当前点击的字母
     */
    private int singleHeight;
    /**
     * Baseline of the first letter; together with singleHeight it is set in onDraw and read when
     * touches are mapped.
     */
    private int firstLetterY;

    /**
     * Consumes every event, even when there are no letters.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (sideLetters == null || sideLetters.length <= 0){
            return true;
        }
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;

        int c = -1;
        //自定义根据触摸的Y坐标获取当前的字母位置
        if (y >= firstLetterY - singleHeight && y <= firstLetterY){
            //代表触摸在第一个字母处
            c = 0;
        }else if (y > firstLetterY){
            // Reduces to (y - firstLetterY + singleHeight) / singleHeight, the cell the touch
            // falls in, with each cell ending at its baseline. Example: cells of 20 and
            // firstLetterY 20 put y = 45 at 2.25, index 2. Touches above the first cell keep -1,
            // and indexes past the end are ignored below.
            c = (int)((y - firstLetterY + singleHeight)/(singleHeight * sideLetters.length) * sideLetters.length);
        }

        switch (action) {
            // Lifting the finger clears the choice and the background and hides the dialog; every
            // other action selects the touched letter.
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                choose = -1;
                invalidate();
                if (mTextDialog != null)
                    mTextDialog.setVisibility(INVISIBLE);
                break;
            default:
                // Fires only when the index changes, so moving within one letter gives a single
                // callback.
                if (oldChoose != c) {
                      if (c >= 0 && c < sideLetters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(sideLetters[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(sideLetters[c]);
                            mTextDialog.setVisibility(VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 设置点击字母的监听事件
     */
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 点击字母的监听方法
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}

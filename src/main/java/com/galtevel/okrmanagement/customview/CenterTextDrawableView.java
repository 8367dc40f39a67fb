/*
 * A LinearLayout that inflates a text view flanked by two image views and configures them from XML
 * attributes. The constructor must read the attributes in getAttr before initView applies them to
 * the inflated children. An image view is made visible and sized only when its drawable attribute
 * is set. The first onDraw with a measured width sets the text margins and caps its width, and
 * public setters later change the text, line limit, ellipsizing and images.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;

public class CenterTextDrawableView extends LinearLayout {
    private static final String TAG = "CenterTextDrawableView";

    private TextView centerTv;
    private Context mContext;
    private LinearLayout contentView;
    private ImageView leftImg;
    private ImageView rightImg;

    private String centerText;
    private int centerTextColor;
    private int centerTextSize;

    private int leftDrawablePadding;
    private int rightDrawablePadding;
    private Drawable leftDrawable;
    private Drawable rightDrawable;

    private int leftDrawableWidth;
    private int leftDrawableHeight;
    private int rightDrawableWidth;
    private int rightDrawableHeight;

    public CenterTextDrawableView(Context context) {
        this(context, null);
    }

    public CenterTextDrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTextDrawableView( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; turning this off makes onDraw run, which is the
        // only place the text width cap and margins are applied.
        setWillNotDraw(false);
        mContext = context;
        // Must precede initView, which reads every field filled here.
        getAttr(attrs);
        initView();
    }

    private void getAttr(AttributeSet attrs){
        // All reads must happen before the recycle call below.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CenterTextDrawableView);
        centerText = typedArray.getString(R.styleable.CenterTextDrawableView_text);
        centerTextColor = typedArray.getColor(R.styleable.CenterTextDrawableView_text_color, Color.parseColor("#888888"));
        // The dimension comes back in pixels. The default 14sp applies only when text_size is
        // absent.
        centerTextSize = (int) typedArray.getDimension(R.styleable.CenterTextDrawableView_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // Paddings and drawable sizes default to 0 px, so a drawable set without its width or
        // height attribute gets a 0 px side in initView.
        leftDrawablePadding = (int) typedArray.getDimension(R.styleable.CenterTextDrawableView_left_drawable_padding, 0);
        rightDrawablePadding = (int) typedArray.getDimension(R.styleable.CenterTextDrawableView_right_drawable_padding, 0);
        leftDrawable = typedArray.getDrawable(R.styleable.CenterTextDrawableView_left_drawable);
        rightDrawable = typedArray.getDrawable(R.styleable.CenterTextDrawableView_right_drawable);
        leftDrawableWidth = (int) typedArray.getDimension(R.styleable.CenterTextDrawableView_left_drawable_width, 0);
        leftDrawableHeight = (int) typedArray.getDimension(R.styleable.CenterTextDrawableView_left_drawable_height, 0);
        rightDrawableWidth = (int) typedArray.getDimension(R.styleable.CenterTextDrawableView_right_drawable_width, 0);
        rightDrawableHeight = (int) typedArray.getDimension(R.styleable.CenterTextDrawableView_right_drawable_height, 0);
        typedArray.recycle();

    }

    private void initView(){
        // Inflating with this view as root attaches the layout's children to it and returns the
        // root, so contentView is this view itself.
        contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.customview_text_drawable_view, this);
        leftImg = contentView.findViewById(R.id.left_img);
        rightImg = contentView.findViewById(R.id.right_img);
        centerTv= contentView.findViewById(R.id.center_tv);
        centerTv.setTextColor(centerTextColor);
        // centerTextSize is already in pixels; the plain setTextSize(float) would treat it as sp
        // and scale it a second time.
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        // A null or whitespace-only attribute shows as empty text.
        centerTv.setText(StringUtils.isTrimEmpty(centerText) ? "" : centerText);
        if(leftDrawable != null){
            leftImg.setVisibility(VISIBLE);
            leftImg.setImageDrawable(leftDrawable);
            // The params are edited in place before the first layout, so the sizes are picked up
            // when the view is first measured.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftImg.getLayoutParams();
            layoutParams.width = leftDrawableWidth;
            layoutParams.height = leftDrawableHeight;
        }
        if(rightDrawable != null){
            rightImg.setVisibility(VISIBLE);
            rightImg.setImageDrawable(rightDrawable);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightImg.getLayoutParams();
            layoutParams.width = rightDrawableWidth;
            layoutParams.height = rightDrawableHeight;
        }
    }

    /**
     * -1 marks the width cap as not yet applied; onDraw keeps retrying while the measured width is
     * still 0.
     */
    private int viewWidth = -1;

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs once per view. Example: width 300, both images 20 px, paddings 8 each gives a max
        // text width of 300-20-20-8-8 = 244 px. setMaxWidth requests a new layout, which also
        // applies the margins set beside it.
        if(viewWidth <= 0){
            viewWidth = getMeasuredWidth();
            if(leftDrawable != null && rightDrawable != null){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)centerTv.getLayoutParams();
                layoutParams.leftMargin = leftDrawablePadding;
                layoutParams.rightMargin = rightDrawablePadding;
                // Subtracts the declared attribute widths, not the images' actual drawn widths.
                centerTv.setMaxWidth(viewWidth - leftDrawableWidth - rightDrawableWidth - leftDrawablePadding - rightDrawablePadding);
            } else if(leftDrawable != null){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)centerTv.getLayoutParams();
                layoutParams.leftMargin = leftDrawablePadding;
                centerTv.setMaxWidth(viewWidth - leftDrawableWidth - leftDrawablePadding);
            } else if(rightDrawable != null){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)centerTv.getLayoutParams();
                layoutParams.rightMargin = rightDrawablePadding;
                centerTv.setMaxWidth(viewWidth - rightDrawableWidth - rightDrawablePadding);
            }else {
                centerTv.setMaxWidth(viewWidth);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * set centerText
     * @param text Target centerText
     */
    public void setCenterText(String text) {
        centerText = text;
        centerTv.setText(text);
    }

    /**
     * set centerText max lines
     * @param maxLines Target max line count
     */
    public void setCenterTextMaxLine(int maxLines) {
        centerTv.setMaxLines(maxLines);
    }

    /**
     * set centerText Ellipsize
     * @param value Target value
     */
    public void setCenterTextEllipsize(TextUtils.TruncateAt value) {
        centerTv.setEllipsize(value);
    }

    /**
     * get current the centerText
     * @return centerText
     */
    public String getCenterText() {
        // Reads the TextView, not the field, so a blank attribute yields "" rather than null.
        return centerTv.getText().toString();
    }

    /**
     * Changes only the image: the visibility, the leftDrawable field and the width cap computed in
     * onDraw still follow the XML attributes.
     */
    public void setLeftDrawable(int resource){
        leftImg.setImageResource(resource);
    }

    public void setRightDrawable(int resource){
        rightImg.setImageResource(resource);
    }
}

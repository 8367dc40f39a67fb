/*
 * Draws a fixed diagram of twelve labelled nodes: a start circle on the left, two four-circle
 * diamonds joined by edges and diagonals inside dashed boxes, two pill shapes at top and bottom
 * centre, and an end circle on the right, with arrows between stages and a return line from the
 * end back to the start. onMeasure derives the circle radius and spacing from the width, and the
 * first onDraw after the node list is emptied places every node from those sizes. setDataList
 * pairs each label with subject data by title and empties the node list so the next draw rebuilds
 * it. A touch on a node notifies the listener, resets every node to completed or normal by its
 * submitted flag, marks the touched node selected and redraws; setAnswerList then stores answers
 * on that selected node.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.SubmitAnswerBean;
import com.galtevel.okrmanagement.mvp.ui.meeting.IExamTopicBean;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingDocSurveyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes are set in onMeasure and node positions in onDraw, so touch handling and getDataList see
 * an empty node list until the first draw after each setDataList call.
 */
public class BLMView extends View {
    //默认宽高
    private static final int DEFAULT_WIDTH = 300;
    //默认状态为正常状态
    public final static int STATUS_NORMAL = 0;
    //选中状态
    public final static int STATUS_SELECT = 1;
    //已完成状态
    public final static int STATUS_COMPLATE = 2;

    //view总宽度
    private int mWidth;
    //view总高度
    private int mHeight;
    //中心点x坐标
    private int mHalfW = mWidth / 2;
    //中心点y坐标
    private int mHalfH = mHeight / 2;
    //已完成颜色
    private int mCircleComplateColor = Color.parseColor("#248DFA");
    //选中颜色
    private int mCircleSelectColor = Color.parseColor("#44daaa");
    //正常颜色
    private int mCircleNormalColor = Color.parseColor("#ffffff");
    //圆所在矩形宽度
    private  float mWidthSpace;
    //圆点半径
    private int mCircleRadius;
    /** 圆点文本的大小与颜色，默认为白色 **/
    private int textSize = ConvertUtils.sp2px(10);
    /**
     * Label colour for selected and completed nodes; normal nodes switch the text paint to the
     * completed blue, and onDraw resets it to this value before the node loop.
     */
    private int textColor = Color.parseColor("#ffffff");
    /**
     * Used only by drawTipText; its size is left on mTextPaint afterwards, so node labels are also
     * drawn at tipTextSize.
     */
    private int tipTextColor = Color.parseColor("#888888");
    private int tipTextSize = ConvertUtils.sp2px(10);
    /**
     * One paint is shared by every shape, and each step sets the style, colour, stroke width and
     * path effect it needs, so the order of drawing steps matters.
     */
    private Paint mPaint;
    private TextPaint mTextPaint;
    /**
     * Check-mark badge drawn beside completed nodes; decoded once in init.
     */
    private Bitmap complateBitmap;

    /**
     * Index in this array is the node index: 5 and 6 are drawn as pills, the rest as circles, and
     * each label is also the title used to match subject data.
     */
    private String[] strings = new String[]{"差距", "市场洞察", "业务设计", "创新焦点", "战略意图", "领导力", "价值观", "氛围文化",
        "正式组织", "人才", "关键任务", "市场结果"};
    /**
     * Holds exactly twelve nodes once built; drawing code reads indices 0 to 11 directly, so it
     * must never be partly filled when a draw starts.
     */
    private List<ModelBean> modelBeanList = new ArrayList<>(12);
    /**
     * Arrowhead size in raw pixels, not scaled by density.
     */
    private float mTriangleHeight = 8;
    /** 长圆形的宽与高 **/
    private int rectWidth;
    /**
     * Pill height is 1.5 radii and pill width is 4 radii; both are set in onMeasure and used for
     * drawing and for hit testing.
     */
    private int rectHeight;
    /**
     * Index of the next node addPoint creates; reset to 0 before each rebuild.
     */
    int position;
    /**
     * Typed as the nested interface declared below, not View.OnClickListener.
     */
    private OnClickListener onClickListener;
    // 是否主动接收点击事件
    private boolean performClick;

    //问题集合
    private List<MeetingDocSurveyFragment.SubjectData> mSubjectDataList = new ArrayList<>();
    //是否可以点击
    private boolean canModify;

    /**
     * Every constructor ends in init so the paints and badge exist before the first draw.
     */
    public BLMView(Context context) {
        super(context);
        init(context);
    }


    public BLMView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BLMView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // The badge's pixel size is what drawSingleCircle and drawSingleRect use to place it.
        complateBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gou_green);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Starting colour only; every drawing step sets its own colour.
        mPaint.setColor(mCircleComplateColor);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setAntiAlias(true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes this call stores are replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽的模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //获取高的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //获取宽的尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //获取高的尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only AT_MOST falls back to 300 px; EXACTLY and UNSPECIFIED both take the size passed in.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            //若果宽高模式都为at_most模式，宽高取默认值
            mWidth = DEFAULT_WIDTH;
            mHeight = DEFAULT_WIDTH;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //若果宽模式为at_most模式，宽取默认值，高去测量值
            mWidth = DEFAULT_WIDTH;
            mHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //若果高模式为at_most模式，高取默认值，宽去测量值
            mWidth = widthSize;
            mHeight = DEFAULT_WIDTH;
        } else {
            mWidth = widthSize;
            mHeight = heightSize;
        }

        // Padding is removed from the width only, and the reduced width is also the measured
        // width; x positions add getPaddingLeft back when nodes are placed.
        mWidth = mWidth - getPaddingRight() - getPaddingLeft();

        mHalfW = mWidth / 2;
        mHalfH = mHeight / 2;

        // The division is done on ints before storing, so a 600 px width gives 54, not 54.5.
        mWidthSpace = mWidth/(12 - 1);
        // For a 600 px width the radius is 30, pills are 120 by 45, and the diamond spacing is 54.
        mCircleRadius = mWidth/20;
        rectWidth = mCircleRadius * 4;
        rectHeight = (int)(mCircleRadius * 1.5);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is acted on; clickPosition returns -1 while the node list is empty, so
        // touches before the first draw do nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (-1 != clickPosition(event)) {
                ModelBean modelBean = modelBeanList.get(clickPosition(event));
                if(null != onClickListener){
                    // The listener runs before any status changes, so it sees the touched node's
                    // previous status.
                    onClickListener.onClick(modelBean);
                }
                // Resetting every node first keeps at most one node selected: submitted nodes
                // become completed, the rest normal.
                changeStatus();
                // Every branch sets SELECT, so the touched node always ends up selected whatever
                // its previous state.
                switch (modelBean.getStatus()){
                    case STATUS_NORMAL:
                        modelBean.setStatus(STATUS_SELECT);
                        break;
                    case STATUS_SELECT:
                        modelBean.setStatus(STATUS_SELECT);
                        break;
                    case STATUS_COMPLATE:
                        modelBean.setStatus(STATUS_SELECT);
                        break;
                }
                postInvalidate();
                Log.e("TAG***", strings[clickPosition(event)]);
            }
        }
        // The result comes from View's own handling, so whether later events of the gesture arrive
        // depends on the view's clickable state.
        return super.onTouchEvent(event);
    }

    /**
     * 设置答案列表
     * @param answerList
     */
    public void setAnswerList(List<SubmitAnswerBean> answerList){
        // Answers go to the first selected node only; if none is selected the list is dropped. A
        // null or empty list marks that node as not submitted.
        for(ModelBean bean : modelBeanList){
            if(bean.getStatus() == STATUS_SELECT){
                bean.setAnswerList(answerList);
                bean.setSubmit(bean.getAnswerList() != null && !bean.getAnswerList().isEmpty());
                break;
            }
        }
    }

    /**
     * Completion is decided only by the submitted flag, so a completed node that loses its answers
     * returns to normal on the next touch.
     */
    private void changeStatus(){
        for(ModelBean bean : modelBeanList){
            if(bean.isSubmit){
                bean.setStatus(STATUS_COMPLATE);
            }else{
                bean.setStatus(STATUS_NORMAL);
            }

        }
    }

    /**
     * Nodes are checked in index order and the first hit wins. With radius 30 and node 0 at (30,
     * 250), a touch at (35, 260) is about 11.2 px from its centre and returns 0.
     */
    private int clickPosition(MotionEvent event) {
        ModelBean modelBean;
        Point point;
        for (int i = 0; i < modelBeanList.size(); i++) {
            modelBean = modelBeanList.get(i);
            point = modelBean.getPoint();
            if(modelBean.getModelType() == ModelBean.TYPE_RECT) {
                if (pointInRect(event, new Point(point.x - rectWidth/2, point.y - rectHeight/2), new Point(point.x + rectWidth/2, point.y + rectHeight/2))) {
                    return i;
                }
            }else{
                if (pointInCircle(event, point)) {
                    return i;
                }
            }
        }

        return -1;
    }

    private boolean pointInCircle(MotionEvent event, Point point) {
        // Euclidean distance from the touch to the centre; exactly on the edge counts as outside
        // because the test is strictly less than the radius.
        double length = Math.pow(Math.pow(point.x - event.getX(), 2) + Math.pow(point.y - event.getY(), 2), .5);
        return length < mCircleRadius ? true : false;
    }

    private boolean pointInRect(MotionEvent event, Point startPoint, Point endPoint) {
        // Strict comparisons make the border of the pill count as outside.
        if (event.getX() <= startPoint.x
            || event.getX() >= endPoint.x
            || event.getY() <= startPoint.y
            || event.getY() >= endPoint.y) {
            return false;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The list is emptied by setDataList, so this rebuild runs on the first draw after each
        // data change and uses the sizes from the latest measure.
        if (modelBeanList.isEmpty()) {
            //1/3宽的位置
            float locationOneThree = (mWidth / 3 - mCircleRadius) + getPaddingLeft();
            //2/3宽的位置
            float locationTwoThree = (mWidth / 3 * 2 + mCircleRadius) + getPaddingLeft();

            // Nodes must be added in index order, since addPoint takes each node's label, shape
            // and subject data from this counter.
            position = 0;
            addPoint(mCircleRadius + getPaddingLeft(), mHalfH);
            // The pending click fires once, right after node 0 exists, and the flag is cleared so
            // later rebuilds do not repeat it unless onPerformClick is called again.
            if(performClick){
                performClick = false;
                //主动接收第一项点击事件
                ModelBean modelBean = modelBeanList.get(0);
                if(null != onClickListener){
                    onClickListener.onClick(modelBean);
                }
            }
            // With width 600, height 500 and radius 30: the first diamond centres on x 170 with
            // top 165, right 224, bottom 335 and left 116 at y 250; the pills sit at (300, 30) and
            // (300, 470); the second diamond centres on x 430; the end node is at (570, 250).
            addPoint(locationOneThree, (float) (mCircleRadius * 5.5));
            addPoint(locationOneThree + mWidthSpace, mHalfH);
            addPoint(locationOneThree, (float) mHeight - (float) (mCircleRadius * 5.5));
            addPoint(locationOneThree - mWidthSpace, mHalfH);
            addPoint(mHalfW, mCircleRadius * 1);
            addPoint(mHalfW, mHeight - mCircleRadius * 1);
            addPoint(locationTwoThree, (float) (mCircleRadius * 5.5));
            addPoint(locationTwoThree + mWidthSpace, mHalfH);
            addPoint(locationTwoThree, (float) mHeight - (float) (mCircleRadius * 5.5));
            addPoint(locationTwoThree - mWidthSpace, mHalfH);
            addPoint(mWidth - mCircleRadius + getPaddingLeft(), mHalfH);
        }


        //绘制提示性矩形和文字
        drawTipText(canvas);
        //绘制连接线及箭头
        drawLineShip(canvas);

        //绘制圆点及所文字
        mPaint.setStyle(Paint.Style.FILL);
        // Tip text and arrows are drawn first so the filled nodes cover the line ends beneath
        // them.
        mTextPaint.setColor(textColor);
        // Assumes the node list holds one node per label, which the rebuild above guarantees.
        for (int i = 0; i < strings.length; i++) {
            if (i == 5 || i == 6) {
                drawSingleRect(canvas, i);
            } else {
                drawSingleCircle(canvas, i);
            }
        }
    }

    /**
     * Index 0 always starts selected; when canModify is true every other node starts completed.
     */
    private void addPoint(float x, float y) {
        ModelBean modelBean;
        if (position == 5 || position == 6) {
            modelBean = new ModelBean(String.valueOf(position), strings[position], new Point((int) x, (int) y), ModelBean.TYPE_RECT);
        } else {
            modelBean = new ModelBean(String.valueOf(position), strings[position], new Point((int) x, (int) y));
        }

        // mSubjectDataList is filled in label order by setDataList, so the entry at the same index
        // belongs to this node and its question list is attached here.
        if(mSubjectDataList.size() > position){
            MeetingDocSurveyFragment.SubjectData subjectData = mSubjectDataList.get(position);
            modelBean.setSubmit(subjectData.isSubmit());
            modelBean.setDataList(subjectData.getDataList());
        }

        modelBean.setSubmit(canModify);
        if(canModify){
            modelBean.setStatus(STATUS_COMPLATE);
        }

        if(position == 0){
            modelBean.setStatus(STATUS_SELECT);
        }

        modelBeanList.add(modelBean);
        position++;
    }

    /**
     * The state decides the fill colour, the text colour, and whether the badge is drawn.
     */
    private void drawSingleCircle(Canvas canvas, int position) {
        ModelBean modelBean = modelBeanList.get(position);
        Point point = modelBean.getPoint();
        switch (modelBean.getStatus()){
            case STATUS_NORMAL:
                // The blue outline is stroked first and the white fill drawn over it, so only the
                // outer half of the 1 px stroke stays visible around a white disc with blue text.
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1);
                mPaint.setColor(mCircleComplateColor);
                canvas.drawCircle(point.x, point.y, mCircleRadius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mCircleNormalColor);
                mTextPaint.setColor(mCircleComplateColor);
                canvas.drawCircle(point.x, point.y, mCircleRadius, mPaint);
                // Label width is twice the text size, so longer labels wrap onto more centred
                // lines.
                drawText(canvas, point.x, point.y, strings[position], textSize * 2);
                break;
            case STATUS_SELECT:
                mPaint.setColor(mCircleSelectColor);
                mTextPaint.setColor(textColor);
                canvas.drawCircle(point.x, point.y, mCircleRadius, mPaint);
                drawText(canvas, point.x, point.y, strings[position], textSize * 2);
                break;
            case STATUS_COMPLATE:
                mPaint.setColor(mCircleComplateColor);
                mTextPaint.setColor(textColor);
                canvas.drawCircle(point.x, point.y, mCircleRadius, mPaint);
                drawText(canvas, point.x, point.y, strings[position], textSize * 2);
                //绘制图片
                int space = ConvertUtils.sp2px(8);
                // The badge's left edge sits 8 sp right of the centre and its bottom 8 sp below
                // the circle's top, so it overlaps the upper right of the circle.
                int imageLeft = point.x + space;
                int imageTop = point.y - mCircleRadius - complateBitmap.getHeight() + space;
                int imageRight = imageLeft + complateBitmap.getWidth();
                int imageBottom = imageTop + complateBitmap.getHeight();

                Rect src = new Rect(0, 0, complateBitmap.getWidth(), complateBitmap.getHeight());
                Rect dst = new Rect(imageLeft, imageTop, imageRight, imageBottom);
                canvas.drawBitmap(complateBitmap, src, dst, mPaint);
                break;
        }
    }

    /**
     * Same states as drawSingleCircle, drawn as a rounded rectangle with a wider text area.
     */
    private void drawSingleRect(Canvas canvas, int position){
        ModelBean modelBean = modelBeanList.get(position);
        Point point = modelBean.getPoint();
        RectF rectF = new RectF(point.x - rectWidth/2, point.y - rectHeight/2, point.x + rectWidth/2, point.y + rectHeight/2);
        // A corner radius of half the height gives fully round ends.
        float r = rectHeight/2;
        switch (modelBean.getStatus()){
            case STATUS_NORMAL:
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1);
                mPaint.setColor(mCircleComplateColor);
                canvas.drawRoundRect(rectF, r, r, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mCircleNormalColor);
                mTextPaint.setColor(mCircleComplateColor);
                canvas.drawRoundRect(rectF, r, r, mPaint);
                drawText(canvas, point.x, point.y, strings[position], textSize * 3);
                break;
            case STATUS_SELECT:
                mPaint.setColor(mCircleSelectColor);
                mTextPaint.setColor(textColor);
                canvas.drawRoundRect(rectF, r, r, mPaint);
                drawText(canvas, point.x, point.y, strings[position], textSize * 3);
                break;
            case STATUS_COMPLATE:
                mPaint.setColor(mCircleComplateColor);
                mTextPaint.setColor(textColor);
                canvas.drawRoundRect(rectF, r, r, mPaint);
                drawText(canvas, point.x, point.y, strings[position], textSize * 3);
                //绘制图片
                int space = ConvertUtils.sp2px(8);
                // The badge straddles the pill's top-right corner, extending 8 sp inside and the
                // rest outside both edges.
                int imageLeft = (int)(rectF.right - space);
                int imageTop = (int)(rectF.top - complateBitmap.getHeight() + space);
                int imageRight = (int)(rectF.right + complateBitmap.getWidth() - space);
                int imageBottom = (int)(rectF.top + space);

                Rect src = new Rect(0, 0, complateBitmap.getWidth(), complateBitmap.getHeight());
                Rect dst = new Rect(imageLeft, imageTop, imageRight, imageBottom);
                canvas.drawBitmap(complateBitmap, src, dst, mPaint);
                break;
        }
    }

    /**
     * Reads node positions, so it may only run after the twelve nodes exist.
     */
    private void drawTipText(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#4ba4f8"));
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.STROKE);
        // The dash effect stays on mPaint until drawLineShip clears it, so that call must follow
        // this one or node outlines would be dashed too.
        PathEffect effect = new DashPathEffect(new float[]{4, 4}, 0);
        mPaint.setPathEffect(effect);
        // Each box spans its diamond's left, top, right and bottom nodes, widened by one radius on
        // every side.
        Rect rect1 = new Rect(getPoint(4).x - mCircleRadius, getPoint(1).y - mCircleRadius, getPoint(2).x + mCircleRadius, getPoint(3).y + mCircleRadius);
        canvas.drawRect(rect1, mPaint);


        Rect rect2 = new Rect(getPoint(10).x - mCircleRadius, getPoint(7).y - mCircleRadius, getPoint(8).x + mCircleRadius, getPoint(9).y + mCircleRadius);
        canvas.drawRect(rect2, mPaint);


        mTextPaint.setColor(tipTextColor);
        mTextPaint.setTextSize(tipTextSize);

        Rect lRect = new Rect();
        // The bounds measure all six characters, and the label is centred above the box with its
        // baseline half its height above the top edge.
        mTextPaint.getTextBounds("1.战略制定", 0, 6, lRect);
        canvas.drawText("1.战略制定", rect1.left + (rect1.width() - lRect.width()) / 2, rect1.top - lRect.height() / 2, mTextPaint);

        // A vertical caption is built one character at a time at node 5's x, spaced above and
        // below node 0's y.
        canvas.drawText("2.", getPoint(5).x, getPoint(0).y - (tipTextSize*3 + 10), mTextPaint);
        canvas.drawText("战", getPoint(5).x, getPoint(0).y - (tipTextSize*2 + 5), mTextPaint);
        canvas.drawText("略", getPoint(5).x, getPoint(0).y - tipTextSize * 1, mTextPaint);
        canvas.drawText("解", getPoint(5).x, getPoint(0).y + (tipTextSize*2 + 5), mTextPaint);

        canvas.drawText("码", getPoint(5).x, getPoint(0).y + (tipTextSize*3 + 10), mTextPaint);

        Rect rRect = new Rect();
        mTextPaint.getTextBounds("3.战略执行", 0, 6, rRect);
        canvas.drawText("3.战略执行", rect2.left + (rect2.width() - rRect.width()) / 2, rect2.top - rRect.height() / 2, mTextPaint);

        Rect bRect = new Rect();
        mTextPaint.getTextBounds("4.战略复盘迭代改进", 0, 10, bRect);
        // Centred on node 5's x just above the return line, which runs 1.5 radii above node 6.
        canvas.drawText("4.战略复盘迭代改进", getPoint(5).x - bRect.width()/2, (float)(getPoint(6).y - mCircleRadius*1.5) - bRect.height()/2, mTextPaint);
    }

    /**
     * Index must be 0 to 11 and the node list already built.
     */
    private Point getPoint(int position) {
        ModelBean modelBean = modelBeanList.get(position);
        return modelBean.getPoint();
    }

    /**
     * 绘制连接线及箭头
     *
     * @param canvas 画布
     */
    private void drawLineShip(Canvas canvas) {
        //连接线
        mPaint.setColor(mCircleComplateColor);
        mPaint.setStyle(Paint.Style.STROKE);
        // Clears the dash left by drawTipText.
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(2);
        Path linePath = new Path();
        // Each diamond is traced around its edges and across both diagonals; the moveTo before the
        // second diagonal avoids drawing an extra edge.
        linePath.moveTo(getPoint(1).x, getPoint(1).y);
        linePath.lineTo(getPoint(2).x, getPoint(2).y);
        linePath.lineTo(getPoint(3).x, getPoint(3).y);
        linePath.lineTo(getPoint(4).x, getPoint(4).y);
        linePath.lineTo(getPoint(1).x, getPoint(1).y);
        linePath.lineTo(getPoint(3).x, getPoint(3).y);
        linePath.moveTo(getPoint(4).x, getPoint(4).y);
        linePath.lineTo(getPoint(2).x, getPoint(2).y);

        linePath.moveTo(getPoint(7).x, getPoint(7).y);
        linePath.lineTo(getPoint(8).x, getPoint(8).y);
        linePath.lineTo(getPoint(9).x, getPoint(9).y);
        linePath.lineTo(getPoint(10).x, getPoint(10).y);
        linePath.lineTo(getPoint(7).x, getPoint(7).y);
        linePath.lineTo(getPoint(9).x, getPoint(9).y);
        linePath.moveTo(getPoint(10).x, getPoint(10).y);
        linePath.lineTo(getPoint(8).x, getPoint(8).y);
        canvas.drawPath(linePath, mPaint);

        // Connectors stop one radius short of each centre, at the circle edges, with arrowheads at
        // their ends; the link between nodes 2 and 10 has heads at both ends.
        canvas.drawLine(getPoint(0).x + mCircleRadius, getPoint(0).y, getPoint(4).x - mCircleRadius, getPoint(4).y, mPaint);
        drawTriangleRight(canvas, getPoint(4).x - mCircleRadius, getPoint(4).y);
        canvas.drawLine(getPoint(2).x + mCircleRadius, getPoint(2).y, getPoint(10).x - mCircleRadius, getPoint(10).y, mPaint);
        drawTriangleLeft(canvas, getPoint(2).x + mCircleRadius, getPoint(2).y);
        drawTriangleRight(canvas, getPoint(10).x - mCircleRadius, getPoint(10).y);
        canvas.drawLine(getPoint(8).x + mCircleRadius, getPoint(8).y, getPoint(11).x - mCircleRadius, getPoint(11).y, mPaint);
        drawTriangleRight(canvas, getPoint(11).x - mCircleRadius, getPoint(11).y);

        // The path still holds both diamonds when the return line from node 11 round to the bottom
        // of node 0 is added and the whole path is drawn again.
        linePath.moveTo(getPoint(11).x, getPoint(11).y + mCircleRadius);
        linePath.lineTo(getPoint(11).x, (float) (getPoint(6).y - mCircleRadius * 1.5));
        linePath.lineTo(getPoint(0).x, (float) (getPoint(6).y - mCircleRadius * 1.5));
        linePath.lineTo(getPoint(0).x, getPoint(0).y + mCircleRadius);
        canvas.drawPath(linePath, mPaint);
        // mPaint is still in stroke style at width 2, so arrowheads are drawn as outlines.
        drawTriangleTop(canvas, getPoint(0).x, getPoint(0).y + mCircleRadius);
    }

    /**
     * Text is wrapped to the given width and centred on each line, and the layout is shifted so
     * its centre lands on (x, y); save and restore undo the shift.
     */
    private void drawText(Canvas canvas, float x, float y, String text, int width) {
        StaticLayout layout = new StaticLayout(text, mTextPaint,
                width,
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        canvas.save();
        canvas.translate(x - layout.getWidth() / 2, y - layout.getHeight() / 2);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制三角形
     *
     * @param canvas 画布
     * @param x      三角形顶点x坐标
     * @param y      三角形顶点y坐标
     */
    private void drawTriangleDown(Canvas canvas, float x, float y) {
        // Apex at (x, y) with the base one triangle height above it, so the head points down.
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x - mTriangleHeight / 2, y - mTriangleHeight);
        path.lineTo(x + mTriangleHeight / 2, y - mTriangleHeight);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    /**
     * 绘制三角形
     *
     * @param canvas 画布
     * @param x      三角形顶点x坐标
     * @param y      三角形顶点y坐标
     */
    private void drawTriangleRight(Canvas canvas, float x, float y) {
        // Apex at (x, y) with the base one triangle height to its left, pointing right.
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x - mTriangleHeight, y - mTriangleHeight / 2);
        path.lineTo(x - mTriangleHeight, y + mTriangleHeight / 2);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    /**
     * 绘制三角形
     *
     * @param canvas 画布
     * @param x      三角形顶点x坐标
     * @param y      三角形顶点y坐标
     */
    private void drawTriangleTop(Canvas canvas, float x, float y) {
        // Apex at (x, y) with the base one triangle height below it, pointing up.
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x - mTriangleHeight / 2, y + mTriangleHeight);
        path.lineTo(x + mTriangleHeight / 2, y + mTriangleHeight);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    /**
     * 绘制三角形
     *
     * @param canvas 画布
     * @param x      三角形顶点x坐标
     * @param y      三角形顶点y坐标
     */
    private void drawTriangleLeft(Canvas canvas, float x, float y) {
        // Apex at (x, y) with the base one triangle height to its right, pointing left.
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x + mTriangleHeight, y - mTriangleHeight / 2);
        path.lineTo(x + mTriangleHeight, y + mTriangleHeight / 2);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    /**
     * 设置答题集合
     * @param subjectDataList 题目列表
     * @param canModify 是否可以修改
     */
    public void setDataList(List<MeetingDocSurveyFragment.SubjectData> subjectDataList, boolean canModify){
        // Both lists are cleared so the next draw rebuilds the nodes from the new data; selection,
        // answers and statuses from before are lost.
        this.canModify = canModify;
        mSubjectDataList.clear();
        modelBeanList.clear();
        for(int i=0; i < strings.length; i++){
            // The list is filled in label order, giving exactly one entry per node index whatever
            // the order of the input; the input list must not be null.
            mSubjectDataList.add(getItemData(strings[i], subjectDataList));
        }
        // Only schedules a redraw; the nodes exist once that draw has run.
        postInvalidate();
    }

    /**
     * 返回结果
     * @return
     */
    public List<ModelBean> getDataList(){
        // Returns the internal list itself, which is empty between setDataList and the next draw.
        return modelBeanList;
    }


    /**
     * Takes effect on the next rebuild of the node list, not on a draw of nodes that already
     * exist.
     */
    public void onPerformClick(){
        performClick = true;
    }

    /**
     * The first entry whose title equals the label wins; with no match a new entry holding only
     * the title is returned.
     */
    private MeetingDocSurveyFragment.SubjectData getItemData(String strings, List<MeetingDocSurveyFragment.SubjectData> subjectDataList){
        for(MeetingDocSurveyFragment.SubjectData data : subjectDataList){
            if(strings.equals(data.getTitle())){
                return data;
            }
        }
        MeetingDocSurveyFragment.SubjectData subjectData = new MeetingDocSurveyFragment.SubjectData();
        subjectData.setTitle(strings);
        return subjectData;
    }

    /**
     * One diagram node: its index as id, label, centre point, shape, display state, question list,
     * answers and submitted flag.
     */
    public static class ModelBean {
        //圆形
        public static final int TYPE_CIRCLE = 0;
        //矩形
        public static final int TYPE_RECT = 1;
        //Bean标题
        String showName;
        //id
        String id;
        // 坐标位置
        Point point;
        // 文字
        String name;
        // 类型
        int modelType = TYPE_CIRCLE;
        //圆圈状态：正常、选中、完成
        int status = STATUS_NORMAL;
        //详情集合
        private List<IExamTopicBean> dataList = new ArrayList<>();
        //答案列表
        private List<SubmitAnswerBean> answerList;
        //是否提交
        private boolean isSubmit;

        /**
         * Creates a circle node.
         */
        public ModelBean(String id, String showName, Point point) {
            this.id = id;
            this.showName = showName;
            this.point = point;
        }

        /**
         * Creates a node of the given shape; BLMView passes TYPE_RECT for indices 5 and 6.
         */
        public ModelBean(String id, String showName, Point point, int modelType) {
            this.id = id;
            this.showName = showName;
            this.point = point;
            this.modelType = modelType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Point getPoint() {
            return point;
        }

        public void setPoint(Point point) {
            this.point = point;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public List<IExamTopicBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<IExamTopicBean> dataList) {
            this.dataList = dataList;
        }

        public List<SubmitAnswerBean> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<SubmitAnswerBean> answerList) {
            this.answerList = answerList;
        }

        public boolean isSubmit() {
            return isSubmit;
        }

        public void setSubmit(boolean submit) {
            isSubmit = submit;
        }
    }

    /**
     * An overload taking the nested interface; View's own setOnClickListener for
     * View.OnClickListener still exists and is a separate path.
     */
    public void setOnClickListener(OnClickListener clickListener){
        this.onClickListener = clickListener;
    }

    /**
     * Called on ACTION_DOWN over a node, and once for node 0 after onPerformClick.
     */
    public interface OnClickListener{
        void onClick(ModelBean modelBean);
    }

}

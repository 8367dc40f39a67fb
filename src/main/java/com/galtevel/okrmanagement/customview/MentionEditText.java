/*
 * An EditText that keeps a list of mention ranges, each a user id and name tied to a span of the
 * text, and treats each span as one unit. mentionUser inserts a name, colours it and records its
 * range. The text watcher shifts or drops ranges as the text is edited, and onSelectionChanged
 * pushes the caret and selections out of a mention's interior. The wrapped input connection turns
 * the first backspace at a mention into a selection of the whole mention, so the second backspace
 * deletes it in one go. convertMetionString serialises the text with each mention replaced by a
 * tagged form and then empties the editor.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * 支持“@好友”的编辑框，编辑框内的“@好友”整体不可拆分，按Backspace键时先选中整个“@好友”，再次按下时整体删除。
 */
public class MentionEditText extends AppCompatEditText {

    /**
     * Mention spans in the text: from is the character before the inserted name and to is one past
     * the name's last character. The list stays in insertion order until convertMetionString sorts
     * it.
     */
    private ArrayList<Range> mRangeArrayList;
    /**
     * Mention last selected by a backspace; onSelectionChanged skips any selection equal to it in
     * either order, so that selection is left as set.
     */
    private Range mLastSelectedRange;
    /**
     * True between the backspace that selected a mention and the next backspace, which then
     * deletes normally.
     */
    private boolean mIsSelected;
    private int mMentionTextColor;
    private OnMentionInputListener mOnMentionInputListener;
    /**
     * Filled by convertMetionString with the user id first, then the name.
     */
    private final String mMentionTextFormat = "[Mention:%s, %s]";

    private class MentionTextWatcher implements TextWatcher{

        /**
         * Runs before the edit, so the ranges still match the old text. The replaced span runs
         * from start to start+count, and every range at or after its end moves by the change in
         * length. For example, deleting one character at 0 with a range 1..5 gives end 1 and
         * offset -1, and the range becomes 0..4. Ranges lying wholly inside the replaced span are
         * dropped, and colour spans overlapping it are removed.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Editable editable = getText();
            // An edit starting at or past the end, such as typing at the end, cannot move or cover
            // any range.
            if (start >= editable.length()){
                return;
            }
            final int end = start + count;
            final int offset = after - count;
            // Only replacements and deletions (count > 0) remove colour spans; a pure insertion
            // leaves them in place.
            if (start != end){
                if (!mRangeArrayList.isEmpty()){
                    final ForegroundColorSpan[] foregroundColorSpans = editable.getSpans(start, end, ForegroundColorSpan.class);
                    for (ForegroundColorSpan span : foregroundColorSpans){
                        editable.removeSpan(span);
                    }
                }
            }
            Iterator iterator = mRangeArrayList.iterator();
            while (iterator.hasNext()){
                final Range range = (Range) iterator.next();
                if (range.isWrapped(start, end)){
                    iterator.remove();
                } else if (range.from >= end){
                    range.setOffset(offset);
                }
            }
        }

        /**
         * Notifies the listener only when exactly one character is inserted and that character, at
         * start, is '@'; pasting several characters never triggers it.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count == 1){
                if (!TextUtils.isEmpty(s) && '@' == s.toString().charAt(start) && mOnMentionInputListener != null){
                    mOnMentionInputListener.onMentionCharacterInput();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 拦截软键盘的删除事件，使“@好友”先被选中再整体删除，其余事件照常转发。
     */
    private class HackInputConnection extends InputConnectionWrapper{

        private EditText editText;

        private HackInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        /**
         * On a DEL key down, looks up the first mention containing the selection. Outside any
         * mention, or with the caret at the mention's start, the key deletes normally. The first
         * DEL inside or at the end of a mention selects the whole mention and consumes the key.
         * The next DEL, with mIsSelected set, passes through and removes the selection.
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL){
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                final Range range = getRangeOfClosestMentionString(selectionStart, selectionEnd);
                if (range == null){
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                } else if (!mIsSelected && selectionStart != range.from){
                    mIsSelected = true;
                    mLastSelectedRange = range;
                    // Anchor at to and caret at from; isEqual accepts either order, so
                    // onSelectionChanged recognises this selection and does not reshape it.
                    setSelection(range.to, range.from);
                    return true;
                } else {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }
            }
            return super.sendKeyEvent(event);
        }

        /**
         * 向前删除一个字符时转为KEYCODE_DEL按键事件处理
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single character deleted before the cursor is replayed as DEL down then up, so it
            // goes through the mention handling in sendKeyEvent; other lengths pass straight
            // through.
            if (beforeLength == 1 && afterLength == 0){
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }	

    /**
     * Moves the caret to the end; it is created once and reused by every setText.
     */
    private Runnable mAction;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Wraps the framework connection so soft keyboard deletes reach HackInputConnection.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new HackInputConnection(super.onCreateInputConnection(outAttrs),true, this);
    }

    /**
     * The caret move is posted, so it runs after this call returns rather than inside setText.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (mAction == null) {
            mAction = new Runnable() {
                @Override
                public void run() {
                    setSelection(getText().length());
                }
            };
        }
        post(mAction);
    }

    /**
     * A caret at a mention's end clears mIsSelected, so the next backspace selects the mention
     * again. If either end of the selection lies strictly inside a mention, a caret snaps to the
     * nearer edge and a selection is widened to that mention's bounds.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 如果其实位置为上次选中的位置则略过
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd)){
            return;
        }
        final Range range = getRangeOfClosestMentionString(selStart, selEnd);
        if (range != null && range.to == selEnd){
            mIsSelected = false;
        }
        final Range range2 = getRangeOfNearbyMentionString(selStart, selEnd);
        if (range2 == null){
            return;
        }
        if (selStart == selEnd){
            // Any exception from moving the caret is ignored.
            try {
                final int anchorPosition = range2.getAnchorPosition(selStart);
                setSelection(anchorPosition);
                return;
            } catch (Exception e){

            }
        }else {
            // Widen whichever side of the selection falls inside the mention out to its bound.
            if (selEnd < range2.to){
                setSelection(selStart, range2.to);
            }
            if (selStart > range2.from){
                setSelection(range2.from, selEnd);
            }
        }
    }

    public void setMentionTextColor(int mentionTextColor) {
        this.mMentionTextColor = mentionTextColor;
    }

    public void mentionUser(String userId, String userName){
        final Editable editable = getText();
        final int selectedPosition = getSelectionStart();
        final int mentionNameLength = userName.length();
        final int from, to;
        to = selectedPosition + mentionNameLength;
        from = selectedPosition > 1 ? selectedPosition - 1 :0;
        editable.insert(selectedPosition, userName);
        editable.setSpan(new ForegroundColorSpan(mMentionTextColor),
                from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRangeArrayList.add(new Range(userId, userName, from, to));
    }

    /**
     * 返回编辑框内容
     * @return 含有[Mention:userId, userName]的文本
     */
    public String convertMetionString(){
        // Sorts the ranges by start, then copies the text, replacing each range's characters,
        // including the leading one, with the formatted id and name. Example: "Hi @Ann ok" with
        // range 3..7 and id 7 gives "Hi [Mention:7, Ann] ok". Ranges must not overlap and must lie
        // within the text, or substring throws. The editor is cleared afterwards, so a second call
        // returns an empty string.
        String realString = getText().toString();
        if (mRangeArrayList.isEmpty()){
            return realString;
        }
        int flag = 0;
        StringBuilder stringBuilder = new StringBuilder("");
        Collections.sort(mRangeArrayList);
        for (Range range : mRangeArrayList){
            String newString = String.format(mMentionTextFormat, range.id, range.name);
            stringBuilder.append(realString.substring(flag, range.from)).append(newString);
            flag = range.to;
        }
        stringBuilder.append(realString.substring(flag));
        clear();
        return stringBuilder.toString();
    }

    /**
     * Empties both the range list and the text.
     */
    public void clear(){
        mRangeArrayList.clear();
        setText("");
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        this.mOnMentionInputListener = onMentionInputListener;
    }

    /**
     * Sets red as the default mention colour. The second setInputType call is the one that stays:
     * plain text without suggestions, wrapping over as many lines as needed.
     */
    private void init(){
        mRangeArrayList = new ArrayList<>();
        mMentionTextColor = Color.RED;
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addTextChangedListener(new MentionTextWatcher());
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setHorizontallyScrolling(false);
        setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * Returns the first range in list order whose bounds, edges included, enclose the whole
     * selection, or null.
     */
    private Range getRangeOfClosestMentionString(int selectionStart, int selectionEnd){
        if (mRangeArrayList == null){
            return null;
        }
        for (Range range : mRangeArrayList){
            if (range.contains(selectionStart, selectionEnd)){
                return range;
            }
        }
        return null;
    }

    /**
     * Returns the first range with either selection end strictly inside it, or null; a caret on a
     * mention's edge does not count.
     */
    private Range getRangeOfNearbyMentionString(int selectionStart, int selectionEnd){
        if (mRangeArrayList == null){
            return null;
        }
        for (Range range : mRangeArrayList){
            if (range.isWrappedBy(selectionStart, selectionEnd)){
                return range;
            }
        }
        return null;
    }

    /**
     * Offsets point into the current text and are moved by setOffset when text before them
     * changes; compareTo orders ranges by from for convertMetionString's sort.
     */
    private class Range implements Comparable{
        String id;
        String name;
        int from;
        int to;

        private Range(String id, String name, int from, int to) {
            this.id = id;
            this.name = name;
            this.from = from;
            this.to = to;
        }

        /**
         * True when this range lies within from..to, edges included.
         */
        private boolean isWrapped(int from, int to){
            return this.from >= from && this.to <= to;
        }

        private boolean isWrappedBy(int selectionStart, int selectionEnd){
            return (selectionStart > this.from && selectionStart < this.to) ||
                    (selectionEnd > this.from && selectionEnd < this.to);
        }

        private boolean contains(int selectionStart, int selectionEnd){
            return this.from <= selectionStart && this.to >= selectionEnd;
        }

        /**
         * Matches in either order because the backspace selection is set reversed.
         */
        private boolean isEqual(int from, int to){
            return (this.from == from && this.to == to) || (this.from == to && this.to == from);
        }

        /**
         * 将锚点移动至最近的位置
         * @param selectionPosiiton 所选择的位置
         * @return 锚点的位置
         */
        private int getAnchorPosition(int selectionPosiiton){
            // With range 3..7, caret 5 gives 2 - 2 = 0, so the anchor is 7; caret 4 gives 1 - 3 =
            // -2, so it is 3. A tie goes to the end.
            int temp;
            // MentionString左边字符串的长度减去右边字符串的长度，当结果大于或者等于0时，锚点为右边,否则为左边
            if ((temp = (selectionPosiiton - this.from) -
                    (this.to - selectionPosiiton)) >= 0){
                return this.to;
            } else {
                return this.from;
            }
        }

        private void setOffset(int offset){
            this.from += offset;
            this.to += offset;
        }

        @Override
        public int compareTo(Object o) {
            return this.from - ((Range)o).from;
        }

    }

    /**
     * “@”用户输入回调
     */
    public interface OnMentionInputListener{
        void onMentionCharacterInput();
    }
}

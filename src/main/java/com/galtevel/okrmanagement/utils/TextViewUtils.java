/*
 * Highlights the first occurrence of a substring in a TextView's text, either scaling its size or
 * recoloring it. Each method wraps the text in a SpannableStringBuilder, adds one span over that
 * range and sets the builder back on the view.
 */
package com.galtevel.okrmanagement.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 改变textview里面指定文字的字体大小
     * @param textView
     * @param targetText
     * @param proportion
     */
    public static void changeTextSize(TextView textView,String targetText,float proportion){

        // Only the first match is styled. The view's current text is turned into a plain String,
        // so any spans it already had are lost when the builder replaces it.
        int start=textView.getText().toString().indexOf(targetText);
        // When targetText is absent, the view is left as it was.
        if(start!=-1) {
            int end = start + targetText.length();

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText().toString());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);
            stringBuilder.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(stringBuilder);
        }

    }

    /**
     * 改变TextView里面指定文字的颜色
     * @param textView
     * @param targetText
     * @param color
     */
    public static void changeTextColor(TextView textView,String text,String targetText,int color){
        // Unlike the size method, the text comes from the caller and is set on the view whether or
        // not targetText is found.
        int start=text.indexOf(targetText);
        if(start==-1){
            textView.setText(text);
        }else{
            int end=start+targetText.length();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            // With EXCLUSIVE_INCLUSIVE, text inserted right after the match takes the color and
            // text inserted before it does not.
            stringBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(stringBuilder);
        }

    }
}

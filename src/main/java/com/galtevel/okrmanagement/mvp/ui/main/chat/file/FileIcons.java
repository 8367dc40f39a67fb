package com.galtevel.okrmanagement.mvp.ui.main.chat.file;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.FileUtil;

import java.util.Locale;

/**
 * File type icons, picked by the file name's extension; unknown types get the "other" icon.
 */
public class FileIcons {

    private static final int WORD = 0;
    private static final int EXCEL = 1;
    private static final int PPT = 2;
    private static final int PDF = 3;
    private static final int IMAGE = 4;
    private static final int VIDEO = 5;
    private static final int AUDIO = 6;
    private static final int ZIP = 7;
    private static final int TXT = 8;
    private static final int OTHER = 9;

    private static final int[] BIG = {
            R.drawable.file_ic_big_word, R.drawable.file_ic_big_excel, R.drawable.file_ic_big_ppt,
            R.drawable.file_ic_big_pdf, R.drawable.file_ic_big_image, R.drawable.file_ic_big_video,
            R.drawable.file_ic_big_audio, R.drawable.file_ic_big_zip, R.drawable.file_ic_big_txt,
            R.drawable.file_ic_big_other};

    private static final int[] SMALL = {
            R.drawable.file_ic_small_word, R.drawable.file_ic_small_excel, R.drawable.file_ic_small_ppt,
            R.drawable.file_ic_small_pdf, R.drawable.file_ic_small_image, R.drawable.file_ic_small_video,
            R.drawable.file_ic_small_audio, R.drawable.file_ic_small_zip, R.drawable.file_ic_small_txt,
            R.drawable.file_ic_small_other};

    public static int bigIcon(String fileName) {
        return BIG[type(fileName)];
    }

    public static int smallIcon(String fileName) {
        return SMALL[type(fileName)];
    }

    private static int type(String fileName) {
        if (fileName == null) {
            return OTHER;
        }
        switch (FileUtil.getExtensionName(fileName).toLowerCase(Locale.ROOT)) {
            case "doc":
            case "docx":
                return WORD;
            case "xls":
            case "xlsx":
                return EXCEL;
            case "ppt":
            case "pptx":
                return PPT;
            case "pdf":
                return PDF;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
                return IMAGE;
            case "mp4":
            case "3gp":
            case "avi":
            case "mov":
                return VIDEO;
            case "mp3":
            case "wav":
            case "amr":
            case "aac":
                return AUDIO;
            case "zip":
            case "rar":
            case "7z":
                return ZIP;
            case "txt":
                return TXT;
            default:
                return OTHER;
        }
    }
}

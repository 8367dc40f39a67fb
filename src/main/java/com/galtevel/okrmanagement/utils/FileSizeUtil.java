package com.galtevel.okrmanagement.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Sizes of files and folders.
 */
public class FileSizeUtil {

    /** Size in bytes. */
    private static final int SIZETYPE_B = 1;
    /** Size in KB. */
    private static final int SIZETYPE_KB = 2;
    /** Size in MB. */
    private static final int SIZETYPE_MB = 3;
    /** Size in GB. */
    private static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of everything in a folder, in the unit given by sizeType
     * (SIZETYPE_B ... SIZETYPE_GB). A missing path has size 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long size = file.isDirectory() ? getFolderSize(file) : file.length();
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                return size;
        }
    }

    /**
     * Bytes as text in the largest fitting unit, e.g. 1536 gives "1.50KB".
     */
    public static String FormetFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (fileSize < 1024) {
            return fileSize + "B";
        } else if (fileSize < 1048576) {
            return df.format(fileSize / 1024d) + "KB";
        } else if (fileSize < 1073741824) {
            return df.format(fileSize / 1048576d) + "MB";
        } else {
            return df.format(fileSize / 1073741824d) + "GB";
        }
    }

    private static long getFolderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }
}

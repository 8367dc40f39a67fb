/*
 * Deletes single files and whole folder trees. Each delete entry point checks that the path
 * exists, then hands a file to deleteFile and a folder to deleteDirectory. deleteDirectory walks
 * the children depth-first: it deletes plain files, removes symbolic links without entering them
 * and recurses into subfolders. The folder itself is deleted only after all its children are gone.
 * The first failure stops the walk and returns false, leaving the remaining entries in place.
 */
package com.galtevel.okrmanagement.utils;

import java.io.File;
import java.io.IOException;

public class DeleteFileUtil {

	/**
	 * 删除单个文件或者文件夹
	 */
	public static boolean delete(String fileName){
		File file = new File(fileName);
		// A missing path is printed to standard output and reported as failure, with nothing
		// deleted.
		if(!file.exists()){
			System.out.println("删除文件失败:" + fileName + "不存在！");
			return false;
		}
		if(file.isFile()){
			return deleteFile(fileName);
		}
		return deleteDirectory(fileName);
	}

	/**
	 * 删除单个文件或者文件夹
	 */
	public static boolean delete(File file){
		if(!file.exists()){
			System.out.println("删除文件失败:" + file.getName() + "不存在！");
			return false;
		}
		if(file.isFile()){
			return deleteFile(file);
		}
		return deleteDirectory(file);
	}

	/**
	 * 删除单个文件
	 *
	 * @param fileName 删除文件的具体名字
	 * @return 删除成功返回true，否则返回false
	 */
	public static boolean deleteFile(String fileName) {
		File file = new File(fileName);
		return file.exists() && file.isFile() && file.delete();
	}

	/**
	 * 删除单个文件，带文件对象的
	 * @param file 文件对象
	 * @return boolean 是否删除成功
	 */
	public static boolean deleteFile(File file) {
		return file.exists() && file.isFile() && file.delete();
	}

	/**
	 * 文件系统中删除文件夹 包括文件夹中的所有内容
	 */
	public static boolean deleteDirectory(String dir) {
		// Adding the trailing separator does not change which folder is used, because File drops
		// it when the path is normalised.
		if (!dir.endsWith(File.separator)) {
			dir = dir + File.separator;
		}
		File filedir = new File(dir);

		if (!filedir.exists() || !filedir.isDirectory()) {
			return false;
		}

		boolean flag = true;
		File[] files = filedir.listFiles();

		// Entries that are none of file, link or folder are skipped and leave flag as it was.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag) {
					break;
				}
			} else if (isSymlink(files[i])) {
				// 链接只删链接本身，不进入它指向的文件夹
				flag = files[i].delete();
				if (!flag) {
					break;
				}
			} else if (files[i].isDirectory()) {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag) {
					break;
				}
			}
		}
		if (!flag) {
			return false;
		}

		return filedir.delete();
	}

	/**
	 * 文件系统中删除文件夹 包括文件夹中的所有内容
	 */
	public static boolean deleteDirectory(File file) {
		if (!file.exists() || !file.isDirectory()) {
			return false;
		}

		boolean flag = true;
		File[] files = file.listFiles();

		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag) {
					break;
				}
			} else if (isSymlink(files[i])) {
				flag = files[i].delete();
				if (!flag) {
					break;
				}
			} else if (files[i].isDirectory()) {
				// Recursion goes through the String overload, so every nested folder below the
				// first level is handled by that version.
				flag = deleteDirectory(files[i]
						.getAbsolutePath());
				if (!flag) {
					break;
				}
			}
		}
		if (!flag) {
			return false;
		}

		return file.delete();
	}

	/**
	 * 是否符号链接：文件夹中的同名路径解析后指向别处；解析失败也按链接算，不进入（java.nio.file 要 API 26）
	 */
	private static boolean isSymlink(File file) {
		// Resolves the parent to its canonical path and rebuilds the child under it. If
		// canonicalising that child still changes it, the last path element points somewhere else,
		// and the entry is treated as a link.
		try {
			File inParent = new File(file.getParentFile().getCanonicalFile(), file.getName());
			return !inParent.getCanonicalFile().equals(inParent);
		} catch (IOException e) {
			return true;
		}
	}
}

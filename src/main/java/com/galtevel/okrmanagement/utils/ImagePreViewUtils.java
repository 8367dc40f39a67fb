/*
 * Opens a full-screen image browser over a list of image strings. It starts at the given position,
 * shows a number indicator, turns on the pull-down gesture effect and uses the passed view as the
 * show() anchor.
 */
package com.galtevel.okrmanagement.utils;

import android.app.Activity;
import android.view.View;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class ImagePreViewUtils {

	public static void GoPreView(Activity mContext,final ArrayList<String> imgList,int position,View view){
		// A null or empty list returns without opening the browser.
		if (imgList == null || imgList.isEmpty()) {
			return;
		}
		// Images load through an anonymous subclass of MyImageEngine that overrides nothing, so
		// MyImageEngine's own loading is used.
		MNImageBrowser.with(mContext)//传入Context
				.setCurrentPosition(position)//当前第几个
				.setImageEngine(new MyImageEngine() {
				})//加载引擎
				.setImageList(imgList)//数据集合
				.setTransformType(ImageBrowserConfig.TransformType.Transform_Default)//预览界面的切换模式
				.setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)//指示器的实现类型
				.setIndicatorHide(false)//是否隐藏指示器
				.setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default)//屏幕方向
				.setFullScreenMode(true)//是否全屏显示
				.setOpenPullDownGestureEffect(true)//是否开启下拉手势特效
				.show(view);//开始跳转
	}

}

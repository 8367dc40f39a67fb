package com.galtevel.okrmanagement.customview

/**
 * 气泡样式: tooltip；气泡箭头所在位置
 */
enum class BubbleLegOrientation {
    /**
     * 箭头在顶部
     */
    TOP,

    /**
     * 箭头在左边
     */
    LEFT,

    /**
     * 箭头在右边
     */
    RIGHT,

    /**
     * 箭头在底部
     */
    BOTTOM,

    /**
     * 没有箭头
     */
    NONE
}

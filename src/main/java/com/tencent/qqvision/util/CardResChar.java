package com.tencent.qqvision.util;

// 用于存储名片识别的结果的数据结构
public class CardResChar {
    /**
     * Coordinates are unsigned 16-bit chars (0 to 65535); cast to int to get numbers.
     */
    public char top;	        // 字符位置上边界
    public char bottom;	        // 字符位置下边界
    public char left;       	// 字符位置左边界
    public char right;	        // 字符位置右边界
    public char wClass;			// 文字类型

    public char[] String = new char[80];	// 字符串内容
}

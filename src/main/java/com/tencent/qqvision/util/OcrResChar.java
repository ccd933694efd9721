package com.tencent.qqvision.util;

// 用于存储OCR的识别结果的数据结构
public class OcrResChar {
    public char top;	        // 字符位置上边界
    public char bottom;	        // 字符位置下边界
    public char left;       	// 字符位置左边界
    public char right;	        // 字符位置右边界
    public char spaceBefore;	// 前一个字符位置与该字符位置的间距（用以兼顾行的判断）
    /**
     * One UCS-2 code unit, so characters outside the basic plane cannot fit.
     */
    public char code;			// 识别得到的代码 UCS2编码
}

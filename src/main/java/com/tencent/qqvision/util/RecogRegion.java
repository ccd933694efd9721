/*
 * Stores one recognition region and a font code in static fields, so it is shared by all code in
 * the process.
 */
package com.tencent.qqvision.util;

// 用于存储选定的识别区域
public class RecogRegion {
	public static char top;            // 识别区域上边界
    public static char bottom;        // 识别区域下边界
    public static char left;        // 识别区域左边界
    public static char right;        // 识别区域右边界
    public static int recogFont;    // 字体类型 (请参阅TH_LANGUAGE_SCHINESE定义)

    // 取得区域内容（坐标以数值输出）
    public static String getString(){
        // Casting to int prints numbers instead of characters, so left 10, top 20, right 30,
        // bottom 40 gives [10,20] -> [30,40].
        return "[" + (int) left + "," + (int) top + "] -> [" + (int) right +"," + (int) bottom + "]";
    }

}

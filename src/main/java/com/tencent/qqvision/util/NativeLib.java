/*
 * Exposes a native OCR and business-card recognition library as static methods, loading it once
 * when the class is initialized. Callers pass image bytes and preallocated OcrResChar or
 * CardResChar arrays for the native code to fill. The region calls receive the RecogRegion class
 * itself, because its coordinates are static fields.
 */
package com.tencent.qqvision.util;

public class NativeLib {

	public static int 	resSize;

	// 加载动态库
	static {
		// This runs on first use of the class; if the library cannot be found, initialization
		// fails with UnsatisfiedLinkError.
		System.loadLibrary("NativeLib");
	}

	//=========================词典常量定义=====================================//
	public static int	TH_LANGUAGE_AUTO               = 0;
	public static int	TH_LANGUAGE_SCHINESE           = 1;
	public static int	TH_LANGUAGE_TCHINESE           = 2;
	public static int	TH_LANGUAGE_ENGLISH            = 0x0100;
	public static int	TH_LANGUAGE_FRENCH             = 0x1000;
	public static int	TH_LANGUAGE_GERMAN             = 0x8000;

	//=========================OCR识别接口=====================================//
	public native static int OcrInit();
	public native static int OcrSetImage(byte[] imageData, int width, int height);
    public native static int OcrRecogCenter(Class<RecogRegion> recogClass, OcrResChar[] result);
	public native static int OcrRecogRegion(Class<RecogRegion> recogClass, OcrResChar[] result);
    public native static int OcrRecogImage(int direction, OcrResChar[] result);
	public native static void OcrTerm();
	
	//=========================名片识别接口=====================================//
	public native static int CardRecogRegion(int nFlag ,CardResChar[] result);
	
}

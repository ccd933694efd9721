// Stand-in for the closed engine libNativeLib.so, reading with Tesseract.
#include <jni.h>
#include <tesseract/baseapi.h>

#define JNI(type, name, ...) extern "C" type \
    Java_com_tencent_qqvision_util_NativeLib_##name(JNIEnv *env, jclass lib, ##__VA_ARGS__)

using namespace tesseract;

static TessBaseAPI api;
static std::vector<unsigned char> image;
static int whole[4];
static const char *sides[] = {"left", "top", "right", "bottom"};

static int recognise(JNIEnv *env, jclass lib, jobjectArray res, int *rect, PageIteratorLevel level) {
    if (image.empty()) return -1;
    api.SetImage(&image[rect[1] * whole[2] + rect[0]], rect[2] - rect[0], rect[3] - rect[1], 1, whole[2]);
    if (api.Recognize(nullptr)) return -1;
    ResultIterator *it = api.GetIterator();
    int n = 0, lastRight = 0, box[4];
    if (!it->Empty(level)) do {
        it->BoundingBox(level, box, box + 1, box + 2, box + 3);
        char *text = it->GetUTF8Text(level);
        text[strcspn(text, "\n")] = 0;
        jchar chars[80] = {0};
        jstring s = env->NewStringUTF(text);
        env->GetStringRegion(s, 0, std::min(env->GetStringLength(s), 80), chars);
        jobject o = env->GetObjectArrayElement(res, n++);
        jclass c = env->GetObjectClass(o);
        auto set = [&](const char *name, int value) { env->SetCharField(o, env->GetFieldID(c, name, "C"), value); };
        for (int i = 0; i < 4; i++) set(sides[i], box[i] + rect[i % 2]);
        if (level == RIL_SYMBOL) {
            set("code", chars[0]);
            set("spaceBefore", n > 1 && box[0] > lastRight ? box[0] - lastRight : 0);
            lastRight = box[2];
        } else {
            jobject line = env->GetObjectField(o, env->GetFieldID(c, "String", "[C"));
            env->SetCharArrayRegion((jcharArray) line, 0, 80, chars);
            set("wClass", strchr(text, '@') ? 2 : strstr(text, "www") ? 1 : strpbrk(text, "0123456789") ? 8 : 0);
        }
        delete[] text;
    } while (n < env->GetArrayLength(res) && it->Next(level));
    delete it;
    env->SetStaticIntField(lib, env->GetStaticFieldID(lib, "resSize", "I"), n);
    return 0;
}

JNI(jint, OcrInit) {
    return api.Init(nullptr, "eng");
}

JNI(jint, OcrSetImage, jbyteArray data, jint width, jint height) {
    image.resize(width * height);
    env->GetByteArrayRegion(data, 0, width * height, (jbyte *) image.data());
    whole[2] = width, whole[3] = height;
    return 0;
}

JNI(jint, OcrRecogImage, jint, jobjectArray res) {
    return recognise(env, lib, res, whole, RIL_SYMBOL);
}

JNI(jint, OcrRecogRegion, jclass region, jobjectArray res) {
    int rect[4];
    for (int i = 0; i < 4; i++) rect[i] = env->GetStaticCharField(region, env->GetStaticFieldID(region, sides[i], "C"));
    return recognise(env, lib, res, rect, RIL_SYMBOL);
}

JNI(jint, OcrRecogCenter, jclass region, jobjectArray res) {
    return Java_com_tencent_qqvision_util_NativeLib_OcrRecogRegion(env, lib, region, res);
}

JNI(jint, CardRecogRegion, jint, jobjectArray res) {
    return recognise(env, lib, res, whole, RIL_TEXTLINE);
}

JNI(void, OcrTerm) {
    api.End();
}

/*
 * Stand-in for the app's native library "native-lib". The real library holds two hidden values;
 * this one hands back what the environment settings MOUSEPAD_API_URL and MOUSEPAD_ADMOB_CODE hold
 * (empty strings when unset). Built by the Maven build with gcc.
 */
#include <jni.h>
#include <stdlib.h>

static jstring fromEnv(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_zenvonix_hd_mobilemousepadonscreen_ACApplication_StringAPI(JNIEnv *env, jobject thiz) {
    return fromEnv(env, "MOUSEPAD_API_URL");
}

JNIEXPORT jstring JNICALL
Java_com_zenvonix_hd_mobilemousepadonscreen_ACApplication_StringAdmobCode(JNIEnv *env, jobject thiz) {
    return fromEnv(env, "MOUSEPAD_ADMOB_CODE");
}

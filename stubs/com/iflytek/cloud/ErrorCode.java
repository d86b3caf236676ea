// Stand-in for iFlytek MSC's ErrorCode: the error numbers that the app tells apart.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int ERROR_AUDIO_RECORD = 20006;
}

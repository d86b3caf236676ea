// Stand-in for iFlytek MSC's SpeechRecognizer. The microphone is the system property
// "iflytek.utterance": its text comes back, on the main looper, in iFlytek's JSON result form (a
// segment with the words, then a closing segment with "ls":true); with the property unset the
// listener gets a SpeechError.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final int ERROR_NO_SPEECH = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean listening;

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            // Every key and value is stored, but nothing in this stub reads them, so language,
            // engine or result-type settings change nothing, unlike MSC, where they shape
            // recognition.
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        listening = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!listening) {
                    return;
                }
                listening = false;
                String text = System.getProperty("iflytek.utterance");
                listener.onBeginOfSpeech();
                if (text == null || text.isEmpty()) {
                    listener.onError(noSpeech());
                    return;
                }
                listener.onEndOfSpeech();
                listener.onResult(new RecognizerResult(segment(1, false, text)), false);
                listener.onResult(new RecognizerResult(segment(2, true, null)), true);
            }
        });
        // Returns 0 every time in this stub, whereas MSC returns an error code when listening
        // cannot start.
        return 0;
    }

    public void cancel() {
        listening = false;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private static SpeechError noSpeech() {
        return new SpeechError(ERROR_NO_SPEECH, "没有听到语音 (iflytek.utterance not set)");
    }

    /** One result segment: {"sn":1,"ls":false,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0,"w":"..."}]}]}. */
    private static String segment(int sn, boolean last, String text) {
        String ws = text == null ? "[]"
                : "[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":" + JSONObject.quote(text) + "}]}]";
        return "{\"sn\":" + sn + ",\"ls\":" + last + ",\"bg\":0,\"ed\":0,\"ws\":" + ws + "}";
    }
}

// Stand-in for iFlytek MSC's SpeechSynthesizer. The "device" logs each text
// (Log.i("SpeechSynthesizer", "speak: " + text)) and reports it on the main looper as spoken at once.
// As in the SDK, one synthesizer serves the whole app: createSynthesizer makes it once, destroy drops it.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private int utterance;
    private boolean speaking;

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        final SpeechSynthesizer synthesizer = instance;
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            // Voice, speed and other parameters are stored but never used here, whereas MSC
            // applies them to the spoken audio.
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        Log.i("SpeechSynthesizer", "speak: " + text);
        final int id = ++utterance;
        speaking = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id != utterance) {
                    return;
                }
                if (listener != null) {
                    // Only onSpeakBegin and onCompleted are sent in this stub, whereas MSC also
                    // reports onBufferProgress and onSpeakProgress while it synthesizes and plays.
                    listener.onSpeakBegin();
                }
                speaking = false;
                if (listener != null) {
                    listener.onCompleted(null);
                }
            }
        });
        return 0;
    }

    public void stopSpeaking() {
        utterance++;
        speaking = false;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        if (instance == this) {
            instance = null;
        }
        return true;
    }
}

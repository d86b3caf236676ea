// Stand-in for iFlytek MSC's RecognizerDialog: the dictation dialog; the code only makes it and
// cancels it, so it is a plain Dialog.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.cloud.InitListener;

public class RecognizerDialog extends Dialog {
    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
        if (listener != null) {
            listener.onInit(0);
        }
    }
}

// Stand-in for the Umeng/agoo Meizu push channel: no vendor channel here; does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}

/*
 * WebChromeClient subclass that overrides nothing, so it behaves exactly like the base client.
 */
package cn.tormebex.navigation.customview;

import android.webkit.WebChromeClient;

public class MyWebChromeClient extends WebChromeClient {
}

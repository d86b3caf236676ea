// Stand-in for danikula videocache's HttpProxyCacheServer: no local cache proxy; the media is
// played from the URL it is given.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}

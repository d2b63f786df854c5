/*
 * Serves WebView resource requests from handlers picked by URL. The loader's entries are tried in
 * order, and the first one whose scheme, authority and path prefix match and whose handler returns
 * a non-null response wins. If nothing matches, null is returned and the WebView loads the URL
 * itself.
 */
package app.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.util.Iterator;

import b.w.a_2;

public final class AssetWebViewClient extends WebViewClientCompat {
    public final a_2 assetLoader;

    public AssetWebViewClient(a_2 assetLoader) {
        this.assetLoader = assetLoader;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        a_2.b_2 handler;
        WebResourceResponse response;
        Uri url = request.getUrl();
        if (this.assetLoader != null) {
            Iterator<a_2.c_2> it = this.assetLoader.a.iterator();
            while (true) {
                if (!it.hasNext()) {
                    response = null;
                    break;
                }
                a_2.c_2 matcher = it.next();
                if (matcher != null) {
                    // A matcher applies to http only when it allows it, and the authority and path prefix must match
                    if ((!url.getScheme().equals("http") || matcher.a) && ((url.getScheme().equals("http") || url.getScheme().equals("https")) && url.getAuthority().equals(matcher.b) && url.getPath().startsWith(matcher.c))) {
                        handler = matcher.d;
                    } else {
                        handler = null;
                    }
                    if (handler != null) {
                        // The prefix is removed with replaceFirst, which reads it as a regular
                        // expression. For prefix "/assets/" and path "/assets/app/index.html", the
                        // handler receives "app/index.html".
                        response = handler.a(url.getPath().replaceFirst(matcher.c, ""));
                        // A null response lets the loop go on, so a later entry can serve a path
                        // that an earlier one declined.
                        if (response != null) {
                            break;
                        }
                    } else {
                        continue;
                    }
                } else {
                    throw null;
                }
            }
        } else {
            throw null;
        }
        return response;
    }
}

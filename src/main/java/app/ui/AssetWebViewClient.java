package app.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.util.Iterator;

import b.w.a_2;

/**
 * Checks the registered matchers in list order and returns the first non-null response. Returning
 * null lets the WebView load the URL itself.
 */
public final class AssetWebViewClient extends WebViewClientCompat {
    public final a_2 assetLoader;

    public AssetWebViewClient(a_2 assetLoader) {
        this.assetLoader = assetLoader;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        a_2.b_2 handlerFor;
        WebResourceResponse response;
        Object obj;
        a_2 assetLoader2 = this.assetLoader;
        Uri url = request.getUrl();
        // A null loader, or a null entry in its list, ends in a NullPointerException, because that
        // is what throw null raises.
        if (assetLoader2 != null) {
            Iterator<a_2.c_2> it = assetLoader2.a.iterator();
            while (true) {
                if (!it.hasNext()) {
                    response = null;
                    break;
                }
                a_2.c_2 next2 = it.next();
                if (next2 != null) {
                    // A matcher applies to http only when it allows it, and the authority and path prefix must match
                    if ((!url.getScheme().equals("http") || next2.a) && ((url.getScheme().equals("http") || url.getScheme().equals("https")) && url.getAuthority().equals(next2.b) && url.getPath().startsWith(next2.c))) {
                        handlerFor = next2.d;
                    } else {
                        handlerFor = null;
                    }
                    if (handlerFor != null) {
                        // The matched prefix is cut from the path before lookup. For example,
                        // "/assets/x.html" with prefix "/assets/" passes "x.html".
                        response = handlerFor.a(url.getPath().replaceFirst(next2.c, ""));
                        // If the handler has nothing for this path, the next matcher is tried.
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
            obj = response;
        } else {
            throw null;
        }
        return (WebResourceResponse) obj;
    }
}

/*
 * Stand-in for the matcher list of androidx.webkit's WebViewAssetLoader, which keeps that list
 * private: AssetWebViewClient matches requests against it itself. Each path is answered by one of
 * androidx.webkit's own path handlers.
 */
package b.w;

import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<c_2> a;

    a_2(List<c_2> matchers) {
        this.a = matchers;
    }

    /** Answers a path below a matcher's prefix, or null. */
    public interface b_2 {
        WebResourceResponse a(String path);
    }

    /** Matches https (and http when a) requests to authority b whose path starts with c. */
    public static final class c_2 {
        public final boolean a;
        public final String b;
        public final String c;
        public final b_2 d;

        c_2(boolean httpEnabled, String authority, String pathPrefix, b_2 handler) {
            this.a = httpEnabled;
            this.b = authority;
            this.c = pathPrefix;
            this.d = handler;
        }
    }

    public static final class Builder {
        private String domain = "appassets.androidplatform.net";
        private final List<c_2> matchers = new ArrayList<>();

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder addPathHandler(String path, WebViewAssetLoader.PathHandler handler) {
            matchers.add(new c_2(false, domain, path, handler::handle));
            return this;
        }

        public a_2 build() {
            return new a_2(matchers);
        }
    }
}

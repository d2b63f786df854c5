package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class BackKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public BackKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Returning false leaves the key to the system once there is no page history.
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.webView.canGoBack()) {
            return false;
        }
        this.webView.goBack();
        return true;
    }
}

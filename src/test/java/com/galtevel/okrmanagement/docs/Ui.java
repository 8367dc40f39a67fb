package com.galtevel.okrmanagement.docs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.hubert.guide.model.GuideLayout;
import com.galtevel.okrmanagement.Backend;

import org.robolectric.shadows.ShadowDialog;

/** Finds the dialog that holds a view and a screen's WebView, and taps a first-use guide away, for this area's tests. */
final class Ui {

    private Ui() {
    }

    /** The content of the last shown dialog that holds a view with id, or null. */
    static View dialogWith(int id) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View content = dialogs.get(i).getWindow().getDecorView();
            if (content.findViewById(id) != null) {
                return content;
            }
        }
        return null;
    }

    /** The first WebView in root's tree, or null. */
    static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A first visit shows the newbie guide's pages over the screen: the user taps each away. */
    static void tapThroughGuide(Activity screen) {
        ViewGroup window = (ViewGroup) screen.getWindow().getDecorView();
        while (window.getChildAt(window.getChildCount() - 1) instanceof GuideLayout) {
            Backend.tap(window.getChildAt(window.getChildCount() - 1));
        }
    }
}

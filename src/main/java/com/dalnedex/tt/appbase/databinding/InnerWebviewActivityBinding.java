/*
 * Inflates or binds the in-app web page layout, whose FrameLayout root holds a single WebView
 * exposed as a field. bind requires that WebView and reports a missing one by its resource name.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.R;

/** View binding of layout inner_webview_activity (InnerWebViewActivity): the page's WebView. */
public final class InnerWebviewActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final WebView webView;

  private InnerWebviewActivityBinding(FrameLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static InnerWebviewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inner_webview_activity, parent, false);
    // A true attachToParent needs a non-null parent; the root was inflated detached, and this
    // addView is its only attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InnerWebviewActivityBinding bind(View rootView) {
    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      // getResourceName turns the id into its package:type/entry name, so the exception says which
      // view is missing.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.webView));
    }
    return new InnerWebviewActivityBinding((FrameLayout) rootView, webView);
  }
}

// Stand-in for a renamed SDK holder of a WebView that the merged app.dispatch2.TaskDispatcher destroys (kind 10).
package webview

class WebViewHolder(@JvmField val webView: android.webkit.WebView)

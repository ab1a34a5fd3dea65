// Stand-in for the renamed Google Mobile Ads script-argument provider that norrelia.Payload (an ad
// WebViewClient copy) formats into its injected script; ads never load.
package norrelia;

public interface MultiCallback {
    String getScriptArgument();
}

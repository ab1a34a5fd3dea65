// Stand-in for the renamed Google Mobile Ads log helper (zzm.zzh) called by the merged
// app.dispatch2.TaskDispatcher (kind 0); the ads SDK is not served.
package adlog

object AdsLog {
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        android.util.Log.e("Ads", message, error)
    }
}

// Stand-ins for the renamed Firebase Analytics connector types the merged app.holder.TaggedHolder logs a
// Crashlytics breadcrumb event through; Firebase is not served.
package app.analytics

import android.os.Bundle

interface Analytics

interface AnalyticsImpl : Analytics {
    fun logEventIfValid(origin: String, name: String, params: Bundle)
}

// Stand-in for the renamed analytics event listener interface the merged app.holder.TaggedHolder implements.
package app.events

import android.os.Bundle

interface EventReceiver {
    fun onEvent(bundle: Bundle)
}

// Stand-ins for the renamed Google Identity (one-tap sign-in) client internals the merged
// app.holder.TaggedHolder calls (accept: begin sign-in over the service binder); the Identity API is
// not served.
package app.signin

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.tasks.TaskCompletionSource

interface Callback {
    fun getService(): Any
}

abstract class Stub(@JvmField val ˡˏˎ: String) {
    abstract fun ʴʻʳ(data: Parcel, code: Int)
}

class Wrapper(@JvmField val kind: Int, @JvmField val source: TaskCompletionSource<*>) : android.os.Binder()

object Helper {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

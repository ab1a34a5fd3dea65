// The app's name for Google Sign-In's Storage (served in play-services-base): a thin adapter exposing the members
// the merged app.wrapper.ValueWrapper's copy reads (its protected/private key lookup, lock and preferences).
package app.wrapper

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.auth.api.signin.internal.Storage
import java.util.concurrent.locks.Lock

class SignInStore(val storage: Storage) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): SignInStore = SignInStore(Storage.getInstance(context))

        /** Storage's key for a value stored per account (its private key builder). */
        @JvmStatic
        fun prefixedKey(prefix: String, suffix: String?): String = "$prefix:$suffix"
    }

    private fun field(name: String) = Storage::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** Reads the saved default account, as the copy does before its options. */
    fun load() {
        storage.savedDefaultGoogleSignInAccount
    }

    fun getString(key: String): String? =
        Storage::class.java.getDeclaredMethod("zaa", String::class.java).apply { isAccessible = true }
            .invoke(storage, key) as String?

    val lock: Lock
        get() = field("zac").get(storage) as Lock

    val preferences: SharedPreferences
        get() = field("zad").get(storage) as SharedPreferences
}

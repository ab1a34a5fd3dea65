// Stand-in for the renamed Firebase Installations client used by the merged app.dispatch2.TaskDispatcher
// (kind 17); Firebase is not served, so both requests fail.
package installs

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class InstallationIds {
    open fun fetchId(): Task<String> = Tasks.forException(UnsupportedOperationException("Firebase Installations is not available"))

    open fun fetchToken(): Task<Any?> = Tasks.forException(UnsupportedOperationException("Firebase Installations is not available"))
}

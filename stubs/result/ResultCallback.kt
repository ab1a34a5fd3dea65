// The app's name for androidx.activity's ActivityResultCallback (served): an alias.
package result

typealias ResultCallback = androidx.activity.result.ActivityResultCallback<Any?>

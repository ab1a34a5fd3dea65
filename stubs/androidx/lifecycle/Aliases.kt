// The app's (R8) name for androidx.lifecycle's MutableLiveData (served): an alias, not a copy.
package androidx.lifecycle

typealias u2beu2e1u2c0 = androidx.lifecycle.MutableLiveData<Any?>

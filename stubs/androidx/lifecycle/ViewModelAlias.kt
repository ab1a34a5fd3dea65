// The merged helper's name for lifecycle's ViewModel (served): an alias.
package androidx.lifecycle

typealias u2ccu2d1u1d54 = ViewModel

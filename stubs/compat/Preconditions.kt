// The copy's name for Play services' argument and thread checks (play-services-base's Preconditions, served).
package compat

typealias Preconditions = com.google.android.gms.common.internal.Preconditions

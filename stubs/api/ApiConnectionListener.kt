// The app's name for Play services' ConnectionCallbacks (play-services-basement, served): an alias.
package api

typealias ApiConnectionListener = com.google.android.gms.common.api.internal.ConnectionCallbacks

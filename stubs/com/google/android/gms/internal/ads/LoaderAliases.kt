// The app's name for media3's Loader.LoadErrorAction (served) under the ads package R8 put it in: an alias, not a copy.
package com.google.android.gms.internal.ads

typealias u2cbu2e1u2c6 = androidx.media3.exoplayer.upstream.Loader.LoadErrorAction

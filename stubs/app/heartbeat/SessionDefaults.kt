// Names the copied session callback (app.heartbeat.SessionCallback) uses: media3's MediaSession.Callback defaults on the
// copied types (media items are added as given; a controller is accepted with the default commands), and RxJava's
// CompositeDisposable.add under the copy's name.
package app.heartbeat

import android.support.v4.media.u2cbu2b9u2bb
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

fun u2cbu2b9u2bb.Companion.ʲʴʾ(mediaItems: List<Any?>): ListenableFuture<List<Any?>> = Futures.immediateFuture(mediaItems)

fun u2cbu2b9u2bb.Companion.ʾˁʴ(): androidx.media3.session.u2c1u2cfu2bc = androidx.media3.session.u2c1u2cfu2bc()

/** The copy's name for CompositeDisposable.add (RxJava3, served). */
fun io.reactivex.rxjava3.disposables.CompositeDisposable.registerListener(disposable: io.reactivex.rxjava3.disposables.Disposable) {
    add(disposable)
}

// Names the copied session callback (app.heartbeat.SessionCallback) uses: RxJava's CompositeDisposable.add under the
// copy's name (the MediaSession.Callback defaults are @JvmStatic members of u2cbu2b9u2bb's companion, for Java callers too).
package app.heartbeat


/** The copy's name for CompositeDisposable.add (RxJava3, served). */
fun io.reactivex.rxjava3.disposables.CompositeDisposable.registerListener(disposable: io.reactivex.rxjava3.disposables.Disposable) {
    add(disposable)
}

// Stand-ins for a renamed remote request channel the merged app.holder.TaggedHolder sends requests on
// (dispatchRequest); no remote service is served.
package app.remote

import app.request.Request

class RequestChannel {
    @JvmField val lock = Any()
}

class RequestHolder(@JvmField val kind: Pair<Any?, Any?>, @JvmField val channel: RequestChannel) {
    @JvmField var flag = false
}

object AppSettings {
    @JvmStatic
    fun send(channel: RequestChannel, request: Request, path: String) {
    }
}

// The copied OkHttp code's name for Headers.Builder (served).
package http

typealias HeadersBuilder = okhttp3.Headers.Builder

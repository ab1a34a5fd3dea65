// Stand-in for a renamed remote request type of the merged app.holder.TaggedHolder.
package app.request

open class Request

// The copied media3 event-message encoder's name for media3's EventMessage (served).
package app.metadata

typealias Header = androidx.media3.extractor.metadata.emsg.EventMessage

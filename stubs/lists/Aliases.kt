// The app's names for Guava's ImmutableList of media3 cues (served) and for the cue-list builder stand-in in tracks: aliases, not copies.
package lists

typealias ItemList = com.google.common.collect.ImmutableList<androidx.media3.common.text.Cue>
typealias ListBuilder = tracks.ListBuilder

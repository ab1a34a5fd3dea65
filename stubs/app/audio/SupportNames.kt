// The copied media3 audio code's name for media3's AudioOffloadSupport (served).
package app.audio

typealias Support = androidx.media3.exoplayer.audio.AudioOffloadSupport

// The copy's name for the ads SDK stand-in's client log (ads.AdLog).
package logging

typealias AdLog = ads.AdLog

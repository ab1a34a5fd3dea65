// The app's name for media3's CEA-608/708 SEI helper (served): an alias, not a copy.
package sei

typealias SeiReaderUtil = androidx.media3.extractor.CeaUtil

// The app's old name for app.ui2.PrefsHolder (the MMKV store holder): an alias.
package prefs

typealias PrefsHolder = app.ui2.PrefsHolder

// The app's old name for app.epg.ChannelEntry (the channel_identifiers row): an alias.
package model

typealias ChannelIdentifier = app.epg.ChannelEntry

package com.fenvivan.fenvivan.m3u;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type tokens of the Xtream responses read by XtreamPlaylistLoader (the compiler's anonymous
// TypeToken subclasses, under the names its callers use).
final class XCParser$1 extends TypeToken<List<LiveCategory>> {
}

final class XCParser$2 extends TypeToken<List<VodCategory>> {
}

final class XCParser$3 extends TypeToken<List<SeriesCategory>> {
}

final class XCParser$4 extends TypeToken<List<XCLiveStream>> {
}

final class XCParser$5 extends TypeToken<List<VodStream>> {
}

final class XCParser$6 extends TypeToken<List<XcSeries>> {
}

final class XCParser$7 extends TypeToken<XCSeriesSeason> {
}

final class XCParser$8 extends TypeToken<SeriesSeasons> {
}

final class XCParser$9 extends TypeToken<AccountInfo> {
}

final class XCParser$10 extends TypeToken<VodInfo> {
}

final class XCParser$11 extends TypeToken<SeriesInfo> {
}

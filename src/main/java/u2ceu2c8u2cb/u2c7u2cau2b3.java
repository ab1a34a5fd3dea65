package u2ceu2c8u2cb;

/** One file of a backup archive: its path and its type (PLAYLIST_DATABASE, PLAYLIST, EPG_DATABASE, MMKV). */
public final class u2c7u2cau2b3 {
    /** Path of the file. */
    public final String ʳˋˑ;
    /** Type written into the entry's extra field. */
    public final String ʲʴʾ;

    public u2c7u2cau2b3(String path, String type) {
        this.ʳˋˑ = path;
        this.ʲʴʾ = type;
    }
}

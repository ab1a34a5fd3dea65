/*
 * Immutable pair of two long ids, id and epgId, with no behaviour.
 */
package app.epg;

public final class IdPair {
    public final long id;
    public final long epgId;

    public IdPair(long id, long epgId) {
        this.id = id;
        this.epgId = epgId;
    }
}

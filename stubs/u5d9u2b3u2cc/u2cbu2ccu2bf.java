// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u5d9u2b3u2cc;

/** Why a log event was dropped. */
public enum u2cbu2ccu2bf {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}

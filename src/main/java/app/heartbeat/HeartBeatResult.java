/*
 * Immutable value pairing a user agent with the list of dates it was used on. HeartBeatPayloadTask
 * reads its two fields to build one JSON entry each.
 */
package app.heartbeat;

import java.util.ArrayList;

/** A user agent together with the dates it was used on. */
public final class HeartBeatResult {


    public HeartBeatResult(final String userAgent, final ArrayList usedDates) {
        // A null userAgent is rejected with a NullPointerException. usedDates is stored as given.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
        }
    }



    public final String userAgent;
    public final ArrayList usedDates;




    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof HeartBeatResult) {
                HeartBeatResult result = (HeartBeatResult) other;
                // Two results are equal when both the agent string and the dates list are equal.
                if (userAgent.equals(result.userAgent) && usedDates.equals(result.usedDates)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Combines the agent's hash and the dates' hash by XOR with 1000003 and multiplication by
        // it. Equal objects therefore get equal hashes.
        return (userAgent.hashCode() ^ 1000003) * 1000003 ^ usedDates.hashCode();
    }


    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}

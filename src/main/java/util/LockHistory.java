package util;

import java.util.LinkedList;

/** Channels unlocked during this player session; emptied each time the player screen opens. */
public final class LockHistory {
    public static LinkedList entries = new LinkedList<>();
    public static int position;

    private LockHistory() {
    }
}

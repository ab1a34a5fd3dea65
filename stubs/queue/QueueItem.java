// Stand-in for a copied SDK's queue item: its id and enabled flag.
package queue;

public class QueueItem {
    public long id;
    public boolean enabled;
}

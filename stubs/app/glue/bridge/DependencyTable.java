// Stand-in for a copied consent-SDK dependency graph (its package exists nowhere): the maps the resolver reads.
package app.glue.bridge;

import java.util.HashMap;

public class DependencyTable {
    public final HashMap nodeStates = new HashMap();
    public final HashMap parentsById = new HashMap();
    public final HashMap entriesById = new HashMap();
}

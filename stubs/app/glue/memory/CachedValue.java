// Stand-in for Coil's strong memory cache value copy (internal to Coil).
package app.glue.memory;

public class CachedValue {
}

// The copied Gson reflection helper's accessor support (Gson's record/accessor helper).
package accessors;

public final class AccessorSupport {
}

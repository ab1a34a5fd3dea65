/*
 * Mutable holder for a device name and uuid, each with a flag telling whether it was assigned.
 */
package app.billing;

public final class ProfileRequestBuilder {
    public String name;
    public boolean nameSet;
    public String uuid;
    public boolean uuidSet;

    @Override
    public final String toString() {
        return new StringBuilder("")
                .append(this.name).append("").append(this.uuid).append("").toString();
    }

}

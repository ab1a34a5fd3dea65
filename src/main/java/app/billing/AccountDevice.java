package app.billing;

import lombok.Generated;
import lombok.NonNull;

public class AccountDevice {

    @NonNull
    public String name;
    @NonNull
    public final String uuid;

    @Generated
    public static String $default$name() {
        return "";
    }

    @Generated
    public static String $default$uuid() {
        return "";
    }

    @Generated
    public AccountDevice() {
        name = $default$name();
        uuid = $default$uuid();
    }

    @Generated
    public AccountDevice(@NonNull String name, @NonNull String uuid) {
        if (name == null) {
            throw new NullPointerException("");
        }
        if (uuid == null) {
            throw new NullPointerException("");
        }
        this.name = name;
        this.uuid = uuid;
    }

    @Generated
    public static ProfileRequestBuilder builder() {
        return new ProfileRequestBuilder();
    }

    @Generated
    public boolean canEqual(Object o) {
        return o instanceof AccountDevice;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountDevice)) {
            return false;
        }
        AccountDevice other = (AccountDevice) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        String uuid = getUuid();
        String otherUuid = other.getUuid();
        if (uuid == null ? otherUuid != null : !uuid.equals(otherUuid)) {
            return false;
        }
        return true;
    }

    @Generated
    @NonNull
    public String getName() {
        return name;
    }

    @Generated
    @NonNull
    public String getUuid() {
        return uuid;
    }

    @Override
    @Generated
    public int hashCode() {
        String name = getName();
        int result = (name == null ? 43 : name.hashCode()) + 59;
        String uuid = getUuid();
        return result * 59 + (uuid != null ? uuid.hashCode() : 43);
    }

    @Generated
    public void setName(@NonNull String name) {
        if (name == null) {
            throw new NullPointerException("");
        }
        this.name = name;
    }

    @Override
    @Generated
    public String toString() {
        return "" + getName() + "" + getUuid() + "";
    }
}

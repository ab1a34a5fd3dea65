/*
 * Holds a package name, a fixed Google Play services package name and a debug-signing flag as an
 * immutable value. equals and hashCode both use all three fields, so two instances built from the
 * same name and flag compare equal and hash alike. toString yields only the package name.
 */
package app.media.compat;

import java.util.Arrays;

public final class PackageIdentity {

  public final String packageName;
  public final boolean debugSigned;
  public final String gmsPackageName;

  public PackageIdentity(String packageName, boolean debugSigned) {
    Preconditions.checkNotNull(packageName);
    this.packageName = packageName;
    Preconditions.checkNotNull("com.google.android.gms");
    // Every instance gets this same constant, so the field never tells two instances apart in
    // equals.
    this.gmsPackageName = "com.google.android.gms";
    this.debugSigned = debugSigned;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PackageIdentity)) {
      return false;
    }
    PackageIdentity other = (PackageIdentity) o;
    return Preconditions.equal(this.packageName, other.packageName)
        && Preconditions.equal(this.gmsPackageName, other.gmsPackageName)
        && Preconditions.equal(null, null)
        && this.debugSigned == other.debugSigned;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {
            this.packageName,
            this.gmsPackageName,
            null,
            4225,
            this.debugSigned
        });
  }

  @Override
  public final String toString() {
    String name = packageName;
    if (name == null) {
      Preconditions.reportNull(null);
      throw null;
    }
    return name;
  }
}

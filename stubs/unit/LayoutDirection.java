// Stand-in for Compose's LayoutDirection (Compose is not in the build).
package unit;

public enum LayoutDirection { Ltr, Rtl }

// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (an R8-merged font callback of appcompat).
package androidx.appcompat.widget;

public class u2c0u2c8u2b2 {
}

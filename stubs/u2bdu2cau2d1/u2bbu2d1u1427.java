// Stand-in for a Compose runtime internal that the app's copies in app.state.tracking use (Compose is not in the build).
package u2bdu2cau2d1;

public class u2bbu2d1u1427 {
    public static int ʳˋˑ;
}

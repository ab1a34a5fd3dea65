// Stand-in for a media3-session internal (the progress reporter of a custom command), which no registry serves under this name.
package u2c8u2cau2d1;

public class u1d54u2c8u2c9 {
}

// Stand-in for an ExoPlayer-copy listener holder (its package's copy exists nowhere).
package config;

public class ConfigHolder {
    public Object target;
}

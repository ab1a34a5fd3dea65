// Stand-in for Firebase Remote Config's fetched values (Firebase is not served).
package config;

public class ConfigValues {
}

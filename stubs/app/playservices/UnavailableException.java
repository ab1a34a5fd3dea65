// Stand-in for Play services' not-available exception (not in play-services-base).
package app.playservices;

public class UnavailableException extends Exception {
}

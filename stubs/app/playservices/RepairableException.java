// Stand-in for Play services' repairable exception (not in play-services-base).
package app.playservices;

public class RepairableException extends Exception {
}

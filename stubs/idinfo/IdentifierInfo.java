// Stand-in for the Vungle SDK's advertising-identifier info (not served by any registry).
package idinfo;

public class IdentifierInfo {
}

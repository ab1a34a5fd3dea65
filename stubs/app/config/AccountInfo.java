// Stand-in for an SDK's account value that its config cache is built from (not served by any registry).
package app.config;

public class AccountInfo {
}

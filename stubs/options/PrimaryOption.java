// Stand-in for a copied SDK's primary configuration option.
package options;

public class PrimaryOption {
}

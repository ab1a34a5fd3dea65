// Stand-in for a copied SDK's secondary configuration option.
package options;

public class SecondaryOption {
}

// Stand-in for a renamed SDK type (not served): a holder whose first field is a name.
package u2d1u5d9u2b2;

public class u2c6u2b9u2b3 {
    public Object ᐧʻˁ;
}

// Stand-in for the renamed parsed-token base type of app.support.text.CoreHelpers.parseToken.
package tokens;

public abstract class ParsedToken {
}

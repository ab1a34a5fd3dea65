// Stand-in for the renamed version-1 token (header only) of app.support.text.CoreHelpers.parseToken.
package tokens;

import encoding.BinaryStruct;

public final class HeaderOnlyToken extends ParsedToken {
    public final BinaryStruct header;

    public HeaderOnlyToken(BinaryStruct header) {
        this.header = header;
    }
}

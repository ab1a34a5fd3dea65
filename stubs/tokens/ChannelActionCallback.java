// Stand-in for the renamed version-2 token (header and payloads) of app.support.text.CoreHelpers.parseToken.
package tokens;

import encoding.BinaryStruct;

public final class ChannelActionCallback extends ParsedToken {
    public final BinaryStruct header;
    public final BinaryStruct[] payloads;

    public ChannelActionCallback(BinaryStruct header, BinaryStruct[] payloads) {
        this.header = header;
        this.payloads = payloads;
    }
}

// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (a protobuf ByteString of Firestore's resume token; protobuf is not in the build).
package com.google.protobuf;

public class u2c1u2cbu2bc {
    public static final u2beu2bbu2b3 ᵔיʾ = new u2beu2bbu2b3();

    public boolean isEmpty() {
        return true;
    }
}

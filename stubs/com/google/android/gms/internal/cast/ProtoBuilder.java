// Stand-in for the Cast framework's protobuf message builder (no registry serves Cast): ᵔיʾ is the message being
// built, ʳˋˑ() prepares it for a write and ʾˁʴ() returns it.
package com.google.android.gms.internal.cast;

public class ProtoBuilder {
    public Object ᵔיʾ;

    public ProtoBuilder(Object message) {
        this.ᵔיʾ = message;
    }

    public void ʳˋˑ() {
    }

    public Object ʾˁʴ() {
        return ᵔיʾ;
    }
}

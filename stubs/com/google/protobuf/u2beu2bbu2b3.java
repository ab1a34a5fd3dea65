// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package com.google.protobuf;

/** A literal byte string. */
public class u2beu2bbu2b3 extends u2c1u2cbu2bc {
}

// Stand-in for a protobuf Timestamp message as the copied Firestore code names it (Firebase's protos are not served).
package com.google.protobuf;

public class u2b4u2cfu2c8 {
    public long seconds;
    public int nanos;

    public long ˏʽˀ() { return seconds; }

    public int ʽˇʾ() { return nanos; }
}

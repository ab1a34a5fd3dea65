// The copied media3 PS seeker's system clock reference reader (private in the served library): the 33-bit SCR of a pack
// header, or C.TIME_UNSET when its marker bits are wrong.
package app.clock;

import androidx.media3.common.util.ParsableByteArray;

public final class Clock {
    private Clock() {
    }

    public static long read(ParsableByteArray packetBuffer) {
        int position = packetBuffer.getPosition();
        if (packetBuffer.bytesLeft() < 9) return -9223372036854775807L;
        byte[] b = new byte[9];
        packetBuffer.readBytes(b, 0, 9);
        packetBuffer.setPosition(position);
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04 || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((long) b[0] & 0x38) >> 3) << 30
                | ((long) b[0] & 0x03) << 28
                | ((long) b[1] & 0xFF) << 20
                | (((long) b[2] & 0xF8) >> 3) << 15
                | ((long) b[2] & 0x03) << 13
                | ((long) b[3] & 0xFF) << 5
                | ((long) b[4] & 0xF8) >> 3;
    }
}

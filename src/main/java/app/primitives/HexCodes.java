package app.primitives;

import java.util.Arrays;

public abstract class HexCodes {

    // Value of each ASCII digit or letter in base 36; -1 for every other character.
    public static final byte[] digitValues;

    static {
        // Lookups need a char below 128, since higher chars would index past the table.
        byte[] digitValues2 = new byte[128];
        Arrays.fill(digitValues2, (byte) -1);
        for (int i = 0; i <= 9; i++) {
            // 48 is '0', so '0' through '9' map to 0 through 9.
            digitValues2[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 <= 25; i2++) {
            // 65 is 'A' and 97 is 'a', so both cases map to 10 through 35. For example, 'f' (102)
            // maps to 15.
            digitValues2[i2 + 65] = (byte) (i2 + 10);
            digitValues2[i2 + 97] = (byte) (i2 + 10);
        }
        digitValues = digitValues2;
    }
}

package u2beu2b2u2c8;

/** A string helper R8 outlined: the two parts joined. */
public final class u2c6u2b9u2b3 {
    private u2c6u2b9u2b3() {
    }

    public static String ʽˇʾ(String first, String second) {
        return first + second;
    }
}

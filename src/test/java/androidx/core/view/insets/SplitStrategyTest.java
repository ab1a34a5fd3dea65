package androidx.core.view.insets;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import base.CharFilter;
import base.DefaultCharFilter;
import base.SingleCharFilter;

/** The splitter copy's strategies (kinds 10 and 11) split as Guava's Splitter does. */
public class SplitStrategyTest {

    private static u2c7u2cau2b3.SplitSettings settings(CharFilter trimmer, boolean omitEmpty, int limit) {
        return new u2c7u2cau2b3.SplitSettings() {
            @Override public CharFilter trimmer() { return trimmer; }
            @Override public boolean omitEmptyStrings() { return omitEmpty; }
            @Override public int limit() { return limit; }
        };
    }

    private static List<String> split(u2c7u2cau2b3 strategy, u2c7u2cau2b3.SplitSettings settings, String input) {
        List<String> pieces = new ArrayList<>();
        for (Iterator it = strategy.ʽˇʾ(settings, input); it.hasNext(); ) {
            pieces.add((String) it.next());
        }
        return pieces;
    }

    @Test
    public void separatorStringKeepsEmptyPiecesUnlessOmitted() {
        u2c7u2cau2b3 onComma = new u2c7u2cau2b3(",", 10);
        assertEquals(List.of("a", "", "b", ""), split(onComma, settings(DefaultCharFilter.INSTANCE, false, Integer.MAX_VALUE), "a,,b,"));
        assertEquals(List.of("a", "b"), split(onComma, settings(DefaultCharFilter.INSTANCE, true, Integer.MAX_VALUE), "a,,b,"));
    }

    @Test
    public void characterSeparatorTrimsAndLimits() {
        u2c7u2cau2b3 onSemicolon = new u2c7u2cau2b3(new SingleCharFilter(';', 0), 11);
        CharFilter spaces = new SingleCharFilter(' ', 0);
        assertEquals(List.of("x", "y ; z"), split(onSemicolon, settings(spaces, false, 2), " x ; y ; z "));
    }
}

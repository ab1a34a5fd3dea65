// Stand-in for the renamed copy of Guava's ImmutableList.Builder used by app.support.text.CoreHelpers
// (media3's SubtitleParser.parseToLegacySubtitle collects cues into it).
package tracks;

import com.google.common.collect.ImmutableList;

public final class ListBuilder {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public ListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public ImmutableList<Object> build() {
        return builder.build();
    }
}

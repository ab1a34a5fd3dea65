/*
 * Accepts file names that begin with a fixed prefix, compared case-sensitively; the directory
 * argument plays no part.
 */
package app.files.filter;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }


    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(prefix);
    }
}

// Stand-in for a merged SDK type of the copied session callback (a pooled entry holding a buffer; not served).
package library;

public class SizedEntry extends LibraryEntry {
}

// Stand-in for a merged SDK type of the copied session callback (a pooled entry; not served).
package library;

public class LibraryEntry {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}

// Stand-in for media3's DefaultExtractorsFactory.ExtensionLoader (private in the served library): loads an optional
// extension extractor's constructor by class name.
package loader;

import java.lang.reflect.Constructor;

public class ExtensionLoader {
    private final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    public Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).asSubclass(androidx.media3.extractor.Extractor.class).getConstructor(int.class);
    }
}

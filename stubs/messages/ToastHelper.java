// The copied playlist screen's toast helper: shows the text with the given length (0 short, 1 long).
package messages;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(android.content.Context context, int length, String text) {
        if (context != null) android.widget.Toast.makeText(context, text, length).show();
    }
}

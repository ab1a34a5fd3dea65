// RxJava's Consumer (served) under the name the merged app.json.model.ModelAdapter implements: its error consumers are handed to Rx subscriptions.
package favorites;

public interface FavoriteChangeDismissListener extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object obj);
}

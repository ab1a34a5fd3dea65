/*
 * Acts as a coroutine context element keyed by the shared KEY and carrying a PlaylistViewModel,
 * while also being an ItemListSource that returns an empty list for any argument. Only fold and
 * getKey are written out here. The lookup, removal and combination methods delegate to Kotlin's
 * DefaultImpls, so the class behaves like any single-element context matched by KEY.
 */
package app.state;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;

import app.listing.ItemListSource;

import app.ads.verification.MediaItemConverter;

import java.util.Collections;

import app.viewmodel.PlaylistViewModel;

public final class MultiCallback implements ItemListSource, CoroutineContext.Element {

    public static final MediaItemConverter KEY = new MediaItemConverter(4);

    public final PlaylistViewModel viewModel;

    public MultiCallback(final PlaylistViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final List getItems(final Integer integer){
        return Collections.EMPTY_LIST;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final Key<?> getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }
}

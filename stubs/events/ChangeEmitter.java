// Stand-in for an SDK's change emitter that a copied content observer (app.channelsearch.SettingsObserver kind 1) signals (not served).
package events;

public interface ChangeEmitter {
    void emit(Object signal);
}

/*
 * Implemented by receivers that EventBus calls with each posted event and its data.
 */
package RenroZa;

public interface EventListener {
    void onEvent(Event event, Object data);
}

/*
 * EventBus.post calls this callback with the event and its data, whose type depends on the event
 * and may be null.
 */
package zFWwZIU_lesaint;

public interface EventListener {
    void onEvent(Event event, Object data);
}

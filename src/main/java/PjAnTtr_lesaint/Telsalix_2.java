package PjAnTtr_lesaint;

/**
 * Gets the body of each heartbeat the server sends, as text.
 */
public interface Telsalix_2 {
    void abJEa5w_lesaint(String body);
}

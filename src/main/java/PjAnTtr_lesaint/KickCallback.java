package PjAnTtr_lesaint;

/**
 * Told when the server kicks the client off.
 */
public interface KickCallback {
    void onKick();
}

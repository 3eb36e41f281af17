package PjAnTtr_lesaint;

/**
 * Told when the server kicks the client off.
 */
public interface DalbeLio_2 {
    void uri2PZQ_lesaint();
}

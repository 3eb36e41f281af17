package PjAnTtr_lesaint;

/**
 * Gets a data message from the server: the reply to a request, or a push on a route.
 */
public interface DorviMex_2 {
    void bxXbleh_lesaint(SelsaVan.bxXbleh_lesaint_2.bxXbleh_lesaint_3 message);
}

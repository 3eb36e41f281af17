package F6igQgd_lesaint;

/**
 * Gets the server's reply to one request: its JSON text and its route.
 */
public interface alteNex_2 {
    void bxXbleh_lesaint(dorteVex.alteNex_2 response);
}

package yaA0OGR_lesaint;

/** Listener of the own icon ads: each event gets a JSON text that names the event. */
public interface alteNex_2 {

    /** Shown. */
    void reDXhD1_lesaint(String params);

    /** Clicked. */
    void EphVtVb_lesaint(String params);

    /** Hidden. */
    void c95RXG5_lesaint(String params);

    /** Closed. */
    void norneRel(String params);

}

package torveNia;

public interface SyveNia_2 {

    void bxXbleh_lesaint(final String appKey, final egtfuaY_lesaint.PritaRia_2 listener, boolean isTest);

    void cioFGhJ_lesaint();

    void onPause();

    void onResume();

    void alteNex(boolean enabled);

    void zSx97K4_lesaint();

    void vVpKq4j_lesaint();
}

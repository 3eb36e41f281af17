package zFWwZIU_lesaint;

// Events of the JSON game-server link; the data each one carries is noted beside it.
public enum alteNex_2 {
    EvmV7Md_lesaint,  // socket open, null
    U0HWRNL_lesaint,  // text message, zalmeRex.DorviMex_2
    SeDnKKp_lesaint,  // socket closed, null
    lHdlB5v_lesaint,  // socket failed, null
    FZ4Mr1C_lesaint,  // network changed, Boolean
    X3spWIN_lesaint,  // log-in status, Obdevel.bxXbleh_lesaint_2.bxXbleh_lesaint_3
    aK2eo0X_lesaint,  // app resumed, null
    Ik9T3h1_lesaint,  // app paused, null
    NEVUmBc_lesaint   // log-in config taken in, null
}

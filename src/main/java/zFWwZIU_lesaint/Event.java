package zFWwZIU_lesaint;

// Events of the JSON game-server link; the data each one carries is noted beside it.
public enum Event {
    SOCKET_OPEN,  // socket open, null
    TEXT_MESSAGE,  // text message, zalmeRex.Header
    SOCKET_CLOSED,  // socket closed, null
    SOCKET_FAILED,  // socket failed, null
    NETWORK_CHANGED,  // network changed, Boolean
    LOGIN_STATUS,  // log-in status, Obdevel.LoginManager.Status
    ACTIVITY_RESUMED,  // app resumed, null
    ACTIVITY_PAUSED,  // app paused, null
    LOGIN_CONFIG_APPLIED   // log-in config taken in, null
}

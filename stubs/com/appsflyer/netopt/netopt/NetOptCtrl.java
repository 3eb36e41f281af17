/*
 * Stand-in for the network-optimisation module (com.appsflyer.netopt.netopt.NetOptCtrl), a separate
 * module absent from this tree: only the members the project calls. It keeps the Application, the
 * config and the uid it is handed; a non-empty config turns it on, an empty one off, and each change
 * is told to the listener.
 */
package com.appsflyer.netopt.netopt;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.netopt.netopt.listener.NetOptListener;

public class NetOptCtrl {
    private static final NetOptCtrl INSTANCE = new NetOptCtrl();

    private Application application;
    private String config = "";
    private long uid;
    private boolean enabled;
    private NetOptListener listener;

    private NetOptCtrl() {
    }

    public static NetOptCtrl getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        application = app;
    }

    public void setNetOptConfig(String netOptConfig, long userId) {
        NetOptListener current;
        boolean changed;
        synchronized (this) {
            config = netOptConfig == null ? "" : netOptConfig;
            uid = userId;
            boolean nowEnabled = !TextUtils.isEmpty(config);
            changed = nowEnabled != enabled;
            enabled = nowEnabled;
            current = listener;
        }
        if (changed && current != null) {
            current.onEnable(enabled);
        }
    }

    public void setNetOptListener(NetOptListener netOptListener) {
        listener = netOptListener;
    }

    /** Stand-in only: the Application init was given. */
    public Application getApplication() {
        return application;
    }

    /** Stand-in only: the config last handed in ("" for none). */
    public synchronized String getConfig() {
        return config;
    }

    /** Stand-in only: the uid last handed in. */
    public synchronized long getUid() {
        return uid;
    }

    /** Stand-in only: whether a config is in force. */
    public synchronized boolean isEnabled() {
        return enabled;
    }
}

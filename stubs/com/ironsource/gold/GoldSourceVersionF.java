// Stand-in for a private "gold" ad-source module published under com.ironsource (not shipped here). Inert: it
// keeps the settings, key and tag it is given and loads no code of any kind.
package com.ironsource.gold;

import com.ironsource.conf.DebugSettings;

public class GoldSourceVersionF {
    private static final GoldSourceVersionF INSTANCE = new GoldSourceVersionF();

    private DebugSettings debugSettings;
    private String key;
    private String tag;

    private GoldSourceVersionF() {
    }

    public static GoldSourceVersionF getInstance() {
        return INSTANCE;
    }

    public GoldSourceVersionF setDebugSettings(DebugSettings debugSettings) {
        this.debugSettings = debugSettings;
        return this;
    }

    public void initialize(String key, String tag) {
        this.key = key;
        this.tag = tag;
    }
}

/*
 * Stand-in for the network-optimisation module's callback (com.appsflyer.netopt.netopt.listener.NetOptListener),
 * a separate module absent from this tree.
 */
package com.appsflyer.netopt.netopt.listener;

public interface NetOptListener {
    void onEnable(boolean enable);
}

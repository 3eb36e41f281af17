/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry here serves:
 * only the members the project calls.
 */
package com.adjust.sdk;

public class Adjust {
    private static String adid;

    public static String getAdid() {
        return adid;
    }
}

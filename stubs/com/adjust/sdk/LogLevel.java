/*
 * Stand-in for the Adjust attribution SDK's log level (com.adjust.sdk.LogLevel): the level the project sets.
 */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}

/*
 * Single-method callback receiving an event's kind, depth, parameter and text.
 */
package com.lingqing.trustattestor;

public interface NativeScanCallback {
    void onNativeEvent(int kind, int depth, int param, String text);
}

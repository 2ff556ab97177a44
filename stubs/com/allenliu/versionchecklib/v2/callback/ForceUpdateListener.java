// Stand-in for versionchecklib v2's ForceUpdateListener, written for this project from its callers.
package com.allenliu.versionchecklib.v2.callback;

/** Runs when the user turns down an update that is forced. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

/*
 * Receives the InitState that a refresh or initialization task posts.
 */
package app.payment.dialog;

import app.payment.state.InitState;

public interface InitResultCallback {
    void onResult(InitState newState);
}

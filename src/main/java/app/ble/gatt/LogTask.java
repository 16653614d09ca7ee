/*
 * Runnable that keeps one message and hands it to AppHelper.log every time run is called.
 */
package app.ble.gatt;

import app.util.AppHelper;

public final class LogTask implements Runnable {

    public final String message;

    public LogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        AppHelper.log(this.message);
    }

}

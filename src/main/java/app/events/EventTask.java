/*
 * Runnable marker type; EventDispatcher.onEvent receives and runs posted instances.
 */
package app.events;

public interface EventTask extends Runnable {

}

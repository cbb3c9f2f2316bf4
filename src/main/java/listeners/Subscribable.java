package listeners;

import androidx.annotation.NonNull;

/**
 * An entity that allows its consumers to listen for events and to receive them.
 *
 * @param <T> the type of event it produces
 */
public interface Subscribable<T> {

  /**
   * A listener for events posted by this Subscribable.
   *
   * @param <T> the type sent through this Subscribable
   */
  interface Listener<T> {

    /**
     * Called when there is new data to report.
     *
     * @param event The new event object.
     */
    @callback.CallbackMethod
    void onEvent(Event<T> event);
  }

  /**
   * Adds a new subscriber to be informed of this Subscribable's events.
   *
   * @param listener the new subscriber.
   */
  void subscribe(@NonNull Listener<T> listener);

}

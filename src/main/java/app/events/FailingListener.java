/*
 * A callback that never completes a delivery: deliver throws for every payload, null or not.
 */
package app.events;

import java.util.Objects;

import app.async.Callback;
import app.async.EventPayload;

public final class FailingListener implements Callback<EventPayload> {

   // Always ends in a NullPointerException.
   @Override
   public final void deliver(EventPayload payload) {
      Objects.requireNonNull(payload);
      throw null;
   }
}

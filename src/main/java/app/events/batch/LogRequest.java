/*
 * An encodable AutoValue base whose single field, logRequest, is a non-null list of log events.
 */
package app.events.batch;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@Encodable
@AutoValue
public abstract class LogRequest {

  @Encodable.Field(name = "logRequest")
  @NonNull
  public abstract List<LogEvent> getLogRequests();

}

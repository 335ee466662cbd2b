/*
 * A concrete LogRequest holding a list of log events, encoded under the field name logRequest.
 * equals compares the list with getLogRequests of any LogRequest, so it matches across other
 * implementations. hashCode and toString also depend on the list alone.
 */
package app.events.batch;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class BatchedLogRequest extends LogRequest {
  public final List<LogEvent> logRequests;

  public BatchedLogRequest(List<LogEvent> logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  @Encodable.Field(name = "logRequest")
  @NonNull
  public List<LogEvent> getLogRequests() {
    return logRequests;
  }

  @Override
  public boolean equals(Object target) {
    if (target == this) {
      return true;
    }
    if (target instanceof LogRequest) {
      LogRequest that = (LogRequest) target;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is 1000003 XOR the list hash, which stays consistent with equals because both use
    // only the list.
    h *= 1000003;
    h ^= this.logRequests.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{"
        + "logRequests=" + logRequests
        + "}";
  }
}

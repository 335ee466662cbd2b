/*
 * Declares two marker interfaces with no methods; the inner one names an eviction listener.
 */
package app.data;

public interface EvictionHost {

  public interface EvictionListener {}
}

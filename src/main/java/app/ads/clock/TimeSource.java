/*
 * A single-method clock interface; the implementations shown return wall-clock or since-boot
 * milliseconds.
 */
package app.ads.clock;

public interface TimeSource {
    long getTime();
}

/*
 * Empty base type; loaders cast it to a subclass that holds load callbacks.
 */
package app.ads.scar;

public class AdHolder {
}

/*
 * Empty final class with no declared members.
 */
package app.core3;

public final class UnusedHolderB {
}

/*
 * Declares a single no-argument action that callers trigger through perform().
 */
package app.tasks2;

public interface StepAction {
    void perform();
}

/*
 * Empty marker type; TaskQueue2.findTask returns values of this type.
 */
package app.dialog;

public interface Task2 {
}

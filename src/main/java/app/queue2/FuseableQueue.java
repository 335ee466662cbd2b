/*
 * A simple queue that can also negotiate an operator-fusion mode through requestFusion.
 */
package app.queue2;

public interface FuseableQueue<T> extends SimpleQueue<T> {
  int requestFusion(int mode);
}

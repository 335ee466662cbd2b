/*
 * Base class giving subclasses an executor reference and a lock object.
 */
package ads.concurrent.thread;

public abstract class SignalAdapterBase {
    public ThreadPoolWrapper executor;
    public Object lock = new Object();
}

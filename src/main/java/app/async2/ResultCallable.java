/*
 * A shared, stateless Callable exposed as INSTANCE. Each call returns the current value of
 * InstallationRegistry.Holder.INSTANCE.
 */
package app.async2;

import java.util.concurrent.Callable;

import app.installation.InstallationRegistry;

import app.registry.Registry;

public final class ResultCallable implements Callable {

    public static final ResultCallable INSTANCE = new ResultCallable();

    @Override
    public final Object call() {
        Registry registry = InstallationRegistry.DEFAULT;
        return InstallationRegistry.Holder.INSTANCE;
    }

}

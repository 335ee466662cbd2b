/*
 * An empty dependency-injection module with no bindings of its own.
 */
package app.ads.clock;

import com.google.android.datatransport.runtime.dagger.Module;

@Module
public abstract class ClockModule {
}

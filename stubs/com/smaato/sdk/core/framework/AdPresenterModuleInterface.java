// Stand-in for Smaato's presenter module type (com.smaato.sdk.core.framework.AdPresenterModuleInterface).
package com.smaato.sdk.core.framework;

public interface AdPresenterModuleInterface {
}

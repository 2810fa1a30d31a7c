package ca.police.acts;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric leaves classes in "kotlin." to the system class loader, where this app keeps its
 * own screens; they are loaded and instrumented in the sandbox like the rest of the app, so that
 * they see the same clock as its android.* classes.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // Both steps are needed. Removing "kotlin." from the do-not-acquire list lets the sandbox
        // load those classes, and adding it as instrumented lets Robolectric rewrite them.
        builder.packagesToNotAcquire.remove("kotlin.");
        builder.addInstrumentedPackage("kotlin.");
        return builder.build();
    }
}

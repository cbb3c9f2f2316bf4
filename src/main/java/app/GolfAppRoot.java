package app;

import dagger.hilt.internal.processedrootsentinel.ProcessedRootSentinel;

/**
 * Marks GolfApplication as an already processed application root.
 */
@ProcessedRootSentinel(roots = "com.evsara.golfapp.GolfApplication")
public final class GolfAppRoot {
}

package org.qualeza.Relaxer.cdl.formatR;

/**
 * This package's name for the shared binding helper org.qualeza.vocabulary.runtime.RContext.
 */
public class RContext extends org.qualeza.vocabulary.runtime.RContext {
}

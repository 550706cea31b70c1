package com.DrateZa.jaba2.xml;

import com.DrateZa.jaba2.xml.processor.JAXPProcessor;

/**
 * Hands out XML processors.
 */
public final class ProcessorFactory {

    private ProcessorFactory() {}

    /**
     * Returns a new JAXP-backed processor, with its own error handler and entity resolver.
     */
    public static IProcessor getProcessor() {
        return new JAXPProcessor();
    }
}

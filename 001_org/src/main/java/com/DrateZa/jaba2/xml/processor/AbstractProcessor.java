/*
 * Holds the error handler and entity resolver for processor subclasses. Final setters and getters
 * implement IProcessor's setters, so subclasses can read these values but cannot change how they
 * are set. The error handler starts as a SimpleErrorHandler.
 */
package com.DrateZa.jaba2.xml.processor;

import com.DrateZa.jaba2.xml.IProcessor;
import com.DrateZa.xml.sax.SimpleErrorHandler;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * XMLProcessor用ヘルパークラス
 */
public abstract class AbstractProcessor 
    implements IProcessor {


    //----------
    // Constructor
    //----------

    protected AbstractProcessor() {}

    
    //----------
    // IProcessorインターフェース
    //----------
    private ErrorHandler errorHandler_ = new SimpleErrorHandler();
    /**
     * Null until setEntityResolver is called.
     */
    private EntityResolver  entityResolver_;

    public final void setErrorHandler(ErrorHandler handler) {
        // There is no null check, so a null handler replaces the default.
        errorHandler_ = handler;
    }
    public final ErrorHandler getErrorHandler() {
        return errorHandler_;
    }

    public final void setEntityResolver(EntityResolver handler) {
        entityResolver_  = handler;
    }
    public final EntityResolver getEntityResolver() {
        return entityResolver_;
    }


}

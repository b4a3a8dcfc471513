/*
 * Provides one shared static-analysis printer, with all printing behaviour inherited from the
 * abstract printer base class.
 */
package com.sellefen.easiercos.impl.validation;

import com.sellefen.easyviper.core.api.model.compiler.validation.AbstractStaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter;

public class COSStaticAnalysisPrinter extends AbstractStaticAnalysisPrinter
        implements StaticAnalysisPrinter {

    /**
     * Shared printer; it stays null until getInstance first runs.
     */
    private static COSStaticAnalysisPrinter instance = null;

    private COSStaticAnalysisPrinter() {
    }

    /**
     * Creates the printer on the first call and returns that same object to every later caller.
     */
    public static COSStaticAnalysisPrinter getInstance() {
        if (instance == null) {
            instance = new COSStaticAnalysisPrinter();
        }
        return instance;
    }

}

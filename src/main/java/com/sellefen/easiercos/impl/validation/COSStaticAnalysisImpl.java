package com.sellefen.easiercos.impl.validation;

import com.sellefen.easyviper.core.api.model.compiler.validation.AbstractStaticAnalysis;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis;

public class COSStaticAnalysisImpl extends AbstractStaticAnalysis implements
        StaticAnalysis {

    /**
     * Shared instance; it stays null until getInstance first runs.
     */
    private static COSStaticAnalysisImpl analysis = null;

    private COSStaticAnalysisImpl() {
    }

    /**
     * The private constructor makes this the only way to get an object; it creates one on the
     * first call and returns that same object afterwards.
     */
    public static COSStaticAnalysisImpl getInstance() {
        if (analysis == null) {
            analysis = new COSStaticAnalysisImpl();
        }
        return analysis;
    }
}

package com.sellefen.easiercos.api;

import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easyesb.rawreport10.api.element.ReportList;

import java.util.ArrayList;

/**
 * The XML models that the COS engine binds, named by their root types: BPMN 2.0 definitions and
 * raw-report lists.
 */
public class EasierCOSFramework extends ArrayList<Class<?>> {

	private static final long serialVersionUID = 1L;

	private static EasierCOSFramework instance = null;

	public EasierCOSFramework() {
		add(Definitions.class);
		add(ReportList.class);
	}

	public static EasierCOSFramework getInstance() {
		if (instance == null)
			instance = new EasierCOSFramework();
		return instance;
	}
}

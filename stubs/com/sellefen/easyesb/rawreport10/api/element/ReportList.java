/* Stand-in for the raw-report model (no registry serves it): binds raw-report documents. */
package com.sellefen.easyesb.rawreport10.api.element;

import com.sellefen.easybox.api.XmlObject;

import java.util.List;

import org.w3c.dom.Element;

/** A reportList element: the raw reports of message exchanges. Elements are matched by local name. */
public class ReportList extends XmlObject {

	private final Report[] reports;

	public ReportList(Element element) {
		super(element, null, "reportList");
		List<Element> found = children(element, "report");
		reports = new Report[found.size()];
		for (int i = 0; i < reports.length; i++)
			reports[i] = new Report(found.get(i));
	}

	public Report[] getReports() {
		return reports;
	}
}

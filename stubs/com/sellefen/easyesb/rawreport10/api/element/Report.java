/* Stand-in for the raw-report model (no registry serves it): binds raw-report documents. */
package com.sellefen.easyesb.rawreport10.api.element;

import com.sellefen.easybox.api.XmlObject;
import com.sellefen.easyesb.rawreport10.api.type.TimeStampType;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/** One raw report: what an endpoint saw of a message exchange at one timestamp. */
public class Report extends XmlObject {

	private final TimeStampType timeStamp;

	private final QName interfaceQName;

	public Report(Element element) {
		super(element, null, "report");
		String stamp = text(element, "timeStamp");
		timeStamp = stamp == null ? null : TimeStampType.valueOf(stamp);
		interfaceQName = qname(element, text(element, "interfaceQName"));
	}

	public String getExchangeId() {
		return text(element, "exchangeId");
	}

	public TimeStampType getTimeStamp() {
		return timeStamp;
	}

	public String getConsumerEndpointAddress() {
		return text(element, "consumerEndpointAddress");
	}

	public String getProviderEndpointAddress() {
		return text(element, "providerEndpointAddress");
	}

	public QName getInterfaceQName() {
		return interfaceQName;
	}
}

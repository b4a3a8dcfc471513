/* Stand-in for the WS-BaseNotification model (no registry serves it): reads wsnt:Notify documents. */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.easybox.api.XmlObject;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/** A wsnt:Notify: the notification messages it carries. */
public class Notify extends XmlObject {

	public static final String NAMESPACE = "http://docs.oasis-open.org/wsn/b-2";

	private final List<NotificationMessageHolderType> notificationMessages = new ArrayList<NotificationMessageHolderType>();

	public Notify(Element element) {
		super(element, NAMESPACE, "Notify");
		for (Element e : children(element, "NotificationMessage"))
			notificationMessages.add(new NotificationMessageHolderType(e));
	}

	public List<NotificationMessageHolderType> getNotificationMessage() {
		return notificationMessages;
	}
}

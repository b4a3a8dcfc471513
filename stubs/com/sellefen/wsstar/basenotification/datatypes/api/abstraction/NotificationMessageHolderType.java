/* Stand-in for the WS-BaseNotification model (no registry serves it): reads wsnt:Notify documents. */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.easybox.api.XmlObject;

import java.util.List;

import org.w3c.dom.Element;

/** A wsnt:NotificationMessage. */
public class NotificationMessageHolderType extends XmlObject {

	private final Message message;

	public NotificationMessageHolderType(Element element) {
		super(element, Notify.NAMESPACE, "NotificationMessage");
		List<Element> found = children(element, "Message");
		message = found.isEmpty() ? null : new Message(found.get(0));
	}

	/** @return the wsnt:Message, or null */
	public Message getMessage() {
		return message;
	}

	/** A wsnt:Message. */
	public static class Message extends XmlObject {

		public Message(Element element) {
			super(element, Notify.NAMESPACE, "Message");
		}

		/** @return the first element inside the message, or null */
		public Element getAny() {
			for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					return (Element) n;
			return null;
		}
	}
}

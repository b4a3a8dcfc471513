/* Stand-in for the engine framework (no registry serves it): a plain, synchronous version that runs the project's code. */
package com.sellefen.easyviper.core.impl.soa.message;

import com.sellefen.easyviper.core.api.soa.message.Message;

import org.jdom.Element;

/** A message whose body carries one JDOM element, such as the root of a parsed wsnt:Notify. */
public class MessageImpl implements Message, Message.Body {

	private final Element payload;

	public MessageImpl(Element payload) {
		this.payload = payload;
	}

	public Body getBody() {
		return this;
	}

	public Element getPayload() {
		return payload;
	}
}

/* Stand-in for the WS-BaseNotification model (no registry serves it): reads wsnt:Notify documents. */
package com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction;

import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbReader;

public final class RefinedWsnbFactory {

	private static final RefinedWsnbFactory INSTANCE = new RefinedWsnbFactory();

	private final WsnbReader reader = new WsnbReader();

	private RefinedWsnbFactory() {
	}

	public static RefinedWsnbFactory getInstance() {
		return INSTANCE;
	}

	public WsnbReader getWsnbReader() {
		return reader;
	}
}

/* Stand-in for the raw-report model (no registry serves it): binds raw-report documents. */
package com.sellefen.easyesb.rawreport10.api.type;

/** The point of an exchange a report was taken at: t1, t2 (request), t3, t4 (response). */
public enum TimeStampType {
	t1, t2, t3, t4
}

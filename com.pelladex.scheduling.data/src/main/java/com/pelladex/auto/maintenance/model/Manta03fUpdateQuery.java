/*
 * Update query that writes an empty string into MANATTIV whenever a non-empty row holds null
 * there, before passing the row on.
 */
package com.pelladex.auto.maintenance.model;

import org.eclipse.persistence.internal.sessions.AbstractRecord;
import org.eclipse.persistence.queries.UpdateObjectQuery;

public class Manta03fUpdateQuery extends UpdateObjectQuery {

	static final long serialVersionUID = 1784791249314L;

	@Override
	public void setModifyRow(AbstractRecord aModifyRow) {

		// Set default value if null
		if (aModifyRow != null && !aModifyRow.isEmpty() && aModifyRow.get("MANATTIV")==null)
			aModifyRow.put("MANATTIV", "");
		
		super.setModifyRow(aModifyRow);
	}
	
}

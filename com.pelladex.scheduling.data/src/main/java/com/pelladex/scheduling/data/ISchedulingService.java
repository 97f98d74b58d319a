/*
 * Declares the scheduling service: production orders filtered by a selected line group and line,
 * the list of line groups, the bill notes of an item, and printing one order.
 */
package com.pelladex.scheduling.data;

import com.pelladex.scheduling.data.model.BillNote;
import com.pelladex.scheduling.data.model.Item;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.ProdOrder;

import java.util.List;

public interface ISchedulingService {

	List<ProdOrder> getOrders(LineGroup selectedGroup, Line selectedLine);

	List<LineGroup> getGroups();

	List<BillNote> getNotes(Item item);

	void print(ProdOrder prodOrder);

}

/*
 * Declares the maintenance service over RMC items and the Manta tables. RMC items and Manta03f
 * rows are read for a given Manta08f prescription, and the other tables are read in full. Items
 * are saved one at a time, and maintenance history is listed between two dates. A current
 * prescription is set and read back through a setter and getter pair.
 */
package com.pelladex.scheduling.data;

import com.pelladex.auto.maintenance.model.Manta01f;
import com.pelladex.auto.maintenance.model.Manta02f;
import com.pelladex.auto.maintenance.model.Manta03f;
import com.pelladex.auto.maintenance.model.Manta04f;
import com.pelladex.auto.maintenance.model.Manta05f;
import com.pelladex.auto.maintenance.model.Manta06f;
import com.pelladex.auto.maintenance.model.Manta08f;
import com.pelladex.auto.maintenance.model.RmcItem;
import com.pelladex.auto.maintenance.model.RmcItemHist;

import java.time.LocalDate;
import java.util.List;

public interface IRmcService {

	<M> M refresh(M data);

	List<RmcItem> getRmcItems(Manta08f prescription, boolean active);

	RmcItem save(RmcItem item);

	List<Manta01f> getAllManta01f();

	List<Manta02f> getAllManta02f();

	List<Manta03f> getAllManta03f(Manta08f prescription);

	List<Manta04f> getAllManta04f();

	List<Manta05f> getAllManta05f();

	List<Manta06f> getAllManta06f();

	List<RmcItemHist> getMaintenances(LocalDate from, LocalDate to);

	List<Manta08f> getAllManta08f();

	void setActualPrescription(Manta08f actualPrescription);
	
	Manta08f getActualPrescription();
}

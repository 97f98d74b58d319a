/*
 * Declares the service for RIR items and the twelve tables Rirta01f to Rirta12f. Items are listed
 * with an active filter and saved one at a time. Each table is read in full, and refresh re-reads
 * any entity.
 */
package com.pelladex.scheduling.data;

import com.pelladex.auto.rir.model.RirItem;
import com.pelladex.auto.rir.model.Rirta01f;
import com.pelladex.auto.rir.model.Rirta02f;
import com.pelladex.auto.rir.model.Rirta03f;
import com.pelladex.auto.rir.model.Rirta04f;
import com.pelladex.auto.rir.model.Rirta05f;
import com.pelladex.auto.rir.model.Rirta06f;
import com.pelladex.auto.rir.model.Rirta07f;
import com.pelladex.auto.rir.model.Rirta08f;
import com.pelladex.auto.rir.model.Rirta09f;
import com.pelladex.auto.rir.model.Rirta10f;
import com.pelladex.auto.rir.model.Rirta11f;
import com.pelladex.auto.rir.model.Rirta12f;

import java.util.List;

public interface IRirService {

	<M> M refresh(M data);

	/**
	 * In DftRirService an id of 0 means a new item to persist, and any other id means an existing
	 * item to merge.
	 */
	RirItem save(RirItem rirItem);

	List<RirItem> getRirItems(boolean active);

	List<Rirta01f> getAllRirta01f();

	List<Rirta12f> getAllRirta12f();

	List<Rirta11f> getAllRirta11f();

	List<Rirta10f> getAllRirta10f();

	List<Rirta09f> getAllRirta09f();

	List<Rirta08f> getAllRirta08f();

	List<Rirta07f> getAllRirta07f();

	List<Rirta06f> getAllRirta06f();

	List<Rirta05f> getAllRirta05f();

	List<Rirta04f> getAllRirta04f();

	List<Rirta03f> getAllRirta03f();

	List<Rirta02f> getAllRirta02f();

}

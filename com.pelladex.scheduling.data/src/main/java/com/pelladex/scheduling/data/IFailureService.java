/*
 * Declares the failure-report service: failures queried by line or line group, with an open-only
 * flag and an optional start time, plus adding and bulk-saving failures, users by type, machine
 * parts and re-reading any entity.
 */
package com.pelladex.scheduling.data;

import com.pelladex.scheduling.data.model.Failure;
import com.pelladex.scheduling.data.model.Line;
import com.pelladex.scheduling.data.model.LineGroup;
import com.pelladex.scheduling.data.model.MachinePart;
import com.pelladex.scheduling.data.model.User;

import java.time.LocalDateTime;
import java.util.List;

public interface IFailureService {

	List<Failure> getFailures(Line line, boolean open);

	Failure addFailure(Failure failure);

	List<Failure> storeData(List<Failure> failures);

	List<Failure> getFailures(LineGroup lineGroup, boolean open);

	List<User> getUsers(String type);

	List<Failure> getFailures(Line line, boolean open, LocalDateTime from);

	List<MachinePart> getParts();

	<M> M refresh(M data);

}

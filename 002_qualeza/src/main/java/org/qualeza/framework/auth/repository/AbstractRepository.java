package org.qualeza.framework.auth.repository;

/**
 * Auth Repository
 */

public abstract class AbstractRepository implements IRepository {

}

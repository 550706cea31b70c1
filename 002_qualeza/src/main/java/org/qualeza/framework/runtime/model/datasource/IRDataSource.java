package org.qualeza.framework.runtime.model.datasource;

/**
 * A source of model data. It declares no members yet; callers only pass data sources around.
 */
public interface IRDataSource {

}

package org.qualeza.framework.auth.repository;

import java.io.IOException;

import org.qualeza.framework.auth.rAccount.RAccount;

/**
 * Auth Repository
 */

public interface IRepository {

// account

/**
 *	getAccount.
 *	@param	accountName
 *	@return	account
 */
public RAccount getAccount(String accountName) throws IOException;

/**
 *	setAccount.
 *	@param	account
 */
public void setAccount(RAccount account) throws IOException, UnsupportedOperationException;

// post

public void flush() throws IOException;

/**
 * Declared apart from flush, so callers that need account changes written call flush before close.
 */
public void close() throws IOException;

}

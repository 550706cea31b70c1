package org.qualeza.framework.auth.rAccount;

/**
 * An account as a repository stores and returns it (IRepository.getAccount / setAccount). It
 * holds nothing yet: no caller reads or sets any of its members.
 */
public class RAccount {

}

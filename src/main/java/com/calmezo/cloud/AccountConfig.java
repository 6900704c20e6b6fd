package com.calmezo.cloud;

/**
 * Holds the account type id and account name as constants.
 */
public final class AccountConfig {

    /**
     * Account type id
     */
    public static final String ACCOUNT_TYPE = "com.calmezo.cloud";

    /**
     * Account name
     */
    public static final String ACCOUNT_NAME = "CalmeZo Cloud";
}
